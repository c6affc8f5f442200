/*
 * Shows a form for a shop store's name and address that either creates a new store or edits one
 * passed in through the launching intent, then returns the outcome to the caller through
 * setResult. startAction launches it for result under RequestCode.ADD_SHOP_STORE with the store as
 * an extra. initView reads that extra and wires a throttled submit click, and whether mShopStore
 * is null decides between the presenter's modifyShopStore and createShopStore. When the presenter
 * reports success through doSuccess, the typed values are copied into mShopStore and handed back
 * before the screen finishes.
 */
package com.pelvano.wangpay.ui.subbranch;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding2.view.RxView;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.ShopStore;
import com.pelvano.wangpay.config.RequestCode;
import com.pelvano.wangpay.di.component.DaggerAddSubbranchComponent;
import com.pelvano.wangpay.di.module.AddSubbranchModule;
import com.pelvano.wangpay.ui.subbranch.contract.AddSubbranchContract;
import com.pelvano.wangpay.ui.subbranch.presenter.AddSubbranchPresenter;
import com.pelvano.wangpay.widget.NormalTitleBar;
import com.veldeza.commonlib.base.BaseActivity;
import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.utils.ToastUitl;

import java.util.concurrent.TimeUnit;

public class AddSubbranchActivity extends BaseActivity<AddSubbranchPresenter> implements AddSubbranchContract.View {
    @BindView(R.id.title_bar)
    NormalTitleBar mTitleBar;
    @BindView(R.id.btn_submit)
    TextView mBtnSubmit;
    @BindView(R.id.et_shop_store_name)
    EditText mEtShopStoreName;
    @BindView(R.id.et_shop_store_loaction)
    EditText mEtShopStoreLoaction;
    /**
     * Store being edited, read from the intent in initView; null means create mode. This one null
     * check decides the title, the button state, which presenter call runs and what doSuccess
     * returns.
     */
    private ShopStore mShopStore;

    /**
     * Passing null for shopStore opens the form in create mode; the caller receives the outcome in
     * its onActivityResult under RequestCode.ADD_SHOP_STORE.
     */
    public static void startAction(Activity activity, ShopStore shopStore) {
        Intent intent = new Intent(activity, AddSubbranchActivity.class);
        intent.putExtra("extra_shop_store",shopStore);
        activity.startActivityForResult(intent, RequestCode.ADD_SHOP_STORE);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerAddSubbranchComponent
                .builder()
                .appComponent(appComponent)
                .addSubbranchModule(new AddSubbranchModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initView() {
        mTitleBar.setTitleText("创建门店");
        // The same extra key is written by startAction here and by SubbranchDetailActivity, and
        // read back by doSuccess's caller, so all of them must agree on it.
        mShopStore = getIntent().getParcelableExtra("extra_shop_store");
        if (mShopStore != null) {
            mTitleBar.setTitleText("修改门店");
            mEtShopStoreName.setText(mShopStore.getStoreName());
            mEtShopStoreLoaction.setText(mShopStore.getStoreAddress());

            // In edit mode the fields are already filled, so the button starts selected and reads
            // as save instead of create.
            mBtnSubmit.setSelected(true);
            mBtnSubmit.setText("保存");
        }
        mPresenter.addDispose(
                RxView.clicks(mBtnSubmit).throttleFirst(2, TimeUnit.SECONDS).subscribe(aLong -> {
                    // Checks stop at the first empty field; TextUtils.isEmpty rejects only zero
                    // length, so a name made of spaces passes.
                    if (TextUtils.isEmpty(mEtShopStoreName.getText().toString())) {
                        ToastUitl.showLong("请输入门店名称");
                        return;
                    }
                    if (TextUtils.isEmpty(mEtShopStoreLoaction.getText().toString())) {
                        ToastUitl.showLong("请输入门店地址");
                        return;
                    }
                    if (mShopStore != null) {
                        mPresenter.modifyShopStore(mShopStore.getShopStoreId(), mEtShopStoreName.getText().toString(),
                                mEtShopStoreLoaction.getText().toString());
                    } else {
                        mPresenter.createShopStore(mEtShopStoreName.getText().toString(),
                                mEtShopStoreLoaction.getText().toString());
                    }
                }));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void doSuccess() {
        // Writes the submitted values back into the store so the caller can show them without
        // reloading; in create mode mShopStore stays null and the returned extra is null.
        if (mShopStore != null) {
            mShopStore.setStoreName(mEtShopStoreName.getText().toString());
            mShopStore.setStoreAddress(mEtShopStoreLoaction.getText().toString());
        }
        // Reuses the launching intent as the result, overwriting its store extra with the updated
        // object.
        Intent intent = getIntent();
        intent.putExtra("extra_shop_store", mShopStore);
        setResult(RESULT_OK,intent);
        finish();
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public Context getCurrentContext() {
        return this;
    }

    /**
     * Left empty, so a failed request keeps the form open without any message.
     */
    @Override
    public void showErrorTip(int stateCode, String msg) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_subbranch;
    }

    @Override
    public void stopRefresh() {

    }

    @Override
    public void stopLoading() {

    }
}
