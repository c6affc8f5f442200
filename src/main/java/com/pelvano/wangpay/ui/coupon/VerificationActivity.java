/*
 * startAction stores the mode in the extra_is_query extra. initData reads it, and initView sets
 * the title, the button text and, in write-off mode only, the records shortcut from it. submit
 * then routes the trimmed code either to the record screen or to the presenter's write-off. A scan
 * result fills the field and submits at once. onDoSuccess shows the message and empties the field
 * for the next code. Every other CouponContract.View callback is left empty here.
 */
package com.pelvano.wangpay.ui.coupon;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.CashCoupon;
import com.pelvano.wangpay.bean.CashCouponBatch;
import com.pelvano.wangpay.bean.CashCouponMarket;
import com.pelvano.wangpay.bean.ShopInfo;
import com.pelvano.wangpay.config.RequestCode;
import com.pelvano.wangpay.di.component.DaggerCouponComponent;
import com.pelvano.wangpay.di.module.AddCouponModule;
import com.pelvano.wangpay.ui.coupon.contract.CouponContract;
import com.pelvano.wangpay.ui.coupon.presenter.CouponPresenter;
import com.pelvano.wangpay.ui.qrcode.ScanBindQrCodeActivity;
import com.pelvano.wangpay.widget.NormalTitleBar;
import com.veldeza.commonlib.base.BaseActivity;
import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.utils.ToastUitl;

import java.util.List;

/**
 * 卡券核销: writes off a customer's coupon by its typed or scanned code. Started with isQuery the
 * code instead opens that coupon's write-off records.
 */
public class VerificationActivity extends BaseActivity<CouponPresenter> implements CouponContract.View {
    @BindView(R.id.title_bar)
    NormalTitleBar mTitleBar;
    @BindView(R.id.et_coupon_code)
    EditText mEtCouponCode;
    @BindView(R.id.btn_submit)
    Button mBtnSubmit;

    /**
     * Read from the intent in initData, and false when the extra is absent.
     */
    private boolean isQuery;

    public static void startAction(Context context) {
        // The one-argument form always opens write-off mode.
        startAction(context, false);
    }

    public static void startAction(Context context, boolean isQuery) {
        Intent intent = new Intent(context, VerificationActivity.class);
        intent.putExtra("extra_is_query", isQuery);
        context.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // This activity is passed to AddCouponModule, and the built component then injects into
        // it.
        DaggerCouponComponent
                .builder()
                .appComponent(appComponent)
                .addCouponModule(new AddCouponModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_verification;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // initView branches on isQuery, so this read must come before it.
        isQuery = getIntent().getBooleanExtra("extra_is_query", false);
    }

    @Override
    public void initView() {
        if (isQuery) {
            mTitleBar.setTitleText("查询核销记录");
            mBtnSubmit.setText("查询");
        } else {
            mTitleBar.setTitleText("卡券核销");
            mBtnSubmit.setText("核销");
            mTitleBar.setRightTitle("核销记录");
            // The records shortcut exists only in write-off mode, and it opens the record list
            // without a code.
            mTitleBar.setOnRightTextListener(v -> VerificationRecordActivity.startAction(mContext));
        }
    }

    @OnClick(R.id.btn_submit)
    void submit() {
        // The code is trimmed, so input made only of spaces counts as empty and just shows the
        // toast.
        String code = mEtCouponCode.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            ToastUitl.showShort("请输入券码");
        } else if (isQuery) {
            // Query mode skips the presenter and opens the record screen filtered by this code.
            VerificationRecordActivity.startAction(mContext, code);
        } else {
            mPresenter.writeOffCashCoupon(code);
        }
    }

    @OnClick(R.id.iv_scan)
    void scan() {
        // onActivityResult below acts only on RequestCode.SCAN_QR_CODE with RESULT_OK and non-null
        // data.
        ScanBindQrCodeActivity.startAction(this, "扫描", "请扫描顾客的红包券码");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == RequestCode.SCAN_QR_CODE && data != null) {
            // The scanned text goes into the field, and submit reads it back from there, so the
            // same trim and empty check apply. A null extra sets empty text and ends at the toast.
            mEtCouponCode.setText(data.getStringExtra("extra_qr_code_content"));
            submit();
        }
    }

    @Override
    public void onDoSuccess(String message) {
        ToastUitl.showToastWithImg(message, R.drawable.icon_deal_success);
        // Clearing the field leaves the screen ready for the next code.
        mEtCouponCode.setText("");
    }

    /**
     * This callback and the list, batch and shop callbacks below do nothing on this screen. Only
     * onDoSuccess reacts.
     */
    @Override
    public void showErrorTip(int code, String msg) {
    }

    @Override
    public void onReturnCashCouponList(List<CashCoupon> list) {
    }

    @Override
    public void onReturnCcashCouponBatchDelete() {
    }

    @Override
    public void onReturnCashCouponGetList(List<CashCouponMarket> list) {
    }

    @Override
    public void onReturnCcashCouponBatchCount(CashCouponBatch cashCouponBatch) {
    }

    @Override
    public void onGetShopInfo(ShopInfo shopInfo) {
    }

    @Override
    public void stopLoading() {
    }

    @Override
    public void stopRefresh() {
    }

    @Override
    public Context getCurrentContext() {
        // Returns the activity itself as the view's context.
        return this;
    }
}
