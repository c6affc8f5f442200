/*
 * Shows a pull-to-refresh list of cash coupon records, fetched through the injected presenter and
 * drawn by the injected adapter over the injected mDatas list. When opened with a coupon id it
 * asks for that id's records in one request and never pages. Without an id it requests numbered
 * pages and turns on load-more. onRefresh resets pageNo to 1 and onLoadMoreRequested increments
 * it. The presenter answers through onReturnCashCoupon, which replaces rows on page 1 and appends
 * them otherwise, or through showErrorTip, stopLoading and stopRefresh.
 */
package com.pelvano.wangpay.ui.coupon;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.CashCouponMarket;
import com.pelvano.wangpay.di.component.DaggerVerificationRecordComponent;
import com.pelvano.wangpay.di.module.VerificationRecordModule;
import com.pelvano.wangpay.ui.coupon.adapter.VerificationRecordAdapter;
import com.pelvano.wangpay.ui.coupon.contract.VerificationRecordContract;
import com.pelvano.wangpay.ui.coupon.presenter.VerificationRecordPresenter;
import com.pelvano.wangpay.widget.NormalTitleBar;
import com.veldeza.commonlib.widget.RecycleViewDivider;
import com.veldeza.commonlib.base.BaseActivity;
import com.veldeza.commonlib.di.component.AppComponent;

import java.util.List;

import javax.inject.Inject;

public class VerificationRecordActivity extends BaseActivity<VerificationRecordPresenter> implements VerificationRecordContract.View,
        SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.title_bar)
    NormalTitleBar titleBar;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;

    /**
     * onReturnCashCoupon changes mDatas and then notifies mAdapter, so the rows only update on
     * screen if the module gives the adapter this same list instance.
     */
    @Inject
    VerificationRecordAdapter mAdapter;//适配器
    @Inject
    List<CashCouponMarket> mDatas;//适配数据

    private String cashCouponCode;

    public static void startAction(Context mContext) {
        Intent intent = new Intent(mContext, VerificationRecordActivity.class);
        mContext.startActivity(intent);
    }
    /**
     * The extra key matches the one initData reads; a null or empty id acts like the overload
     * without an id.
     */
    public static void startAction(Context mContext, String cashCouponId) {
        Intent intent = new Intent(mContext, VerificationRecordActivity.class);
        intent.putExtra("cashCouponId", cashCouponId);
        mContext.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerVerificationRecordComponent.builder().appComponent(appComponent)
                      .verificationRecordModule(new VerificationRecordModule(this)).build().inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // initView depends on this value to choose the request mode, so initData must run before
        // it.
        cashCouponCode = getIntent().getStringExtra("cashCouponId");
    }

    @Override
    public void initView() {
        titleBar.setTitleText("核销记录");

        titleBar.setRightTitle("查询");
        titleBar.setOnRightTextListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish() drops this screen so back navigation from VerificationActivity does not
                // return here.
                VerificationActivity.startAction(mContext,true);
                finish();
            }
        });

        refreshLayout.setOnRefreshListener(this);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL, 1, getResources().getColor(R.color.color_line)));
        recyclerView.setAdapter(mAdapter);

        // Inflated against the list's parent only to get layout params, not attached; the adapter
        // shows it while mDatas is empty.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.empty_view, (ViewGroup) recyclerView.getParent(), false);
        mAdapter.setEmptyView(emptyView);

        // Load-more is registered only in paged mode, because a single coupon's records come in
        // one request with no page number.
        if(TextUtils.isEmpty(cashCouponCode)){
            mAdapter.setOnLoadMoreListener(this, recyclerView);
        }

        // setRefreshing(true) only shows the spinner and does not call the listener, so onRefresh
        // is called by hand for the first load.
        refreshLayout.setRefreshing(true);
        onRefresh();
    }

    @Override
    public void showErrorTip(int code, String msg) {
        // Only code -1 is handled; other codes leave the spinner and the load-more state
        // unchanged.
        if(code == -1){
            // On the first page the rows are cleared and the empty view is shown; otherwise -1 ends
            // load-more, so no further pages are requested.
            if(pageNo==1) {
                mDatas.clear();
                mAdapter.notifyDataSetChanged();
                refreshLayout.setRefreshing(false);
            }else
                mAdapter.loadMoreEnd();
        }
    }

    @Override
    public void stopLoading() {
        mAdapter.loadMoreComplete();
    }

    @Override
    public void stopRefresh() {
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void onReturnCashCoupon(List<CashCouponMarket> mList) {
        refreshLayout.setRefreshing(false);
        mAdapter.loadMoreComplete();

        // pageNo 1 means a refresh, so old rows are dropped; after two load-mores pageNo is 3 and
        // the new rows are appended after the first two pages.
        if(pageNo==1)mDatas.clear();
        mDatas.addAll(mList);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public Context getCurrentContext() {
        return this;
    }

    private int pageNo = 1;
    @Override
    public void onRefresh() {
        // Reset before the request so the reply is handled as a first page by onReturnCashCoupon
        // and showErrorTip.
        pageNo = 1;
        if(!TextUtils.isEmpty(cashCouponCode)){
            mPresenter.getCashCouponList(null,null,cashCouponCode,null);
        }else
             mPresenter.getCashCouponList(null,null,null,pageNo);
    }

    @Override
    public void onLoadMoreRequested() {
        // Incremented before the request, so the first load-more after a refresh asks for page 2.
        pageNo++;
        if(!TextUtils.isEmpty(cashCouponCode)){
            mPresenter.getCashCouponList(null,null,cashCouponCode,null);
        }else
             mPresenter.getCashCouponList(null,null,null,pageNo);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_verification_record;
    }
}
