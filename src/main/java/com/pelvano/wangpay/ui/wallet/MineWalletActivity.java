/*
 * Wallet home screen for the FUIOU account. It loads the account balance through BalancePresenter,
 * animates it in a NumberView, and opens the balance, withdraw, bank card and withdraw record
 * screens from four menu rows. The loaded AmountAccount is kept in mAmountAccount because the
 * withdraw row needs its balance; until it arrives, that row only shows a toast. When a returning
 * screen reports RESULT_OK, the balance is loaded again. Only onReturnAmountAccount of
 * BalanceContract.View does work here.
 */
package com.pelvano.wangpay.ui.wallet;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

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
import com.pelvano.wangpay.di.component.DaggerBalanceComponent;
import com.pelvano.wangpay.di.module.BalanceModule;
import com.pelvano.wangpay.ui.wallet.contract.BalanceContract;
import com.pelvano.wangpay.ui.wallet.presenter.BalancePresenter;
import com.pelvano.wangpay.widget.NumberView;
import com.veldeza.commonlib.utils.Eyes;
import com.veldeza.commonlib.base.BaseActivity;
import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.utils.ToastUitl;

import java.util.List;

public class MineWalletActivity extends BaseActivity<BalancePresenter> implements BalanceContract.View {

    @BindView(R.id.btn_back)
    ImageView mBtnBack;

    @BindView(R.id.layout_balance_list)
    LinearLayout mLayoutBalanceList;//余额明细

    @BindView(R.id.layout_withdraw)
    LinearLayout mLayoutWithdraw;//立即提现

    @BindView(R.id.layout_withdraw_bank)
    LinearLayout mLayoutWithdrawBank;//提现银行卡

    @BindView(R.id.layout_withdraw_list)
    LinearLayout mLayoutWithdrawList;//提现记录

    @BindView(R.id.tv_wallet_money)
    NumberView mTvWalletMoney;

    /**
     * Null until the first successful load. showErrorTip is empty, so a failed load leaves it null
     * or at its previous value.
     */
    AmountAccount mAmountAccount;

    public static void startAction(Context context){
        context.startActivity(new Intent(context, MineWalletActivity.class));
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_wallet;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injection matches BalanceListActivity: DaggerBalanceComponent with BalanceModule given
        // this activity.
        DaggerBalanceComponent.builder().appComponent(appComponent)
                .balanceModule(new BalanceModule(this))
                .build().inject(this);
    }

    @Override
    public Context getCurrentContext() {
        return this;
    }

    @Override
    public void initView() {

        mBtnBack.setOnClickListener(view -> onBackPressed());

        Eyes.setStatusBarColor(this,getResources().getColor(R.color.orange));


        // Requests the balance once at start; onActivityResult is the only other place that
        // repeats this request.
        mPresenter.amountAccount(AmountType.FUIOU.getType());
    }

    @Override
    public void initData(Bundle savedInstanceState){

    }

    /**
     * A single handler serves all four rows and dispatches by view id.
     */
    @OnClick({R.id.layout_balance_list, R.id.layout_withdraw_bank, R.id.layout_withdraw_list,R.id.layout_withdraw})
    void clickMenu(View view){
        switch (view.getId()){
            case R.id.layout_balance_list ://余额明细
                BalanceListActivity.startAction(this);
                break;
            case R.id.layout_withdraw ://立即提现
                // Withdrawing needs the balance to pass on, so it is blocked until an account has
                // loaded.
                if (mAmountAccount!=null){
                    WithdrawActivity.startAction(this,mAmountAccount.getBalanceAmount());
                }else{
                    ToastUitl.showToastWithImg("账户信息获取失败",R.drawable.ic_wrong);
                }
                break;
            case R.id.layout_withdraw_bank ://提现银行卡
                ChangeWithdrawBankActivity.startAction(this);
                break;
            case R.id.layout_withdraw_list ://提现记录
                WithdrawListActivity.startAction(this);
                break;
        }
    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void stopRefresh() {

    }

    @Override
    public void showErrorTip(int code, String errorMessage) {

    }

    @Override
    public void onReturnAmountAccount(AmountAccount account) {
        mAmountAccount = account;
        // Counts up from half the balance to the full balance, with 1000 as the third argument.
        // For a balance of 200.00 the number starts at 100.0 and ends at 200.0.
        mTvWalletMoney.start(account.getBalanceAmount().floatValue()/2,
                account.getBalanceAmount().floatValue(),1000);
    }

    @Override
    public void onReturnBankInfo(BankInfo bankInfo) {

    }

    @Override
    public void onReturnTranRecord(TranRecord record) {

    }

    @Override
    public void onReturnCashOrderList(List<ChangeCashOrder> list) {

    }

    @Override
    public void onReturnTranRecordList(List<TranRecord> list) {

    }

    @Override
    public void onReturnTranOrder(TranOrder tranOrder) {

    }

    @Override
    public void onReturnFeeAmt(FeeAmt feeAmt) {

    }

    @Override
    public void onReturnChangeOrderDetail(ChangeCashOrderDetail detail) {

    }

    /**
     * Reloads the balance whenever any returning screen reports RESULT_OK; requestCode is not
     * checked.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode== Activity.RESULT_OK){
            mPresenter.amountAccount(AmountType.FUIOU.getType());
        }
    }
}
