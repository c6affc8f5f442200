/*
 * Shows a paged list of orders, for all stores or one picked store, with per-day section headers
 * built from order statistics. onResume reloads the user info and sets the title bar, either as a
 * fixed title or as a tappable title that opens a store picker. It then calls onRefresh. onRefresh
 * and a store pick both reset to page 1 and ask SearchPresenter for orders. The presenter replies
 * through onReturnOrderList, onReturnOrderStats and showErrorTip, and both data replies end in
 * updateListView. The single mDatas list is cleared and refilled in place and handed to the
 * adapter, while orderNo tells each reply whether to replace the list or append to it.
 */
package com.pelvano.wangpay.ui.main.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.application.WangApplication;
import com.pelvano.wangpay.bean.OrderInfo;
import com.pelvano.wangpay.bean.OrderStatistics;
import com.pelvano.wangpay.bean.ShopStore;
import com.pelvano.wangpay.bean.UserInfo;
import com.pelvano.wangpay.bean.Worker;
import com.pelvano.wangpay.commonutils.MessageAction;
import com.pelvano.wangpay.config.RequestCode;
import com.pelvano.wangpay.di.component.DaggerMainSearchComponent;
import com.pelvano.wangpay.di.module.MainSearchModule;
import com.pelvano.wangpay.ui.cashier.adapter.SelectStoreAdapter;
import com.pelvano.wangpay.ui.deal.DealDetailActivity;
import com.pelvano.wangpay.ui.main.adapter.OrderAdapter;
import com.pelvano.wangpay.ui.main.contract.SearchContract;
import com.pelvano.wangpay.ui.main.presenter.SearchPresenter;
import com.pelvano.wangpay.ui.search.SearchOrderActivity;
import com.pelvano.wangpay.widget.NormalTitleBar;
import com.veldeza.commonlib.base.BaseFragment;
import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.ui.dialog.SelectStringDialog;
import com.veldeza.commonlib.utils.DataHelper;
import com.veldeza.commonlib.utils.TimeUtil;
import com.veldeza.commonlib.widget.RecycleViewDivider;
import com.veldeza.commonlib.widget.section.SectionDecoration;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * The fragment is its own load-more, pull-to-refresh and store-dialog selection listener, so all
 * paging and reloads start from methods in this class.
 */
public class SearchFragment extends BaseFragment<SearchPresenter> implements SearchContract.View,
        BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener, SelectStringDialog.OnSelectedListener {
    @Inject
    OrderAdapter mAdapter;
    @Inject
    LinearLayoutManager mManager;
    @Inject
    List<OrderInfo> mDatas;
    @Inject
    Map<String, OrderStatistics> mStringOrderStatsMap;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.title_bar)
    NormalTitleBar mNormalTitleBar;
    @Inject
    SectionDecoration<OrderInfo.OrderTag> mDecoration;
    /**
     * The page number of the most recent order request, starting at 1. Replies compare it with 1
     * to choose between replacing the list and appending to it.
     */
    private int orderNo = 1;
    /**
     * Starts as null until a store is picked in the dialog, and is passed unchanged to every order
     * and stats request.
     */
    private Long shopStoreId = null;
    List<ShopStore> shopStores;
    OrderStatistics mOrderStats;
    private ShopStore mCurrentShop = null;
    SelectStoreAdapter mSelectWorkTypeAdapter;
    @Inject
    UserInfo mUserInfo;
    /**
     * A day string in dateFormatYMD. It is recomputed in onRefresh, so stats lookups after a
     * refresh use the current day rather than the day the fragment was created.
     */
    String today = TimeUtil.getCurrentDate(TimeUtil.dateFormatYMD);
    private boolean needRefresh = false;

    public static SearchFragment newInstance() {
        Bundle args = new Bundle();
        SearchFragment fragment = new SearchFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerMainSearchComponent.builder()
                .appComponent(appComponent)
                .mainSearchModule(new MainSearchModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void stopRefresh() {
        mRefreshLayout.setRefreshing(false);
    }

    @Override
    public Context getCurrentContext() {
        return getActivity();
    }

    @Override
    public void initView() {
        mRefreshLayout.setOnRefreshListener(this);
        // The setup below runs only while mDatas is empty. The refresh listener above is set in
        // every case.
        if (mDatas.size() > 0) {
            return;
        }
        mNormalTitleBar.setBackVisibility(false);
        mNormalTitleBar.setRightTitle("筛选");
        mNormalTitleBar.setRightTitleVisibility(true);
        mRecyclerView.setLayoutManager(mManager);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.addItemDecoration(new RecycleViewDivider(getActivity(),
                LinearLayoutManager.HORIZONTAL, 1, getResources().getColor(R.color.color_line)));
        mRecyclerView.addItemDecoration(mDecoration);
        // The click is guarded by the adapter's item count before getItem, and it opens the detail
        // screen using the order's trade number.
        mRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (position < mAdapter.getItemCount()) {
                    OrderInfo info = mAdapter.getItem(position);
                    DealDetailActivity.startAction(getActivity(), info.getTradeNo());
                }
            }
        });
        // BaseQuickAdapter requests the next page once scrolling comes within 9 items of the end,
        // which lands in onLoadMoreRequested.
        mAdapter.setPreLoadNumber(9);
        mAdapter.setOnLoadMoreListener(this, mRecyclerView);
        // The view is inflated against the RecyclerView's parent without being attached, so its
        // layout params resolve against that parent.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.empty_view, (ViewGroup) mRecyclerView.getParent(), false);
        mAdapter.setEmptyView(view);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            needRefresh = true;
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public ViewGroup getRvParent() {
        if (null == mRecyclerView) return null;
        return (ViewGroup) mRecyclerView.getParent();
    }

    @Override
    public void setData(Object data) {
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_search;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void onSelectedPosition(int position) {
        // A selection outside the dialog adapter's data is ignored, and the current store and list
        // are left as they were.
        if ( mSelectWorkTypeAdapter.getData().size() > position ) {
            mCurrentShop = mSelectWorkTypeAdapter.getData().get(position);
            shopStoreId = mCurrentShop.getShopStoreId();
            mNormalTitleBar.setTitleWithImage(mCurrentShop.getStoreName(), R.drawable.ic_expand_more_black_24dp);
            // Switching stores goes back to page 1 and empties the list before the requests. This
            // keeps rows from the previous store off screen. Unlike onRefresh, this path also
            // requests today's stats.
            orderNo = 1;
            mDatas.clear();
            mAdapter.notifyDataSetChanged();
            mPresenter.clearCache();
            mOrderStats = null;
            mPresenter.getOrderList(shopStoreId, orderNo);
            mPresenter.getTodayStats(shopStoreId, today);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // The user info is re-read from device data on every resume, replacing the injected value,
        // so changes to the stored user show up here.
        mUserInfo = (UserInfo) DataHelper.getDeviceData(getActivity(), "userInfo");
        // worker type 101 is limited to the current store
        boolean canWatchAllShop = (mUserInfo != null && mUserInfo.getWorkerType() != null && mUserInfo.getWorkerType() != Worker.CASHIER);
        // canWatchAllShop is false when the user info or worker type is missing, as well as for a
        // cashier. In that case the title is fixed and the listener is removed, so no store picker
        // can open.
        if (!canWatchAllShop) {
            mNormalTitleBar.setTitleWithImage("当前门店", 0);
            mNormalTitleBar.setBackVisibility(false);
            mNormalTitleBar.setTitleListener(null);
        } else {
            mNormalTitleBar.setTitleWithImage(mCurrentShop == null ? "全部门店" : mCurrentShop.getStoreName(),
                    R.drawable.ic_expand_more_black_24dp);
            // Each tap builds a new SelectStoreAdapter from the application's cached shop list.
            // The pick comes back to onSelectedPosition through getSelectedListener, which returns
            // this fragment.
            mNormalTitleBar.setTitleListener(v -> {
                mSelectWorkTypeAdapter = SelectStoreAdapter.create(
                        (List<ShopStore>) WangApplication.getApp().getCommonData("cache_shop_list"), true);
                SelectStringDialog dialog = new SelectStringDialog()
                        .setTitle("选择门店")
                        .setQuickAdapter(mSelectWorkTypeAdapter)
                        .setOnSelectedListener(this.getSelectedListener());
                dialog.show(getChildFragmentManager(), "SelectStringDialog");
            });
        }

        // Every resume reloads page 1, including a return from the detail or filter screens.
        onRefresh();
    }

    @OnClick(R.id.title_bar_right_title)
    void filtrate(View v) {
        startActivityForResult(new Intent(getActivity(), SearchOrderActivity.class), RequestCode.SEARCH_CODE);
    }

    @Override
    public void stopLoading() {
        mAdapter.loadMoreComplete();
    }

    @Override
    public void onReturnShopList(List<ShopStore> shopStoreList) {
    }

    @Override
    public void onReturnOrderStats(Map<String, OrderStatistics> mStringOrderStatsMap) {
        // The injected map is replaced by the presenter's map. mOrderStats holds today's entry, or
        // null when the map has no key for today.
        this.mStringOrderStatsMap = mStringOrderStatsMap;
        mOrderStats = mStringOrderStatsMap.get(today);
        updateListView();
    }

    @Override
    public void showErrorTip(int showWhat, String text) {
        // Only showWhat == -1 is handled. On page 1 the list is emptied and the spinner stopped;
        // on a later page loadMoreEnd marks that no more pages follow. For example, a failure
        // after scrolling to page 3 leaves pages 1 and 2 in place.
        if (showWhat == -1) {
            if (orderNo == 1) {
                mDatas.clear();
                mAdapter.setNewData(mDatas);
                if (null != mRefreshLayout)
                    mRefreshLayout.setRefreshing(false);
            } else {
                mAdapter.loadMoreEnd();
            }
        }
    }

    @Override
    public void onReturnOrderList(List<OrderInfo> infos) {
        if (mRefreshLayout != null) mRefreshLayout.setRefreshing(false);
        // With orderNo == 1 the list is replaced, as on refresh or a store change. Otherwise the
        // page is appended and the load-more footer is released.
        if (orderNo == 1) {
            mDatas.clear();
            mDatas.addAll(infos);
        } else {
            mDatas.addAll(infos);
            mAdapter.loadMoreComplete();
        }
        updateListView();
    }

    /**
     * Each order's createTime is formatted to dateFormatYMD and looked up in the stats map. Orders
     * from the same day therefore get equal tags, carrying that day's date, total money and count,
     * which mDecoration uses for section headers. An order whose day has no entry keeps whatever
     * tag it already had.
     */
    private void updateListView() {
        for (OrderInfo info : mDatas) {
            OrderStatistics stats = mStringOrderStatsMap.get(TimeUtil.getStringByFormat(info.getCreateTime(), TimeUtil.dateFormatYMD));
            if (stats != null) {
                info.setOrderTag(new OrderInfo.OrderTag(stats.getOrderDate(), stats.getTotalMoney(), stats.getTotalCount()));
            }
        }
        mAdapter.setNewData(mDatas);
    }

    @Override
    public void onLoadMoreRequested() {
        // The page counter is incremented before the request. If that page then fails,
        // showErrorTip sees orderNo > 1 and ends load-more instead of clearing the list.
        orderNo++;
        mPresenter.getOrderList(shopStoreId, orderNo);
    }

    @Override
    public void onRefresh() {
        orderNo = 1;
        // today is recomputed before the list is reset, so onReturnOrderStats looks up the current
        // day.
        today = TimeUtil.getCurrentDate(TimeUtil.dateFormatYMD);
        mDatas.clear();
        mAdapter.notifyDataSetChanged();
        mOrderStats = null;
        // The presenter cache is cleared before the page-1 request, so the request is not answered
        // from data cached for an earlier list.
        mPresenter.clearCache();
        mPresenter.getOrderList(shopStoreId, orderNo);
    }

    @Override
    public SelectStringDialog.OnSelectedListener getSelectedListener() {
        return this;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding runs after the base class has built the view, because the @BindView fields and
        // the @OnClick handler are resolved against that view.
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Delivered on the main thread for the "update_trade_info" tag. It reloads page 1 the same way
     * a pull-to-refresh does.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "update_trade_info")
    void onReceive(MessageAction action) {
        onRefresh();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * 接受刷新消息的广播
     */
    public class RefreshReceiver extends BroadcastReceiver {
        /**
         * The action string for this receiver.
         */
        public final static String Action = "refresh_action";

        @Override
        public void onReceive(Context context, Intent intent) {
            // Because RefreshReceiver is a non-static inner class, this writes the enclosing
            // fragment's needRefresh field.
            needRefresh = true;
        }
    }

    private RefreshReceiver mBroadcastReceiver;

}
