/*
 * Shows payment statistics in one RecyclerView whose sections are laid out by a DelegateAdapter: a
 * day or month summary at the top, a "交易统计" header with per-payment-type totals, and a "近30天交易趋势"
 * header with line and pie charts. The Dagger component injects the layout objects, the shop list
 * and the presenter. initView builds zero-filled placeholder data and registers the adapters in
 * display order, then calls initData, which calls getData to send four presenter requests. Each
 * presenter callback replaces one section's data, and showErrorTip puts placeholders back for the
 * section whose request failed. The store filter shopStoreId and the day/month pair
 * currentDate/currentMonth are shared by every request, so a refresh repeats the last store and
 * period chosen.
 */
package com.pelvano.wangpay.ui.main.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.alibaba.android.vlayout.layout.StickyLayoutHelper;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.OrderInfo;
import com.pelvano.wangpay.bean.OrderStatistics;
import com.pelvano.wangpay.bean.OrderStatisticsCashier;
import com.pelvano.wangpay.bean.OrderStatisticsType;
import com.pelvano.wangpay.bean.OrderStats;
import com.pelvano.wangpay.bean.ShopStore;
import com.pelvano.wangpay.bean.UserInfo;
import com.pelvano.wangpay.config.ExtraConstant;
import com.pelvano.wangpay.di.component.DaggerChartComponent;
import com.pelvano.wangpay.di.module.ChartModule;
import com.pelvano.wangpay.popwindow.FiltratePopWindow;
import com.pelvano.wangpay.ui.cashier.adapter.SelectStoreAdapter;
import com.pelvano.wangpay.ui.main.adapter.ChartAdapter;
import com.pelvano.wangpay.ui.main.adapter.ChartTopAdapter;
import com.pelvano.wangpay.ui.main.adapter.SelectionAdapter;
import com.pelvano.wangpay.ui.main.adapter.StatisticsTypeAdapter;
import com.pelvano.wangpay.ui.main.contract.ChartContract;
import com.pelvano.wangpay.ui.main.presenter.ChartPresenter;
import com.pelvano.wangpay.widget.NormalTitleBar;
import com.veldeza.commonlib.base.BaseFragment;
import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.utils.DataHelper;
import com.veldeza.commonlib.utils.TimeUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class ChartFragment extends BaseFragment<ChartPresenter> implements ChartContract.View,
        SwipeRefreshLayout.OnRefreshListener, ChartTopAdapter.OnStatisticsTypeChangeListener {


    @BindView(R.id.title_bar)
    NormalTitleBar mNormalTitleBar;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    /**
     * Shared adapter that renders each entry of adapters as a consecutive block; its sections are
     * only filled by setAdapters in initView.
     */
    @Inject
    DelegateAdapter delegateAdapter;
    ChartTopAdapter mChartTopAdapter;
    /**
     * Eight zero-valued entries, one per payment-type constant, shown until real type stats arrive
     * and restored when that request fails.
     */
    List<OrderStats> defultTypeList;
    SelectionAdapter mSelectionAdapter;
    StatisticsTypeAdapter mStatisticsTypeAdapter;

    /**
     * Injected list of section adapters; the order in which initView adds to it is the
     * top-to-bottom order on screen.
     */
    @Inject
    List<DelegateAdapter.Adapter> adapters;
    @Inject
    VirtualLayoutManager manager;
    private ChartAdapter mChartAdapter;

    /**
     * Inclusive 30-day window for the trend charts, from 29 days before today through today, as
     * strings in TimeUtil.dateFormatYMD.
     */
    private String startDate, endDate;
    private double totalMoney;//总收入
    private int totalCount;//总笔数
    private List<OrderStatistics> mStatisticsList = new ArrayList<>();
    private List<OrderStatisticsType> mOrderStatisticsTypeList = new ArrayList<>();
    private List<OrderInfo> mOrderInfoList = new ArrayList<>();
    List<OrderStats> mOrderStatsList;
    /**
     * Injected store list; a position picked in the store popup indexes this list directly.
     */
    @Inject
    List<ShopStore> mArrayList;
    @Inject
    SelectStoreAdapter mSelectWorkTypeAdapter;
    private int shopNo = 1;
    /**
     * Stays null until a store is picked; every presenter call passes it as the store filter.
     */
    private Long shopStoreId = null;
    private ShopStore mCurrentShop;
    @Inject
    UserInfo mUserInfo;
    /**
     * Yesterday's date, because the day-of-month offset is -1; it is also the starting value of
     * currentDate.
     */
    String today = TimeUtil.getCurrentDateByOffset(TimeUtil.dateFormatYMD, Calendar.DAY_OF_MONTH, -1);
    /**
     * At most one of currentDate and currentMonth is non-null after a day or month switch; getData
     * sends both as they stand.
     */
    String currentDate = today;
    String currentMonth = null;

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerChartComponent
                .builder()
                .appComponent(appComponent)
                .chartModule(new ChartModule(this))
                .build()
                .inject(this);

    }

    @Override
    public void initView() {
        // Replaces the injected adapter with one built over mArrayList, so the popup rows line up
        // with the indexes used in initData.
        mSelectWorkTypeAdapter = new SelectStoreAdapter(mArrayList);
        // 标题栏
        mNormalTitleBar.setBackVisibility(true);
        mNormalTitleBar.setLeftImagRSrc(R.drawable.back_white);
        mNormalTitleBar.setOnBackListener((view) -> getActivity().finish());
        mNormalTitleBar.setTitleColor(getResources().getColor(R.color.white));
        mNormalTitleBar.setBackGroundColor(getResources().getColor(R.color.colorPrimary));
        mRefreshLayout.setOnRefreshListener(this);


        mRecyclerView.setLayoutManager(manager);
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        // Allows up to 20 recycled views of view type 0 in this list's own pool.
        viewPool.setMaxRecycledViews(0, 20);
        mRecyclerView.setRecycledViewPool(viewPool);

        // 设置交易趋势默认日期
        startDate = TimeUtil.getStringByOffset(new Date(), TimeUtil.dateFormatYMD, Calendar.DATE, -29);
        endDate = TimeUtil.getStringByFormat(new Date(), TimeUtil.dateFormatYMD);

        // 初始化线图data
        mStatisticsList = new ArrayList<>();
        // Builds 30 zero rows, startDate plus 0 through 29 days, so the line chart has one point
        // for each day of the window before any data arrives.
        for (int i = 0; i < 30; i++) {
            String date = TimeUtil.getStringByOffset(startDate, TimeUtil.dateFormatYMD, Calendar.DATE, i);
            OrderStatistics statistics = new OrderStatistics();
            statistics.setOrderDate(date);
            statistics.setTotalCount(0);
            statistics.setTotalMoney(0d);
            mStatisticsList.add(statistics);
        }
        // 初始化交易统计默认数据
        defultTypeList = new ArrayList<>();
        // The case index fixes the display order of the placeholder payment types; adding a type
        // needs both a larger loop bound and a new case.
        for (int i = 0; i < 8; i++) {
            OrderStats orderStats = new OrderStats();
            orderStats.setTotalCount(0);
            orderStats.setTotalMoney(0d);
            switch (i) {
                case 0:
                    orderStats.setPayInterfacePartyType(ExtraConstant.PAY_TYPE_WX);
                    break;
                case 1:
                    orderStats.setPayInterfacePartyType(ExtraConstant.PAY_TYPE_ALIPAY);
                    break;
                case 2:
                    orderStats.setPayInterfacePartyType(ExtraConstant.PAY_TYPE_QQ);
                    break;
                case 3:
                    orderStats.setPayInterfacePartyType(ExtraConstant.PAY_TYPE_JD);
                    break;
                case 4:
                    orderStats.setPayInterfacePartyType(ExtraConstant.PAY_TYPE_BFB);
                    break;
                case 5:
                    orderStats.setPayInterfacePartyType(ExtraConstant.PAY_TYPE_union);
                    break;
                case 6:
                    orderStats.setPayInterfacePartyType(ExtraConstant.PAY_TYPE_YIPAY);
                    break;
                case 7:
                    orderStats.setPayInterfacePartyType(ExtraConstant.PAY_TYPE_HEBAO);
                    break;
            }
            defultTypeList.add(orderStats);
        }


        // Sections are registered below in order: top summary, type header, type list, trend
        // header, charts. mChartTopAdapter, mStatisticsTypeAdapter, mSelectionAdapter and
        // mChartAdapter keep references so callbacks can update them later.
        mRecyclerView.setAdapter(delegateAdapter);

        adapters.add(mChartTopAdapter = new ChartTopAdapter(getActivity(), this));
        //  交易统计
        adapters.add(new SelectionAdapter(getActivity(), "交易统计", null, null,
                new StickyLayoutHelper()));
        adapters.add(mStatisticsTypeAdapter = new StatisticsTypeAdapter(getActivity(), defultTypeList));
        // 交易趋势
        adapters.add(mSelectionAdapter = new SelectionAdapter(getActivity(), "近30天交易趋势", null, null,
                new StickyLayoutHelper()));
        adapters.add(mChartAdapter = new ChartAdapter(getActivity(), new LinearLayoutHelper(), mStatisticsList, mOrderStatisticsTypeList));

        // Hands the whole list over only after every section has been added.
        delegateAdapter.setAdapters(adapters);

        initData();
    }


    @Override
    public Context getCurrentContext() {
        return getActivity();
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    private void initData() {
        // Overwrites the injected user with the one stored on the device under "userInfo"; when
        // that is null, the store picker is not set up.
        mUserInfo = (UserInfo) DataHelper.getDeviceData(getActivity(), "userInfo");
        // 用户类型为 101 时可选择店铺
        if (mUserInfo != null && mUserInfo.getUserType() == 101) {
            mNormalTitleBar.setTitleWithImage(mCurrentShop == null ? "全部门店" : mCurrentShop.getStoreName(), R.drawable.icon_white_down);
            mNormalTitleBar.setTitleListener(view1 -> {
                new FiltratePopWindow(getActivity(), view1, mSelectWorkTypeAdapter, position -> {
                    // Ignores positions outside the current store list instead of throwing.
                    if (mArrayList.size() > position) {
                        mCurrentShop = mArrayList.get(position);
                        shopStoreId = mCurrentShop.getShopStoreId();
                        mNormalTitleBar.setTitleWithImage(mCurrentShop.getStoreName(), R.drawable.icon_white_down);
                        // A new store reloads all four statistics with the new shopStoreId,
                        // keeping the current date window.
                        getData();
                    }
                });
            });
            mRecyclerView.setVisibility(View.VISIBLE);
        }
        // Runs for every user, so users without the store picker load data with shopStoreId null.
        getData();

    }

    /**
     * Sends four independent requests; each answer arrives through its own onReturn* callback, and
     * they can complete in any order.
     */
    private void getData() {
        // 获取近30天交易统计
        mPresenter.getOrderByDate(shopStoreId, startDate, endDate);
        // 获取近30天按类型交易统计
        mPresenter.getOrderByType(shopStoreId, startDate, endDate);
        // 获取日｜月汇总统计
        mPresenter.getOrderStatsByDate(shopStoreId, currentDate, currentMonth);
        // 获取交易类型数据
        mPresenter.orderStatsByPayPartyType(shopStoreId, currentDate, currentMonth);
    }


    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void stopRefresh() {

    }

    @Override
    public void showErrorTip(int flag, String errorMessage) {
        // Any failure stops the pull-to-refresh spinner before the flag decides which section to
        // reset.
        if (mRefreshLayout != null) mRefreshLayout.setRefreshing(false);
        switch (flag) {
            case 20:// 获取近30天交易统计
                // 初始化线图数据
                mStatisticsList = new ArrayList<>();
                for (int i = 0; i < 30; i++) {
                    String date = TimeUtil.getStringByOffset(startDate, TimeUtil.dateFormatYMD, Calendar.DATE, i);
                    OrderStatistics statistics = new OrderStatistics();
                    statistics.setOrderDate(date);
                    statistics.setTotalCount(0);
                    statistics.setTotalMoney(0d);
                    mStatisticsList.add(statistics);
                }
                // Clears the pie list in place; after a successful onReturnOrderByType this is the
                // same list object the presenter delivered.
                mOrderStatisticsTypeList.clear();
                mChartAdapter.setLineData(mStatisticsList);
                mChartAdapter.setPieData(mOrderStatisticsTypeList);
                mOrderInfoList.clear();
                break;
            case 21:// 获取总交易数据
                // Passing null leaves it to the top adapter to show its empty state.
                mChartTopAdapter.setOrderStats(null);
                break;
            case 22://获取交易类型数据
                // Falls back to the eight zero entries built in initView.
                mStatisticsTypeAdapter.setOrderStatisticsList(defultTypeList);
                break;
        }
    }

    @Override
    public void onReturnDateStats(OrderStats orderStats) {
        mChartTopAdapter.setOrderStats(orderStats);
    }

    @Override
    public void onReturnTypeStats(List<OrderStats> orderStats) {
        mOrderStatsList = orderStats;
        mStatisticsTypeAdapter.setOrderStatisticsList(mOrderStatsList);
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void onReturnOrderByDate(List<OrderStatistics> statisticsList) {
        // Only this callback, onReturnOrderInfo and showErrorTip stop the spinner, so a refresh
        // whose date request never answers keeps spinning.
        if (mRefreshLayout != null) mRefreshLayout.setRefreshing(false);
        mStatisticsList = statisticsList;
        mChartAdapter.setLineData(mStatisticsList);
        totalMoney = 0;
        totalCount = 0;
        for (OrderStatistics statistics : statisticsList) {
            totalMoney += statistics.getTotalMoney();
            totalCount += statistics.getTotalCount();
        }
        // The totals are summed over the returned days; for example, days of 3 orders for 12.5 and
        // 2 orders for 7.5 show "5笔" and "20.00元", formatted with the default locale.
        mSelectionAdapter.setRightTitle(totalCount + "笔", String.format("%.2f元", totalMoney));
    }

    @Override
    public void onReturnOrderByType(List<OrderStatisticsType> orderStatisticsList) {
        // Keeps the presenter's list by reference rather than copying it.
        mOrderStatisticsTypeList = orderStatisticsList;
        mChartAdapter.setPieData(mOrderStatisticsTypeList);
    }

    @Override
    public void onReturnOrderByCashier(List<OrderStatisticsCashier> orderStatisticsList) {

    }

    @Override
    public void onReturnOrderInfo(List<OrderInfo> infoList) {
        if (mRefreshLayout != null) mRefreshLayout.setRefreshing(false);
        mOrderInfoList = infoList;
    }

    @Override
    public void onReturnShopList(List<ShopStore> shopList) {

    }

    @Override
    public void onDayChange(String date) {
        // Clearing currentMonth makes a later refresh ask for the single day; only the summary and
        // type sections reload, not the 30-day charts.
        currentDate = date;
        currentMonth = null;
        mPresenter.getOrderStatsByDate(shopStoreId, date, null);
        mPresenter.orderStatsByPayPartyType(shopStoreId, date, null);
    }

    @Override
    public void onMonthChange(String date) {
        // The reverse of onDayChange: the month is kept and the day cleared, so getData sends only
        // the month.
        currentDate = null;
        currentMonth = date;
        mPresenter.getOrderStatsByDate(shopStoreId, null, date);
        mPresenter.orderStatsByPayPartyType(shopStoreId, null, date);
    }

    @Override
    public void onRefresh() {
        // A pull-to-refresh repeats all four requests with the current store and period.
        getData();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // The @BindView fields mNormalTitleBar, mRefreshLayout and mRecyclerView are set only by
        // this bind on the inflated root.
        ButterKnife.bind(this, rootView);

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public boolean useEventBus() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_chart;
    }
}
