/*
 * Lets the user create a payment code for a store or rename an existing one, with the mode set by
 * the id extra read in initData. In add mode the user picks a store from a dialog and enters a
 * name, and submitting launches the scanner, whose result triggers the presenter's addMoneyCode.
 * In edit mode the presenter first loads the code into the fields, and the title bar's save calls
 * modifyMoneyCode. Either path ends in onDoSuccess, which returns RESULT_OK and closes.
 */
package com.pelvano.wangpay.ui.qrcode;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.MoneyCode;
import com.pelvano.wangpay.bean.ShopStore;
import com.pelvano.wangpay.config.RequestCode;
import com.pelvano.wangpay.di.component.DaggerAddMoneyCodeComponent;
import com.pelvano.wangpay.di.module.AddMoneyCodeModule;
import com.pelvano.wangpay.ui.cashier.adapter.SelectStoreAdapter;
import com.pelvano.wangpay.ui.qrcode.contract.AddMoneyCodeContract;
import com.pelvano.wangpay.ui.qrcode.presenter.AddMoneyCodePresenter;
import com.pelvano.wangpay.widget.NormalTitleBar;
import com.veldeza.commonlib.base.BaseActivity;
import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.ui.dialog.SelectStringDialog;
import com.veldeza.commonlib.utils.ToastUitl;

import javax.inject.Inject;

/**
 * Adds a store payment code (store, name, then the scanned code) or, started with a code id,
 * renames one. The caller gets RESULT_OK on request code 10011.
 */
public class AddQrCodeActivity extends BaseActivity<AddMoneyCodePresenter> implements AddMoneyCodeContract.View {
    @BindView(R.id.title_bar)
    NormalTitleBar mTitleBar;
    @BindView(R.id.tv_store_name)
    TextView mTvStoreName;
    @BindView(R.id.et_qr_code_name)
    EditText mEtQrCodeName;
    @BindView(R.id.btn_submit)
    Button mBtnSubmit;

    /**
     * Injected by the component built in setupActivityComponent; the store dialog lists its items,
     * and a chosen position indexes into them.
     */
    @Inject
    SelectStoreAdapter mSelectStringAdapter;

    /**
     * The chosen store, null until the dialog returns a valid position; submit and the scan result
     * both stop without it.
     */
    private ShopStore mShopStore;
    /**
     * A positive value means edit mode; the -1 default, or any id of zero or below, means add
     * mode.
     */
    private long moneyCodeId;

    public static void startAction(Activity activity, Long id) {
        Intent intent = new Intent(activity, AddQrCodeActivity.class);
        intent.putExtra("extra_money_code_id", id);
        activity.startActivityForResult(intent, RequestCode.ADD_MONEY_CODE);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerAddMoneyCodeComponent
                .builder()
                .appComponent(appComponent)
                .addMoneyCodeModule(new AddMoneyCodeModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_qr_code;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        moneyCodeId = getIntent().getLongExtra("extra_money_code_id", -1);
    }

    @Override
    public void initView() {
        // Depends on initData having run first, since this branch reads moneyCodeId.
        if (moneyCodeId > 0) {
            mTitleBar.setTitleText("编辑收款码");
            mTitleBar.setRightTitle("保存");
            mTitleBar.setOnRightTextListener(view -> {
                if (mEtQrCodeName.getText().length() > 0) {
                    mPresenter.modifyMoneyCode(moneyCodeId, mEtQrCodeName.getText().toString());
                } else {
                    ToastUitl.showShort("请填写收款码名称");
                }
            });
            // The bottom button is hidden in edit mode because saving goes through the title bar,
            // not through a new scan.
            mBtnSubmit.setVisibility(View.GONE);
            // Fetches the stored code; onReturnMoneyCode then fills in the name and store text.
            mPresenter.getMoneyCode(moneyCodeId);
        } else {
            mTitleBar.setTitleText("添加收款码");
        }
    }

    @OnClick(R.id.tv_store_name)
    void selectStore() {
        // the store of an existing code is not changed here
        if (moneyCodeId > 0) {
            return;
        }
        new SelectStringDialog()
                .setTitle("所属门店")
                .setQuickAdapter(mSelectStringAdapter)
                .setOnSelectedListener(position -> {
                    // A position past the end of the list is ignored, which leaves the previous
                    // store selected.
                    if (mSelectStringAdapter.getData().size() > position) {
                        mShopStore = mSelectStringAdapter.getItem(position);
                        mTvStoreName.setText(mShopStore.getStoreName());
                    }
                })
                .show(getSupportFragmentManager(), "SelectStringDialog");
    }

    @OnClick(R.id.btn_submit)
    void submit() {
        // Checks run store first, then name, so only the first missing field is reported; the scan
        // starts only when both are present.
        if (mShopStore == null) {
            ToastUitl.showShort("请选择所属门店");
        } else if (mEtQrCodeName.getText().length() <= 0) {
            ToastUitl.showShort("请填写收款码名称");
        } else {
            ScanBindQrCodeActivity.startAction(this, getString(R.string.app_scan_code));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful scan that returns data continues; other request codes and cancelled
        // results are just passed to super.
        if (resultCode == RESULT_OK && requestCode == RequestCode.SCAN_QR_CODE && data != null) {
            // Rechecked here because adding needs the store id.
            if (mShopStore == null) {
                ToastUitl.showShort("请选择所属门店");
                return;
            }
            // The name is read again at this point, so any edit made after tapping submit is what
            // gets saved.
            mPresenter.addMoneyCode(mShopStore.getShopStoreId(), mEtQrCodeName.getText().toString(),
                    data.getStringExtra("extra_qr_code_content"));
        }
    }

    @Override
    public void onReturnMoneyCode(MoneyCode moneyCode) {
        mEtQrCodeName.setText(moneyCode.getCodeName());
        mTvStoreName.setText(moneyCode.getStoreName());
    }

    @Override
    public void onDoSuccess() {
        // The toast text follows the mode; RESULT_OK is set before finish so that it reaches the
        // caller's onActivityResult.
        ToastUitl.showToastWithImg(moneyCodeId > 0 ? "编辑成功" : "添加成功", R.drawable.icon_deal_success);
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void showErrorTip(int code, String msg) {
        ToastUitl.showToastWithImg(msg, R.drawable.ic_wrong);
    }

    /**
     * Left empty: this screen shows no loading or refresh indicator of its own.
     */
    @Override
    public void stopLoading() {
    }

    @Override
    public void stopRefresh() {
    }

    @Override
    public Context getCurrentContext() {
        return this;
    }
}
