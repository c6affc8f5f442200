/*
 * Registers a cloud speaker terminal under a store. The user picks a store from a dialog fed by
 * the injected adapter and store list, and enters a device name. The serial number is typed in, or
 * filled from a QR scan through onActivityResult. The title bar's right text checks for a store, a
 * name and a serial, in that order, before asking the presenter to bind the terminal. onDoSuccess
 * shows the presenter's message and returns RESULT_OK to the caller.
 */
package com.pelvano.wangpay.ui.terminal;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.ShopStore;
import com.pelvano.wangpay.commonutils.SCToastUtil;
import com.pelvano.wangpay.config.RequestCode;
import com.pelvano.wangpay.di.component.DaggerTerminalVoiceComponent;
import com.pelvano.wangpay.di.module.TerminalVoiceModule;
import com.pelvano.wangpay.ui.cashier.adapter.SelectStoreAdapter;
import com.pelvano.wangpay.ui.qrcode.ScanBindQrCodeActivity;
import com.pelvano.wangpay.ui.terminal.contract.TerminalVoiceContract;
import com.pelvano.wangpay.ui.terminal.presenter.TerminalVoicePresenter;
import com.pelvano.wangpay.widget.NormalTitleBar;
import com.veldeza.commonlib.base.BaseActivity;
import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.ui.dialog.SelectStringDialog;

import java.util.List;

import javax.inject.Inject;

public class TerminalAddVoiceActivity extends BaseActivity<TerminalVoicePresenter> implements TerminalVoiceContract.View {
    @BindView(R.id.title_bar)
    NormalTitleBar mTitleBar;
    @BindView(R.id.tv_store_name)
    TextView tvStoreName;
    @BindView(R.id.ed_terminal_name)
    EditText edTerminalName;
    @BindView(R.id.ed_terminal_no)
    EditText edTerminalNo;
    /**
     * The dialog's position comes from this adapter but is used to index mShopStores. Both must
     * therefore hold the same stores in the same order.
     */
    @Inject
    SelectStoreAdapter mSelectStringAdapter;
    @Inject
    List<ShopStore> mShopStores;
    /**
     * Stays null until a store is chosen in the dialog, and the finish action refuses to submit
     * while it is null.
     */
    private ShopStore mShopStore;

    /**
     * The caller receives its result under RequestCode.ADD_VOICE_TERMINAL.
     */
    public static void startAction(Activity activity) {
        Intent intent = new Intent(activity, TerminalAddVoiceActivity.class);
        activity.startActivityForResult(intent, RequestCode.ADD_VOICE_TERMINAL);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerTerminalVoiceComponent
                .builder()
                .appComponent(appComponent)
                .terminalVoiceModule(new TerminalVoiceModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Override
    public int getLayoutId() {
        return R.layout.ac_perminal_add_voice;
    }

    @Override
    public void initView() {
        mTitleBar.setTitleText("添加云音箱");
        mTitleBar.setRightTitle("完成");
        mTitleBar.setRightTitleColor(getResources().getColor(R.color.blue_2893FE));
        mTitleBar.setOnRightTextListener(view -> {
            // Checks stop at the first failure, so only one toast appears. For example, with no
            // store and no name, only the store message shows.
            if (mShopStore == null) {
                SCToastUtil.showToast(mContext, "请选择门店");
                return;
            }
            // The trimmed checks reject input made only of spaces, but the untrimmed text is what
            // gets sent to the presenter.
            if (edTerminalName.getText().toString().trim().isEmpty()) {
                SCToastUtil.showToast(mContext, "请填写设备名称");
                return;
            }
            if (edTerminalNo.getText().toString().trim().isEmpty()) {
                SCToastUtil.showToast(mContext, "请填写设备序列号");
                return;
            }
            mPresenter.bindPosTerminal(mShopStore.getShopStoreId(), edTerminalName.getText().toString(),
                    edTerminalNo.getText().toString());
        });
    }

    @Override
    public Context getCurrentContext() {
        return this;
    }

    @Override
    public void showErrorTip(int code, String msg) {
    }

    @Override
    public void stopLoading() {
    }

    @Override
    public void stopRefresh() {
    }

    @OnClick({R.id.tv_store_name, R.id.iv_sao})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_store_name:
                new SelectStringDialog()
                        .setTitle("所属门店")
                        .setQuickAdapter(mSelectStringAdapter)
                        .setOnSelectedListener(id -> {
                            // The position is checked against the adapter's data before it indexes
                            // mShopStores. For example, id 2 with three rows picks the third store
                            // and shows its name.
                            if (mSelectStringAdapter.getData().size() > id) {
                                mShopStore = mShopStores.get(id);
                                tvStoreName.setText(mShopStore.getStoreName());
                            }
                        })
                        .show(getSupportFragmentManager(), "SelectStringDialog");
                break;
            case R.id.iv_sao:
                // The scan result comes back through onActivityResult under
                // RequestCode.SCAN_QR_CODE.
                ScanBindQrCodeActivity.startAction(this, "扫描", "请扫描云音箱上的二维码");
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == RequestCode.SCAN_QR_CODE) {
            if (data != null) {
                // The scanned text replaces whatever serial was typed. Nothing is submitted until
                // the user taps the finish action.
                edTerminalNo.setText(data.getStringExtra("extra_qr_code_content"));
            }
        }
    }

    @Override
    public void onDoSuccess(String msg) {
        SCToastUtil.showToast(mContext, msg);
        setResult(RESULT_OK);
        finish();
    }
}
