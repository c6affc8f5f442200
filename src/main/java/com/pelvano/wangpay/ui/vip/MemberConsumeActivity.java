/*
 * Screen showing member recharge and consumption totals. initView sets the title and asks the
 * presenter for the totals. The answer arrives in onReturnTotalStatistics, which fills today's
 * figures (cash, online and total recharge, cash back, consumption, activations) and the all-time
 * figures (members, consumption, balance, recharge). Two tappable areas open the recharge order
 * list and the score history, and presenter errors show as a toast.
 */
package com.pelvano.wangpay.ui.vip;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.MemberTotalStatistics;
import com.pelvano.wangpay.di.component.DaggerMemberStatisticsComponent;
import com.pelvano.wangpay.di.module.MemberStatisticsModule;
import com.pelvano.wangpay.ui.vip.contract.MemberStatisticsContract;
import com.pelvano.wangpay.ui.vip.presenter.MemberStatisticsPresenter;
import com.pelvano.wangpay.widget.NormalTitleBar;
import com.veldeza.commonlib.base.BaseActivity;
import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.utils.RegexUtils;
import com.veldeza.commonlib.utils.ToastUitl;

public class MemberConsumeActivity extends BaseActivity<MemberStatisticsPresenter> implements MemberStatisticsContract.View {

    @BindView(R.id.title_bar)
    NormalTitleBar mTitleBar;
    @BindView(R.id.textView5)
    TextView mTextView5;
    @BindView(R.id.tv_today_recharge_money)
    TextView mTvTodayRechargeMoney;
    @BindView(R.id.textView6)
    TextView mTextView6;
    @BindView(R.id.textView7)
    TextView mTextView7;
    @BindView(R.id.textView8)
    TextView mTextView8;
    @BindView(R.id.tv_online_recharge)
    TextView mTvOnlineRecharge;
    @BindView(R.id.tv_recharge_back)
    TextView mTvRechargeBack;
    @BindView(R.id.tv_cash_recharge)
    TextView mTvCashRecharge;
    @BindView(R.id.textView9)
    TextView mTextView9;
    @BindView(R.id.textView10)
    TextView mTextView10;
    @BindView(R.id.textView11)
    TextView mTextView11;
    @BindView(R.id.textView13)
    TextView mTextView13;
    @BindView(R.id.constraintLayout)
    ConstraintLayout mConstraintLayout;
    @BindView(R.id.tv_total_recharge_desc)
    TextView mTvTotalRechargeDesc;
    @BindView(R.id.tv_total_recharge)
    TextView mTvTotalRecharge;
    @BindView(R.id.layout_total_recharge)
    ConstraintLayout mLayoutTotalRecharge;
    @BindView(R.id.tv_total_remain)
    TextView mTvTotalRemain;
    @BindView(R.id.constraintLayout2)
    ConstraintLayout mConstraintLayout2;
    @BindView(R.id.tv_total_member_use)
    TextView mTvTotalMemberUse;
    @BindView(R.id.layout_member_total_use)
    ConstraintLayout mLayoutMemberTotalUse;
    @BindView(R.id.tv_total_member_num)
    TextView mTvTotalMemberNum;
    @BindView(R.id.layout_total_member_num)
    ConstraintLayout mLayoutTotalMemberNum;


    /**
     * Needs no extras, because all data comes from the presenter.
     */
    public static void startAction(Context context) {
        Intent starter = new Intent(context, MemberConsumeActivity.class);
        context.startActivity(starter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_member_consume;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMemberStatisticsComponent.builder()
                .appComponent(appComponent)
                .memberStatisticsModule(new MemberStatisticsModule(this))
                .build().inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initView() {
        mTitleBar.setTitleText("会员充值消费统计");
        // Sent once the title is set; the result is shown by onReturnTotalStatistics.
        mPresenter.getTotalStatistics();
    }

    /**
     * Tapping the all-time recharge area opens the recharge order list.
     */
    @OnClick(R.id.layout_total_recharge)
    void seeDetail() {
        MemberOrderListActivity.startAction(this);
    }

    /**
     * This area has no field on the activity and is bound only for its click; the history screen
     * is opened with 0L as its argument.
     */
    @OnClick(R.id.layout_member_score_history)
    void startScoreHistory() {
        MemberHistoryScoreActivity.startAction(this, 0L);
    }

    @Override
    public void onReturnTotalStatistics(MemberTotalStatistics memberTotalStatistics) {
        // The money values come in fen and are shown in yuan.
        mTvCashRecharge.setText(RegexUtils.formatDouble2MoneyStr(memberTotalStatistics.getToday_cash_recharge().doubleValue() / 100));
        // Each value is turned into a double before dividing by 100, so the cents survive: 12345
        // becomes 123.45 before formatting, rather than being truncated.
        mTvOnlineRecharge.setText(RegexUtils.formatDouble2MoneyStr(memberTotalStatistics.getToday_online_recharge().doubleValue() / 100));
        mTvTodayRechargeMoney.setText(RegexUtils.formatDouble2MoneyStr(memberTotalStatistics.getToday_total_recharge().doubleValue() / 100));
        mTvRechargeBack.setText(RegexUtils.formatDouble2MoneyStr(memberTotalStatistics.getToday_cash_back().doubleValue() / 100));

        // Counts are shown as plain numbers through string concatenation, with no division and no
        // money formatting.
        mTvTotalMemberNum.setText(memberTotalStatistics.getTotal_member_num() + "");
        mTvTotalMemberUse.setText(RegexUtils.formatDouble2MoneyStr(memberTotalStatistics.getTotal_consume().doubleValue() / 100));
        mTvTotalRemain.setText(RegexUtils.formatDouble2MoneyStr(memberTotalStatistics.getTotal_member_balance().doubleValue() / 100));
        mTvTotalRecharge.setText(RegexUtils.formatDouble2MoneyStr(memberTotalStatistics.getTotal_recharge().doubleValue() / 100));

        // textView13 shows today's activation count, and textView10 shows today's total
        // consumption converted like the other money values.
        mTextView13.setText(memberTotalStatistics.getToday_activation_num() + "");
        mTextView10.setText(RegexUtils.formatDouble2MoneyStr(memberTotalStatistics.getToday_total_consume().doubleValue() / 100));
    }

    @Override
    public void showErrorTip(int code, String msg) {
        // Shows the server message with an error icon; the code argument is not used.
        ToastUitl.showToastWithImg(msg, R.drawable.ic_wrong);
    }

    /**
     * Left empty; the totals are requested once, in initView.
     */
    @Override
    public void stopRefresh() {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public Context getCurrentContext() {
        return this;
    }
}
