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
import com.pelvano.wangpay.widget.NormalTitleBar;
import com.veldeza.commonlib.base.BaseActivity;
import com.veldeza.commonlib.di.component.AppComponent;

/**
 * Activity for the withdrawal bank card. It uses BaseActivity without a presenter type, and only
 * the title is set here.
 */
public class ChangeWithdrawBankActivity extends BaseActivity {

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

    /**
     * No Dagger component is built, so nothing is injected into this activity.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void initView() {
        mTitleBar.setTitleText("提现银行卡");
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }
}
