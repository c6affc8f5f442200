/*
 * Displays the bank card used for withdrawals from the FUIOU account. initView sets fixed title
 * and tip text, then asks BankPresenter for the card. When the card arrives, onReturnBankInfo
 * loads the bank logo with GlideUtils and fills in the short bank name. Errors only show a toast
 * and leave the logo and name as laid out.
 */
package com.pelvano.wangpay.ui.wallet;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.AmountType;
import com.pelvano.wangpay.bean.BankInfo;
import com.pelvano.wangpay.di.component.DaggerBankComponent;
import com.pelvano.wangpay.di.module.BankModule;
import com.pelvano.wangpay.ui.wallet.contract.BankContract;
import com.pelvano.wangpay.ui.wallet.presenter.BankPresenter;
import com.pelvano.wangpay.widget.NormalTitleBar;
import com.veldeza.commonlib.base.BaseActivity;
import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.utils.GlideUtils;
import com.veldeza.commonlib.utils.ToastUitl;

/**
 * Activity for the withdrawal bank card: asks for the bound card as WithdrawActivity does and shows
 * its bank name and logo, with a tip.
 */
public class ChangeWithdrawBankActivity extends BaseActivity<BankPresenter> implements BankContract.View {

    @BindView(R.id.title_bar)
    NormalTitleBar mTitleBar;

    @BindView(R.id.iv_bank_logo)
    ImageView mIvBankLogo;

    @BindView(R.id.tv_bank_name)
    TextView mTvBankName;

    @BindView(R.id.layout_withdraw_bank)
    LinearLayout mLayoutWithdrawBank;

    @BindView(R.id.tv_withdraw_tip)
    TextView mTvWithdrawTip;

    @BindView(R.id.btn_submit)
    Button mBtnSubmit;

    /**
     * Starts the screen with a plain intent that carries no extras.
     */
    public static void startAction(Context context){
        context.startActivity(new Intent(context, ChangeWithdrawBankActivity.class));
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_change_withdraw_bank;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injects mPresenter through DaggerBankComponent, with BankModule receiving this activity
        // as the view.
        DaggerBankComponent.builder().appComponent(appComponent)
                .bankModule(new BankModule(this)).build().inject(this);
    }

    @Override
    public void initView() {
        mTitleBar.setTitleText("提现银行卡");
        mTvWithdrawTip.setText("提现金额将转入此银行卡");
        // Requests the card once per initView; no other code here asks again, so after a failed
        // load the name and logo stay as laid out.
        mPresenter.getBankInfo(AmountType.FUIOU.getType());
    }

    @Override
    public void onReturnBankInfo(BankInfo bankInfo) {
        // bankInfo is dereferenced directly, so the presenter must deliver a non-null value.
        GlideUtils.loadImage(this, bankInfo.getBankLogo(), mIvBankLogo);
        mTvBankName.setText(bankInfo.getAccountSimpleName());
    }

    @Override
    public void showErrorTip(int code, String msg) {
        // The code argument is ignored; only the message is shown, with the ic_wrong image.
        ToastUitl.showToastWithImg(msg, R.drawable.ic_wrong);
    }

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

    @Override
    public void initData(Bundle savedInstanceState) {

    }
}
