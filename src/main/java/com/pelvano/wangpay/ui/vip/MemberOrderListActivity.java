/*
 * Shows the member recharge and consumption bill as a paged list with date section headers and
 * dividers. The adapter, row list, layout manager, section decoration, statistics map and starting
 * page all come from Dagger through MemberStatisticsModule, so setupActivityComponent must run
 * before initView reads them. The presenter fetches each page; this class drives paging and reacts
 * to errors and to the stopLoading and stopRefresh callbacks. pageNo is the cursor: refresh resets
 * it to 1 after clearing the presenter's cache, and load-more advances it before asking.
 */
package com.pelvano.wangpay.ui.vip;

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
import com.pelvano.wangpay.bean.MemberDateStatistics;
import com.pelvano.wangpay.bean.MemberOrder;
import com.pelvano.wangpay.bean.MemberTotalStatistics;
import com.pelvano.wangpay.di.component.DaggerMemberStatisticsComponent;
import com.pelvano.wangpay.di.module.MemberStatisticsModule;
import com.pelvano.wangpay.ui.vip.adapter.MemberOrderAdapter;
import com.pelvano.wangpay.ui.vip.contract.MemberStatisticsContract;
import com.pelvano.wangpay.ui.vip.presenter.MemberStatisticsPresenter;
import com.pelvano.wangpay.widget.NormalTitleBar;
import com.veldeza.commonlib.base.BaseActivity;
import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.utils.RecyclerViewUtils;
import com.veldeza.commonlib.utils.ToastUitl;
import com.veldeza.commonlib.widget.RecycleViewDivider;
import com.veldeza.commonlib.widget.section.SectionDecoration;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class MemberOrderListActivity extends BaseActivity<MemberStatisticsPresenter> implements MemberStatisticsContract.View, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    public static void startAction(Context context) {
        context.startActivity(new Intent(context, MemberOrderListActivity.class));
    }

    @BindView(R.id.title_bar)
    NormalTitleBar mTitleBar;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout mRefreshLayout;

    @Inject
    MemberOrderAdapter mAdapter;
    /**
     * Row list injected from the module. On an empty first page it is cleared and handed back to
     * the adapter.
     */
    @Inject
    List<MemberOrder> mDatas;
    @Inject
    LinearLayoutManager mManager;
    @Inject
    SectionDecoration<MemberDateStatistics> mDecoration;
    @Inject
    Map<String, MemberDateStatistics> mStringOrderStatsMap;
    /**
     * Page cursor whose start value comes from the injected binding, not from a literal.
     */
    @Inject
    int pageNo;

    @Override
    public int getLayoutId() {
        return R.layout.activity_member_order_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMemberStatisticsComponent.builder().appComponent(appComponent)
                .memberStatisticsModule(new MemberStatisticsModule(this)).build().inject(this);
    }

    @Override
    public void initView() {
        mTitleBar.setTitleText("会员充值消费账单");
        RecyclerViewUtils.configRecyclerView(mRecyclerView, mManager);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL, 1, getResources().getColor(R.color.color_line)));
        mRecyclerView.addItemDecoration(mDecoration);
        mAdapter.setOnLoadMoreListener(this, mRecyclerView);
        View emptyView = LayoutInflater.from(this).inflate(R.layout.empty_view, (ViewGroup) mRecyclerView.getParent(), false);
        mAdapter.setEmptyView(emptyView);

        mRefreshLayout.setOnRefreshListener(this);
        // Shows the spinner for the first request. stopRefresh, or the empty-first-page branch of
        // showErrorTip, turns it off.
        mRefreshLayout.setRefreshing(true);
        mPresenter.getOrderList(pageNo);
    }

    @Override
    public void showErrorTip(int code, String msg) {
        // Code -1 is handled as a page with no rows. On page 1 the list is emptied so the empty
        // view shows and the spinner stops; on a later page, load-more is marked finished. Any
        // other code only shows the message as a toast.
        if (code == -1) {
            if (pageNo == 1) {
                mDatas.clear();
                mAdapter.setNewData(mDatas);
                if (mRefreshLayout != null) {
                    mRefreshLayout.setRefreshing(false);
                }
            } else {
                mAdapter.loadMoreEnd();
            }

        } else {
            ToastUitl.showToastWithImg(msg, R.drawable.ic_wrong);
        }
    }

    @Override
    public void stopLoading() {
        mAdapter.loadMoreComplete();
    }

    @Override
    public void stopRefresh() {
        mRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onReturnTotalStatistics(MemberTotalStatistics totalStatistics) {

    }

    @Override
    public void onRefresh() {
        // Order matters here: pageNo is reset and the presenter cache cleared before the request,
        // so the call asks for page 1 once the cache is empty.
        pageNo = 1;
        mPresenter.clearCache();
        mPresenter.getOrderList(pageNo);
    }

    /**
     * LoadMore请求数据
     */
    @Override
    public void onLoadMoreRequested() {
        // Advanced before the request. From page 2 this asks for page 3, and pageNo stays at 3
        // even if that request fails.
        pageNo += 1;
        mPresenter.getOrderList(pageNo);
    }

    @Override
    public Context getCurrentContext() {
        return this;
    }
}
