/*
 * Shows the unfiltered, paged list of cash-coupon deductions, grouped under per-day headers, and
 * hands date filtering to `MarketSearchActivity`. Refresh and load-more request pages with a null
 * range through the presenter. The contract callbacks replace or extend `mDatas`, depending on
 * `pageNo`. `updateListView` then tags items with their day's statistics for the section
 * decoration. The summary callback changes nothing here.
 */
package com.pelvano.wangpay.ui.market;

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
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.CashCouponMarket;
import com.pelvano.wangpay.bean.CashCouponStatistics;
import com.veldeza.commonlib.utils.TimeUtil;
import com.pelvano.wangpay.di.component.DaggerMarketStatisticsComponent;
import com.pelvano.wangpay.di.module.MarketStatisticsModule;
import com.pelvano.wangpay.popwindow.MarketDataPickerWindow;
import com.pelvano.wangpay.ui.market.adapter.MarketStatisticsAdapter;
import com.pelvano.wangpay.ui.market.contract.MarketStatisticsContract;
import com.pelvano.wangpay.ui.market.presenter.MarketStatisticsPresenter;
import com.pelvano.wangpay.widget.NormalTitleBar;
import com.veldeza.commonlib.widget.RecycleViewDivider;
import com.pelvano.wangpay.widget.section.MarketItemDecoration;
import com.veldeza.commonlib.base.BaseActivity;
import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.utils.DisplayUtil;
import com.veldeza.commonlib.widget.section.SectionDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MarketStatisticsActivity extends BaseActivity<MarketStatisticsPresenter>
        implements MarketStatisticsContract.View, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.title_bar)
    NormalTitleBar titleBar;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;

    /**
     * `mDatas` is the one list shared by the adapter, the section decoration and `updateListView`.
     */
    private MarketStatisticsAdapter mAdapter;
    private SectionDecoration<CashCouponMarket.MarketStatisticsTag> mDecoration;
    /**
     * Filled by `onReturnCouponStats`, keyed by day string in `TimeUtil.dateFormatYMD` format.
     */
    private Map<String, CashCouponStatistics> mStringOrderStatsMap = new HashMap<>();//当天抵扣统计
    private List<CashCouponMarket> mDatas = new ArrayList<>();//当前页面抵扣列表
    /**
     * Reset to 1 by refresh and raised by load-more. The list callback reads it to choose between
     * replace and append.
     */
    private int pageNo = 1;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injects the presenter with a module built around this activity as the contract view.
        DaggerMarketStatisticsComponent
                .builder()
                .appComponent(appComponent)
                .marketStatisticsModule(new MarketStatisticsModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_market_statistics;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    /**
     * Sets up the title bar, list, decorations, empty view and load-more, then starts the first
     * load.
     */
    @Override
    public void initView() {
        MarketStatisticsActivity activity = this;
        titleBar.setTitleText("红包营销统计");
        titleBar.setRightTitle("日期筛选");
        // A chosen range opens `MarketSearchActivity` with those dates. This screen's own list and
        // paging stay unchanged.
        titleBar.setOnRightTextListener(view -> {
            new MarketDataPickerWindow(activity.mContext, view, new MarketDataPickerWindow.OnSelectListener() {
                @Override
                public void onSelect(String start, String end) {
                    MarketSearchActivity.startAction(activity.mContext, start, end);
                }
            });
        });
        refreshLayout.setOnRefreshListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new MarketStatisticsAdapter(mDatas);
        recyclerView.setAdapter(mAdapter);
        recyclerView.addItemDecoration(new RecycleViewDivider(
                this, LinearLayoutManager.HORIZONTAL, 1, getResources().getColor(R.color.color_line)));
        // Built on the same `mDatas` list as the adapter, so the 120dp day headers follow the rows
        // that `updateListView` tags.
        recyclerView.addItemDecoration(
                mDecoration = new SectionDecoration(mDatas)
                        .setSectionConvert(new MarketItemDecoration()).setHeadHeight(DisplayUtil.dip2px(120)));
        // The inflated view is not attached to the parent; the adapter shows it when the list is
        // empty.
        View view = LayoutInflater.from(this).inflate(R.layout.empty_view, (ViewGroup) recyclerView.getParent(), false
        );
        mAdapter.setEmptyView(view);
        mAdapter.setOnLoadMoreListener(this, recyclerView);
        onRefresh();
    }

    /**
     * This screen needs no extras: its requests always pass a null range.
     */
    public static void startAction(Context context) {
        Intent intent = new Intent(context, MarketStatisticsActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onReturnCashCoupon(List<CashCouponMarket> cashCouponMarkets) {
        // Both the refresh spinner and the load-more footer are stopped, since either may have
        // triggered this result.
        refreshLayout.setRefreshing(false);
        mAdapter.loadMoreComplete();
        // Page 1 replaces the rows; any later page is appended after them.
        if (pageNo == 1) {
            mDatas.clear();
        }
        mDatas.addAll(cashCouponMarkets);
        updateListView();
    }

    @Override
    public void onReturnCouponStats(Map<String, CashCouponStatistics> mapPrizes) {
        // The map is swapped whole, then untagged items are matched again.
        mStringOrderStatsMap = mapPrizes;
        updateListView();
    }

    /**
     * This layout has no summary views, so the totals are not shown.
     */
    @Override
    public void onReturnTodayStatistics(CashCouponStatistics statistics) {

    }

    @Override
    public void showErrorTip(int code, String msg) {
        // Only code -1 is handled; other codes leave the view as it is.
        switch (code) {
            case -1:
                // On page 1 the list is emptied, so the empty view shows. Otherwise the failure
                // ends paging.
                if (pageNo == 1) {
                    mDatas.clear();
                    mAdapter.setNewData(mDatas);
                    refreshLayout.setRefreshing(false);
                } else {
                    mAdapter.loadMoreEnd();//加载结束
                }
                break;
            default:
                break;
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
    public Context getCurrentContext() {
        return mContext;
    }

    @Override
    public void onRefresh() {
        pageNo = 1;
        // Null start and end dates ask for the list without a date filter, and `pageNo` 1 makes
        // the result replace the list.
        mPresenter.getCashCouponList(null, null, pageNo);
    }

    @Override
    public void onLoadMoreRequested() {
        // Raised before the request, so the response is appended. For example, after the first
        // load-more the counter is 2.
        pageNo++;
        mPresenter.getCashCouponList(null, null, pageNo);
    }

    /**
     * Each item still untagged gets its used time formatted to a day key, and the matching day
     * statistics become its tag. Items with no matching day stay untagged until a later call finds
     * one. `setNewData` with the same list then redraws rows and headers.
     */
    private void updateListView() {
        for (CashCouponMarket cashCoupon : mDatas) {
            if (cashCoupon.getMarketStatisticsTag() == null) {
                CashCouponStatistics cashCouponStatistics = mStringOrderStatsMap.get(TimeUtil.getStringByFormat(cashCoupon.getUsedTime(), TimeUtil.dateFormatYMD));
                if (cashCouponStatistics == null) continue;
                cashCoupon.setMarketStatisticsTag(new CashCouponMarket.MarketStatisticsTag(
                        TimeUtil.getStringByFormat(cashCoupon.getUsedTime(), TimeUtil.dateFormatYMD),
                        cashCouponStatistics.getDeductionAmount(), cashCouponStatistics.getUsedCount()));
            }
        }
        mAdapter.setNewData(mDatas);
    }


}
