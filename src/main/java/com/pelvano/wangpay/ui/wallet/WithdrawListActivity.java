/*
 * Paged list of the user's FUIOU withdrawal orders with pull-to-refresh and load-more. pageNo is
 * the shared state: initView and onRefresh request page 1, and onLoadMoreRequested bumps it and
 * requests the next page. onReturnCashOrderList replaces the rows for page 1 and appends them for
 * any later page. Tapping a row opens OrderDetailActivity for that order's number, and errors go
 * to showErrorTip, which can end loading when a later page fails.
 */
package com.pelvano.wangpay.ui.wallet;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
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
import com.pelvano.wangpay.ui.wallet.adapter.WithdrawListAdapter;
import com.pelvano.wangpay.ui.wallet.contract.BalanceContract;
import com.pelvano.wangpay.ui.wallet.presenter.BalancePresenter;
import com.pelvano.wangpay.widget.NormalTitleBar;
import com.veldeza.commonlib.base.BaseActivity;
import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.utils.ToastUitl;
import com.veldeza.commonlib.widget.RecycleViewDivider;

import java.util.ArrayList;
import java.util.List;

/**
 * 提现列表
 */
public class WithdrawListActivity extends BaseActivity<BalancePresenter> implements SwipeRefreshLayout.OnRefreshListener,BalanceContract.View, BaseQuickAdapter.RequestLoadMoreListener{
    @BindView(R.id.title_bar)
    NormalTitleBar mTitleBar;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout mRefreshLayout;
    /**
     * Backing list for the adapter, replaced by a fresh list each time page 1 arrives.
     */
    List<ChangeCashOrder> data = new ArrayList<>();
    WithdrawListAdapter mWithdrawListAdapter;
    /**
     * Page last requested, starting at 1. The result and error callbacks read it to tell a first
     * page from a later one.
     */
    int pageNo =1;

    /**
     * 启动当前activity
     * @param activity
     */
    public static void startAction(Activity activity){
        Intent intent = new Intent(activity,WithdrawListActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_balance_list;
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
        mTitleBar.setTitleText("提现记录");
        mRefreshLayout.setOnRefreshListener(this);
        mWithdrawListAdapter = new WithdrawListAdapter(data);
        // Load-more fires once the list is scrolled to within 8 rows of its end, before the user
        // reaches the bottom.
        mWithdrawListAdapter.setPreLoadNumber(8);
        mWithdrawListAdapter.setEnableLoadMore(true);
        mWithdrawListAdapter.setOnLoadMoreListener(this, mRecyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new RecycleViewDivider(
                this, LinearLayoutManager.HORIZONTAL,1, mContext.getResources().getColor(R.color.color_line)));
        mRecyclerView.setAdapter(mWithdrawListAdapter);
        mRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter's current rows, so the order number belongs to the
                // row that was tapped.
                OrderDetailActivity.startAction(mContext,mWithdrawListAdapter.getItem(position).getOrderNumber());
            }
        });
        mPresenter.changeCashOrderListr(AmountType.FUIOU.getType(),pageNo);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void showErrorTip(int code, String msg) {
        // Stops the pull-to-refresh spinner on failure and shows the message. Code -1 on a later
        // page means no more rows: load-more ends instead.
        mRefreshLayout.setRefreshing(false);
        if (code == -1 && pageNo > 1) {
            mWithdrawListAdapter.loadMoreEnd();
            return;
        }
        ToastUitl.showToastWithImg(msg,R.drawable.ic_wrong);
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

    }

    @Override
    public void onReturnTranRecordList(List<TranRecord> tranRecordList) {

    }

    @Override
    public void onReturnTranRecord(TranRecord tranRecord) {

    }

    @Override
    public void onReturnCashOrderList(List<ChangeCashOrder> cashOrderList) {
        mRefreshLayout.setRefreshing(false);
        // Page 1 swaps in a new list, so a refresh discards rows already loaded, while later pages
        // are appended after them. For example, after pages 1 and 2 with 10 rows each, a refresh
        // leaves only the 10 rows of the new page 1.
        if (pageNo==1){
            data = new ArrayList<ChangeCashOrder>();
            data.addAll(cashOrderList);
            mWithdrawListAdapter.setNewData(data);
        }else {
            mWithdrawListAdapter.addData(cashOrderList);
        }
        // An empty or null page marks the end of the list for the adapter. A non-empty page just
        // completes the current load, so the next scroll can ask again.
        if (cashOrderList == null || cashOrderList.isEmpty()) {
            mWithdrawListAdapter.loadMoreEnd();
        } else {
            mWithdrawListAdapter.loadMoreComplete();
        }
    }

    @Override
    public void onReturnTranOrder(TranOrder tranOrder) {

    }

    @Override
    public void onReturnChangeOrderDetail(ChangeCashOrderDetail orderDetail) {

    }

    @Override
    public void onRefresh() {
        // Resetting to 1 makes the reply replace the list instead of appending to it.
        pageNo = 1;
        mPresenter.changeCashOrderListr(AmountType.FUIOU.getType(),pageNo);
    }

    @Override
    public void onReturnBankInfo(BankInfo bankInfo) {

    }

    @Override
    public void onLoadMoreRequested() {
        // Incremented before the request, so the reply and any error see the new page number.
        // After page 1, for example, the next scroll requests page 2.
        pageNo += 1;
        mPresenter.changeCashOrderListr(AmountType.FUIOU.getType(),pageNo);
    }
}
