/*
 * Shows a paged list of cash-coupon deductions for the date range passed in the launching Intent,
 * with a total amount and a usage count for that range above the list. Refresh and load-more call
 * the presenter with the current range and `pageNo`. Its results come back through the contract
 * callbacks, which either replace or extend `mDatas`. `updateListView` then attaches per-day
 * statistics to each item so `SectionDecoration` can draw day headers. The title bar's filter
 * action opens the date picker again and reloads this same screen with the new range.
 */
package com.pelvano.wangpay.ui.market;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.CashCouponMarket;
import com.pelvano.wangpay.bean.CashCouponStatistics;
import com.pelvano.wangpay.commonutils.MoneyUtil;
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
import com.veldeza.commonlib.utils.Eyes;
import com.veldeza.commonlib.widget.section.SectionDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 类描述：抵扣统计列表
 */
public class MarketSearchActivity extends BaseActivity<MarketStatisticsPresenter>
        implements MarketStatisticsContract.View, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    /**
     * Intent extra keys shared by `startAction` (writes them) and `initData` (reads them), so both
     * sides stay in step.
     */
    private static final String EXTRA_MARKET_START_DATE = "extra_market_start_date";
    private static final String EXTRA_MARKET_END_DATE = "extra_market_end_date";

    @BindView(R.id.title_bar)
    NormalTitleBar titleBar;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.tv_today_money)
    TextView tvTodayMoney;
    @BindView(R.id.tv_total_num)
    TextView tvTotalNum;

    /**
     * The adapter, the section decoration and `updateListView` all work on the single `mDatas`
     * list instance.
     */
    private MarketStatisticsAdapter mAdapter;
    private SectionDecoration<CashCouponMarket.MarketStatisticsTag> mDecoration;
    /**
     * Keyed by a day string in `TimeUtil.dateFormatYMD` format; `updateListView` looks items up by
     * their used time formatted the same way. It is replaced whole by `onReturnCouponStats`.
     */
    private Map<String, CashCouponStatistics> mStringOrderStatsMap = new HashMap<>();//当天抵扣统计
    private List<CashCouponMarket> mDatas = new ArrayList<>();//当前页面抵扣列表
    /**
     * One-based page counter: `onRefresh` resets it to 1 and `onLoadMoreRequested` raises it. The
     * callbacks read it to choose between replacing and appending.
     */
    private int pageNo = 1;
    /**
     * Filter range sent with every request; these stay null when the activity was started without
     * the extras.
     */
    String startDate;
    String endDate;

    @Override
    protected void onResume() {
        super.onResume();
        // Applied on every resume, so the status bar colour is set again whenever the screen comes
        // back to the front.
        Eyes.setStatusBarColor(this, mContext.getResources().getColor(R.color.colorPrimary));
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component with a module that receives this activity as the view, then injects
        // the `mPresenter` that `onRefresh` and `onLoadMoreRequested` call.
        DaggerMarketStatisticsComponent
                .builder()
                .appComponent(appComponent)
                .marketStatisticsModule(new MarketStatisticsModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_market_search;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // `getStringExtra` returns null for a missing key, so an Intent without these extras
        // leaves the range null.
        startDate = getIntent().getStringExtra(EXTRA_MARKET_START_DATE);
        endDate = getIntent().getStringExtra(EXTRA_MARKET_END_DATE);
    }

    @Override
    public void initView() {
        // Local alias so the lambdas and the anonymous listener below can name the activity's
        // fields and `mContext` directly.
        MarketSearchActivity activity = this;
        titleBar.setBackGroundColor(getResources().getColor(R.color.colorPrimary));
        titleBar.setLeftImagRSrc(R.drawable.back_white);
        titleBar.setOnBackListener(view -> activity.onBackPressed());
        titleBar.setTitleText("筛选结果");
        titleBar.setRightTitle("筛选");
        titleBar.setRightTitleColor(getResources().getColor(R.color.white));
        titleBar.setTitleColor(getResources().getColor(R.color.white));
        // Choosing a new range here overwrites the stored dates and calls `onRefresh`, reloading
        // from page 1 on this same screen.
        titleBar.setOnRightTextListener(view -> {
            new MarketDataPickerWindow(activity.mContext, view, new MarketDataPickerWindow.OnSelectListener() {
                @Override
                public void onSelect(String start, String end) {
                    activity.startDate = start;
                    activity.endDate = end;
                    onRefresh();
                }
            });
        });
        refreshLayout.setOnRefreshListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new MarketStatisticsAdapter(mDatas);
        recyclerView.setAdapter(mAdapter);
        recyclerView.addItemDecoration(new RecycleViewDivider(
                this, LinearLayoutManager.HORIZONTAL, 1, getResources().getColor(R.color.color_line)));
        // The decoration is given the same `mDatas` list as the adapter, so its day headers follow
        // the adapter's items. `MarketItemDecoration` turns items into header data, drawn 120dp
        // high.
        recyclerView.addItemDecoration(
                mDecoration = new SectionDecoration(mDatas)
                        .setSectionConvert(new MarketItemDecoration()).setHeadHeight(DisplayUtil.dip2px(120)));
        // The parent is passed only so the inflated view gets suitable layout params. With `false`
        // it is not attached, and the adapter shows it while the list is empty.
        View view = LayoutInflater.from(this).inflate(R.layout.empty_view, (ViewGroup) recyclerView.getParent(), false);
        mAdapter.setEmptyView(view);
        mAdapter.setOnLoadMoreListener(this, recyclerView);
        // Starts the first load for the range read in `initData`.
        onRefresh();
    }

    /**
     * Puts the two range strings under the extra keys that `initData` reads.
     */
    public static void startAction(Context context, String start, String end) {
        Intent intent = new Intent(context, MarketSearchActivity.class);
        intent.putExtra(EXTRA_MARKET_START_DATE, start);
        intent.putExtra(EXTRA_MARKET_END_DATE, end);
        context.startActivity(intent);
    }

    @Override
    public void onReturnCashCoupon(List<CashCouponMarket> cashCouponMarkets) {
        // Both indicators are stopped because the result may come from either a pull-to-refresh or
        // a load-more.
        refreshLayout.setRefreshing(false);
        mAdapter.loadMoreComplete();
        // On page 1 the old rows are dropped first, so a refresh replaces the list. A later page
        // is added after the existing items.
        if (pageNo == 1) {
            mDatas.clear();
        }
        mDatas.addAll(cashCouponMarkets);
        updateListView();
    }

    @Override
    public void onReturnCouponStats(Map<String, CashCouponStatistics> mapPrizes) {
        // Replacing the map lets `updateListView` tag items that had no matching day before. Items
        // already tagged keep their earlier tag.
        mStringOrderStatsMap = mapPrizes;
        updateListView();
    }

    @Override
    public void onReturnTodayStatistics(CashCouponStatistics statistics) {
        // Assumes `statistics` and its deduction amount are present; the amount is converted to a
        // double for `MoneyUtil`'s formatting.
        tvTodayMoney.setText(MoneyUtil.MoneyFomatWithTwoPoint(statistics.getDeductionAmount().doubleValue()));
        // The `+ ""` turns the count into text. An int passed straight to `setText` would be taken
        // as a string resource id.
        tvTotalNum.setText(statistics.getUsedCount() + "");
    }

    @Override
    public void showErrorTip(int code, String msg) {
        // Only code -1 changes the view; every other code is ignored.
        switch (code) {
            case -1:
                // On page 1 the list is emptied, so the empty view shows, and the spinner stops.
                // Otherwise the failure ends paging.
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
        // Hook for the presenter to end the load-more footer without changing the data.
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
        // Because `pageNo` is 1 here, the list response replaces `mDatas` in `onReturnCashCoupon`.
        mPresenter.getCashCouponList(startDate, endDate, pageNo);
        // Summary totals are requested only on refresh, not on load-more, so the header reflects
        // the whole range rather than one page.
        mPresenter.getTodayStatistics(startDate, endDate);
    }

    @Override
    public void onLoadMoreRequested() {
        // The counter moves before the request, so the callback sees a value above 1 and appends.
        // For example, the second load-more asks for page 3.
        pageNo++;
        mPresenter.getCashCouponList(startDate, endDate, pageNo);
    }

    /**
     * Only items still without a tag are looked up. An item whose day key is missing from the map
     * stays untagged and is retried on the next call, after either new items or a new map arrive.
     * Handing the same list back through `setNewData` redraws the adapter and the decoration
     * together.
     */
    private void updateListView() {
        for (CashCouponMarket cashCoupon : mDatas) {
            if (cashCoupon.getMarketStatisticsTag() == null) {
                CashCouponStatistics cashCouponStatistics = mStringOrderStatsMap.get(TimeUtil.getStringByFormat(cashCoupon.getUsedTime(), TimeUtil.dateFormatYMD));
                if (cashCouponStatistics == null) continue;
                // The tag carries the day string plus that day's deduction amount and used count,
                // which the section header shows for every item of that day.
                cashCoupon.setMarketStatisticsTag(new CashCouponMarket.MarketStatisticsTag(
                        TimeUtil.getStringByFormat(cashCoupon.getUsedTime(), TimeUtil.dateFormatYMD),
                        cashCouponStatistics.getDeductionAmount(), cashCouponStatistics.getUsedCount()));
            }
        }
        mAdapter.setNewData(mDatas);
    }
}
