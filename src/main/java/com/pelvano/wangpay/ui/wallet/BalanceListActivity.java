/*
 * Shows a swipe-to-refresh list of balance transaction records for the FUIOU account type.
 * initView wires the adapter over the data list and asks BalancePresenter for page 1. The
 * presenter answers through onReturnTranRecordList, which replaces the list when pageNo is 1 and
 * appends otherwise. A pull to refresh resets pageNo to 1 and repeats the same request, and any
 * error stops the spinner and shows a toast. Only the tran-record callbacks of
 * BalanceContract.View do work here; the rest are empty.
 */
package com.pelvano.wangpay.ui.wallet;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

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
import com.pelvano.wangpay.ui.wallet.adapter.BalanceListAdapter;
import com.pelvano.wangpay.ui.wallet.contract.BalanceContract;
import com.pelvano.wangpay.ui.wallet.presenter.BalancePresenter;
import com.pelvano.wangpay.widget.NormalTitleBar;
import com.veldeza.commonlib.base.BaseActivity;
import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.utils.ToastUitl;
import com.veldeza.commonlib.widget.RecycleViewDivider;

import java.util.ArrayList;
import java.util.List;

public class BalanceListActivity extends BaseActivity<BalancePresenter> implements SwipeRefreshLayout.OnRefreshListener, BalanceContract.View {

    @BindView(R.id.title_bar)
    NormalTitleBar mTitleBar;

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout mRefreshLayout;

    BalanceListAdapter mWithdrawListAdapter;
    /**
     * Backing list handed to the adapter in initView. onReturnTranRecordList swaps in a new list
     * on page 1, so an older reference to this field stops matching what the adapter shows.
     */
    List<TranRecord> data = new ArrayList<>();

    /**
     * Page to request; it starts at 1, and onRefresh sets it back to 1.
     */
    private int pageNo = 1;

    public static void startAction(Context context){
        context.startActivity(new Intent(context, BalanceListActivity.class));
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_balance_list;
    }

    /**
     * Injects mPresenter through DaggerBalanceComponent, with BalanceModule given this activity as
     * the view.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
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
        mTitleBar.setTitleText("余额明细");
        mRefreshLayout.setOnRefreshListener(this);

        mWithdrawListAdapter = new BalanceListAdapter(data);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Adds a separator drawn in color_line between rows.
        mRecyclerView.addItemDecoration(new RecycleViewDivider(
                this,LinearLayoutManager.HORIZONTAL,1,
                mContext.getResources().getColor(R.color.color_line)));
        mRecyclerView.setAdapter(mWithdrawListAdapter);
        // Loads the first page as soon as the views are bound, using the same arguments as
        // onRefresh.
        mPresenter.tranRecordList(AmountType.FUIOU.getType(),0,pageNo);

    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void stopRefresh() {

    }

    @Override
    public void showErrorTip(int code, String errorMessage) {
        // Clears the refresh spinner first so a failed pull does not leave it spinning.
        mRefreshLayout.setRefreshing(false);
        ToastUitl.showToastWithImg(errorMessage,R.drawable.ic_wrong);
    }

    @Override
    public void onReturnAmountAccount(AmountAccount account) {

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
        mRefreshLayout.setRefreshing(false);

        // Page 1 replaces everything. For example, a refresh returning 20 records shows exactly
        // those 20, while any other page of 20 is added after the existing rows.
        if (pageNo == 1){
            data = new ArrayList<>();
            data.addAll(list);
            mWithdrawListAdapter.setNewData(data);
        }else{
            mWithdrawListAdapter.addData(list);
        }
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

    @Override
    public void onRefresh() {
        // Sets the adapter's preload number to 8 before reloading from page 1.
        mWithdrawListAdapter.setPreLoadNumber(8);
        pageNo = 1;
        mPresenter.tranRecordList(AmountType.FUIOU.getType(),0,pageNo);
    }
}
