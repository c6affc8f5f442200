/*
 * Withdrawal screen for the FUIOU account. It shows the bound bank card, takes an amount capped at
 * the max passed in by the caller, and shows the last date for the withdrawal. Submitting first
 * asks the presenter for the fee. onReturnFeeAmt then shows a confirm dialog when the fee is above
 * zero, or submits the withdrawal at once, and onReturnTranOrder returns RESULT_OK to the caller
 * and closes the screen. The cap lives in the field max: initView reads it once from the intent,
 * and the text watcher, the hint and the all button all use it.
 */
package com.pelvano.wangpay.ui.wallet;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.AmountAccount;
import com.pelvano.wangpay.bean.AmountType;
import com.pelvano.wangpay.bean.BankInfo;
import com.pelvano.wangpay.bean.ChangeCashOrder;
import com.pelvano.wangpay.bean.ChangeCashOrderDetail;
import com.pelvano.wangpay.bean.FeeAmt;
import com.pelvano.wangpay.bean.TranOrder;
import com.pelvano.wangpay.bean.TranRecord;
import com.pelvano.wangpay.config.RequestCode;
import com.pelvano.wangpay.di.component.DaggerBalanceComponent;
import com.pelvano.wangpay.di.module.BalanceModule;
import com.pelvano.wangpay.ui.wallet.contract.BalanceContract;
import com.pelvano.wangpay.ui.wallet.presenter.BalancePresenter;
import com.veldeza.commonlib.widget.CustomDialog;
import com.pelvano.wangpay.widget.NormalTitleBar;
import com.veldeza.commonlib.base.BaseActivity;
import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.utils.CashInputFilter;
import com.veldeza.commonlib.utils.GlideUtils;
import com.veldeza.commonlib.utils.TimeUtil;
import com.veldeza.commonlib.utils.ToastUitl;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

/**
 * 提现界面
 */
public class WithdrawActivity extends BaseActivity<BalancePresenter> implements BalanceContract.View{
    @BindView(R.id.title_bar)
    NormalTitleBar mTitleBar;
    @BindView(R.id.iv_bank_logo)
    ImageView mIvBankLogo;
    @BindView(R.id.tv_bank_name)
    TextView mTvBankName;
    @BindView(R.id.layout_withdraw_bank)
    LinearLayout mLayoutWithdrawBank;
    @BindView(R.id.et_withdraw_money)
    EditText mEtWithdrawMoney;
    @BindView(R.id.btn_all)
    TextView mBtnAll;
    @BindView(R.id.layout_withdraw_money)
    LinearLayout mLayoutWithdrawMoney;
    @BindView(R.id.tv_withdraw_tip)
    TextView mTvWithdrawTip;
    @BindView(R.id.btn_submit)
    Button mBtnSubmit;
    private CustomDialog mCustomDialog;
    /**
     * Upper bound for the amount. It stays 0 until initView reads the intent extra, and 0 is also
     * what it gets when the extra is absent.
     */
    private Double max = 0d;
    /**
     * Reused by checkWorkDay, which moves it forward in place, so each call first resets it to the
     * given date.
     */
    Calendar mCalendar = new GregorianCalendar();

    /**
     * Opens the screen for a result under RequestCode.WITHDRAW, and the caller learns of a placed
     * withdrawal through RESULT_OK. max becomes the cap on the amount.
     */
    public static void startAction(Activity activity, Double max){
        Intent intent = new Intent(activity,WithdrawActivity.class);
        intent.putExtra("max",max);
        activity.startActivityForResult(intent, RequestCode.WITHDRAW);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_withdraw;
    }

    @Override
    public Context getCurrentContext() {
        return this;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerBalanceComponent.builder().appComponent(appComponent)
                .balanceModule(new BalanceModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initView() {
        mTitleBar.setTitleText("提现");
        max = getIntent().getDoubleExtra("max",0d);
        mEtWithdrawMoney.setFilters(new InputFilter[]{new CashInputFilter()});
        mEtWithdrawMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Text ending in a dot is skipped so a half-typed value such as "12." is not
                // parsed. Any other non-empty text is parsed, and a value above max is replaced by
                // max in Double's string form: typing 600 with max 500.0 leaves "500.0". Setting
                // that text fires this watcher again, but the new value equals max, so nothing
                // more changes.
                if (s.length() > 0 && !s.toString().endsWith(".")) {
                    if (Double.valueOf(s.toString()) > max) {
                        mEtWithdrawMoney.setText(max + "");
                    }
                }
            }
        });
        // The hint formats max into the withdraw_max string resource.
        mEtWithdrawMoney.setHint(getString(R.string.withdraw_max, max));

        // The tip shows the deadline that checkWorkDay computes from today's date, rendered as
        // HTML from the withdraw_end_time resource.
        mTvWithdrawTip.setText(Html.fromHtml(getString(R.string.withdraw_end_time,checkWorkDay(new Date()))));
        // The bank logo and name on screen are filled in by onReturnBankInfo.
        mPresenter.getBankInfo(AmountType.FUIOU.getType());
    }

    /**
     * 提现截至时间，周五（T+3），周六（T+2），其他日期（T+1）
     * @param date
     * @return
     */
    private String checkWorkDay(Date date){
        // The day of the week picks the offset. Friday adds 3 days and Saturday adds 2, both
        // landing on Monday. Every other day adds 1, so Sunday also lands on Monday and Monday
        // lands on Tuesday. The date is then formatted with dateFormatYMDofChinese and " 23:59" is
        // appended.
        mCalendar.setTime(date);
        switch (mCalendar.get(Calendar.DAY_OF_WEEK)) {
            case Calendar.FRIDAY: {
                mCalendar.add(Calendar.DATE, 3);
                break;
            }
            case Calendar.SATURDAY: {
                mCalendar.add(Calendar.DATE, 2);
                break;
            }
            default:
                mCalendar.add(Calendar.DATE, 1);
                break;
        }

        return TimeUtil.getStringByFormat(mCalendar.getTime(),TimeUtil.dateFormatYMDofChinese)+" 23:59";
    }

    @Override
    public void initData(Bundle savedInstanceState) {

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

    @Override
    public void onReturnAmountAccount(AmountAccount maccount) {

    }

    @Override
    public void onReturnFeeAmt(FeeAmt feeAmt) {
        // A fee above zero needs the user's consent first, while a fee of zero or less submits
        // straight away. In both paths the amount is read again from the field at submit time and
        // passed along with the fee from this result.
        if (feeAmt.getFeeMoney()>0){
            mCustomDialog = new CustomDialog.Builder(this)
                    .setTitle("提示")
                    .setMessage(feeAmt.getFeeDesc()+",本次提现收取"+feeAmt.getFeeMoney()+"元")
                    .setNegativeButton(R.string.cancel,(dialog, which) -> {
                        mCustomDialog.dismiss();
                    })
                    .setPositiveButton(R.string.ok,(dialog, which) -> {
                        // Runs only when OK is tapped; cancel just dismisses the dialog and
                        // nothing is sent.
                        mPresenter.chagngeCash(AmountType.FUIOU.getType(),Double.valueOf(mEtWithdrawMoney.getText().toString()),feeAmt.getFeeMoney());
                        mCustomDialog.dismiss();
                    })
                    .create();
            mCustomDialog.show();
        }else {
            mPresenter.chagngeCash(AmountType.FUIOU.getType(),Double.valueOf(mEtWithdrawMoney.getText().toString()),feeAmt.getFeeMoney());
        }
    }

    @Override
    public void onReturnTranRecordList(List<TranRecord> tranRecordList) {

    }

    @Override
    public void onReturnTranRecord(TranRecord tranRecord) {

    }

    @Override
    public void onReturnCashOrderList(List<ChangeCashOrder> cashOrderList) {

    }

    @Override
    public void onReturnTranOrder(TranOrder tranOrder) {
        // RESULT_OK reaches the activity that called startAction, under RequestCode.WITHDRAW.
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void onReturnChangeOrderDetail(ChangeCashOrderDetail orderDetail) {

    }

    @OnClick(R.id.btn_submit)
    void submit(){
        // Blank or whitespace-only input is stopped with a toast and no request is sent. Otherwise
        // the fee query for the typed amount starts the submit flow.
        if (TextUtils.isEmpty(mEtWithdrawMoney.getText().toString().trim())){
            ToastUitl.showShort("请输入提现金额");
            return;
        }
        mPresenter.changeCashQueryFeeAmt(AmountType.FUIOU.getType(),Double.valueOf(mEtWithdrawMoney.getText().toString()));
    }

    @Override
    public void onReturnBankInfo(BankInfo bankInfo) {
        GlideUtils.loadImage(this,bankInfo.getBankLogo(),mIvBankLogo);
        mTvBankName.setText(bankInfo.getAccountSimpleName());
    }

    @OnClick(R.id.btn_all)
    void setAll(){
        // Fills in the full cap in Double's string form, so 500.0 becomes "500.0". The watcher
        // then finds it equal to max and leaves it.
        mEtWithdrawMoney.setText(max+"");
    }
}
