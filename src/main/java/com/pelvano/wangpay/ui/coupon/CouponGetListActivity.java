/*
 * Shows the received and used records of one cash-coupon batch as a paged list under two tabs. The
 * coupon arrives as an intent extra. Each refresh, whether at start, on swipe or on a tab change,
 * resets pageNo to 1 and asks the presenter for that page of the selected tab plus the batch
 * counts. The presenter answers through the CouponContract.View callbacks:
 * onReturnCashCouponGetList replaces or appends rows depending on pageNo,
 * onReturnCcashCouponBatchCount rewrites the tab labels, and stopLoading, stopRefresh and
 * showErrorTip end the spinners.
 */
package com.pelvano.wangpay.ui.coupon;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.CashCoupon;
import com.pelvano.wangpay.bean.CashCouponBatch;
import com.pelvano.wangpay.bean.CashCouponMarket;
import com.pelvano.wangpay.bean.ShopInfo;
import com.pelvano.wangpay.di.component.DaggerCouponComponent;
import com.pelvano.wangpay.di.module.AddCouponModule;
import com.pelvano.wangpay.ui.coupon.adapter.VerificationRecordAdapter;
import com.pelvano.wangpay.ui.coupon.contract.CouponContract;
import com.pelvano.wangpay.ui.coupon.presenter.CouponPresenter;
import com.pelvano.wangpay.widget.NormalTitleBar;
import com.veldeza.commonlib.base.BaseActivity;
import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.widget.RecycleViewDivider;

import java.util.ArrayList;
import java.util.List;

public class CouponGetListActivity extends BaseActivity<CouponPresenter> implements CouponContract.View, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.title_bar)
    NormalTitleBar mTitleBar;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.recycler_tab_layout)
    TabLayout mTabLayout;
    VerificationRecordAdapter mAdapter;
    /**
     * Backing list handed to the adapter; it is changed in place and the adapter notified, so it
     * must not be reassigned.
     */
    List<CashCouponMarket> mCashCouponGetList = new ArrayList<>();
    /**
     * Batch whose records are shown; onRefresh and onLoadMoreRequested read its batch order id for
     * every request.
     */
    CashCoupon mCashCoupon;


    /**
     * The coupon travels as a parcelable under the same extra key that initData reads back; the
     * two keys must match.
     */
    public static void startAction(Context context, CashCoupon cashCoupon) {
        Intent intent = new Intent(context, CouponGetListActivity.class);
        intent.putExtra("extra_cash_coupon", cashCoupon);
        context.startActivity(intent);

    }

    @Override
    public void initView() {
        // A generic title is set first and replaced by the coupon's own title when an extra was
        // supplied.
        mTitleBar.setTitleText("优惠券领用情况");
        if (mCashCoupon != null)
            mTitleBar.setTitleText(mCashCoupon.getTitle());
        mTitleBar.setRightTitle("查询");
        mTitleBar.setOnRightTextListener(v -> VerificationActivity.startAction(mContext, true));
        mTabLayout.addTab(mTabLayout.newTab().setText("已领取"));
        mTabLayout.addTab(mTabLayout.newTab().setText("已使用"));
        // Only a change of selection reloads; reselecting the current tab does nothing, and
        // unselect is ignored because the newly selected tab triggers the reload.
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                onRefresh();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        mRefreshLayout.setOnRefreshListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL, 1, getResources().getColor(R.color.color_line)));
        mAdapter = new VerificationRecordAdapter(mCashCouponGetList);
        // Load-more calls onLoadMoreRequested; with a preload number of 8 it fires when the user
        // is within 8 rows of the end rather than at the last row.
        mAdapter.setOnLoadMoreListener(this, mRecyclerView);
        mAdapter.setPreLoadNumber(8);
        mAdapter.setEnableLoadMore(true);
        // The parent is passed only for layout params; false keeps the empty view out of the
        // hierarchy until the adapter shows it for an empty list.
        View view = LayoutInflater.from(this).inflate(R.layout.empty_view, (ViewGroup) mRecyclerView.getParent(), false);
        mAdapter.setEmptyView(view);
        mRecyclerView.setAdapter(mAdapter);
        onRefresh();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mCashCoupon = (CashCoupon) getIntent().getParcelableExtra("extra_cash_coupon");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_coupon_get_list;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerCouponComponent
                .builder()
                .appComponent(appComponent)
                .addCouponModule(new AddCouponModule(this))
                .build()
                .inject(this);
    }


    @Override
    public void onRefresh() {
        // Resetting to 1 makes the reply replace the list instead of appending, which is what a
        // tab switch needs.
        pageNo = 1;
        // The first tab sends null as the status argument and the other tab sends 2; the batch
        // count is requested alongside so the tab labels follow the list.
        mPresenter.cashCouponGetList(mCashCoupon.getCashCouponBatchOrderId(), mTabLayout.getSelectedTabPosition() == 0 ? null : 2, pageNo);
        mPresenter.cashCouponBatchCount(mCashCoupon.getCashCouponBatchOrderId());
    }

    @Override
    public void onLoadMoreRequested() {
        // pageNo is advanced before the request, so the reply sees a value above 1 and appends.
        // Example: after the first page, the next call asks for page 2.
        pageNo++;
        mPresenter.cashCouponGetList(mCashCoupon.getCashCouponBatchOrderId(), mTabLayout.getSelectedTabPosition() == 0 ? null : 2, pageNo);
    }


    @Override
    public void onReturnCashCouponGetList(List<CashCouponMarket> couponMarkets) {
        // Page 1 replaces the rows; any later page appends to what is already shown.
        if (pageNo == 1) {
            mCashCouponGetList.clear();
            mCashCouponGetList.addAll(couponMarkets);
        } else {
            mCashCouponGetList.addAll(couponMarkets);
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Page index of the latest request, starting at 1; onRefresh resets it, onLoadMoreRequested
     * increments it, and the result and error callbacks read it.
     */
    int pageNo = 1;

    @Override
    public void showErrorTip(int errCode, String errMsg) {
        if (mRefreshLayout != null)
            mRefreshLayout.setRefreshing(false);
        // A -1 on the first page empties the list so the empty view shows. On later pages the rows
        // already loaded stay and load-more ends.
        if (errCode == -1) {
            if (pageNo == 1) {
                mCashCouponGetList.clear();
                mAdapter.notifyDataSetChanged();
            } else {
                mAdapter.loadMoreEnd();
            }
        }
    }

    @Override
    public void onReturnCcashCouponBatchCount(CashCouponBatch cashCouponBatch) {
        // The received count is total minus over count; for example, total 100 and over 30 give a
        // label ending in (70). The second tab shows the use count directly, and both tabs exist
        // from initView.
        mTabLayout.getTabAt(0).setText("已领取(" + (cashCouponBatch.getTotalCount() - cashCouponBatch.getOverCount()) + ")");
        mTabLayout.getTabAt(1).setText("已使用(" + cashCouponBatch.getUseCount() + ")");
    }

    @Override
    public void stopLoading() {
        mAdapter.loadMoreComplete();
    }

    @Override
    public void stopRefresh() {
        mRefreshLayout.setRefreshing(false);
    }

    /**
     * These contract callbacks serve other coupon screens and do nothing here.
     */
    @Override
    public void onDoSuccess(String toastMsg) {

    }

    @Override
    public void onReturnCcashCouponBatchDelete() {

    }

    @Override
    public void onGetShopInfo(ShopInfo shopInfo) {

    }

    @Override
    public void onReturnCashCouponList(List<CashCoupon> list) {

    }

    @Override
    public Context getCurrentContext() {
        return this;
    }

}
