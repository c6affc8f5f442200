/*
 * Shows a paged history of score records for one member, or for all members when no positive id is
 * passed, with pull-to-refresh and load-more. initView reads the id from the intent, wires the
 * adapter and its empty view, then asks the presenter for page 1 through getData. Results come
 * back in onReturnScoreList and failures in showErrorTip. pageNum is the shared cursor: onRefresh
 * resets it to 1, and only a successful result advances it, so each load-more requests the page
 * after the last one loaded.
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
import com.pelvano.wangpay.bean.BindQrCode;
import com.pelvano.wangpay.bean.Member;
import com.pelvano.wangpay.bean.MemberCouponDetail;
import com.pelvano.wangpay.bean.ScoreHistory;
import com.pelvano.wangpay.di.component.DaggerMemberComponent;
import com.pelvano.wangpay.di.module.MemberModule;
import com.pelvano.wangpay.ui.vip.adapter.HistoryScoreAdapter;
import com.pelvano.wangpay.ui.vip.contract.MemberContract;
import com.pelvano.wangpay.ui.vip.presenter.MemberPresenter;
import com.pelvano.wangpay.widget.NormalTitleBar;
import com.veldeza.commonlib.base.BaseActivity;
import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.widget.RecycleViewDivider;

import java.util.ArrayList;
import java.util.List;

public class MemberHistoryScoreActivity extends BaseActivity<MemberPresenter> implements MemberContract.View, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.title_bar)
    NormalTitleBar mTitleBar;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout mRefreshLayout;
    /**
     * Next page to request. It starts at 1 and moves forward only in onReturnScoreList, so after
     * pages 1 and 2 have loaded it holds 3.
     */
    int pageNum = 1;

    HistoryScoreAdapter mHistoryScoreAdapter;

    /**
     * Set from the intent in initView. It is -1 when the extra has no value, and getData turns
     * that into a null id.
     */
    Long shopMemberId;
    /**
     * Rows shown by the adapter. A page-1 result replaces this with a new list, and later pages
     * append to it.
     */
    List<ScoreHistory> mScoreHistoryList = new ArrayList<>();

    /**
     * The id is passed as a boxed Long. A null id leaves the extra without a value, so
     * getLongExtra in initView falls back to -1.
     */
    public static void startAction(Context context, Long memberId) {
        Intent intent = new Intent(context, MemberHistoryScoreActivity.class);
        intent.putExtra("extra_member", memberId);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_member_history_score;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMemberComponent.builder().appComponent(appComponent).memberModule(new MemberModule(this)).build().inject(this);
    }

    @Override
    public void initView() {
        mTitleBar.setTitleText("积分操作记录");
        shopMemberId = getIntent().getLongExtra("extra_member", -1L);
        mHistoryScoreAdapter = new HistoryScoreAdapter(mScoreHistoryList);
        // Load-more fires once the list is scrolled to within 9 items of its end, not only at the
        // very last row.
        mHistoryScoreAdapter.setPreLoadNumber(9);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL, 1, mContext.getResources().getColor(R.color.color_line)));
        mRecyclerView.setAdapter(mHistoryScoreAdapter);
        // The adapter calls onLoadMoreRequested on this activity when the list nears its end.
        mHistoryScoreAdapter.setOnLoadMoreListener(this, mRecyclerView);
        // Inflated against the list's parent to get layout params but not attached. The adapter
        // shows it whenever it has no rows.
        View emptyView = LayoutInflater.from(mContext).inflate(R.layout.empty_view, (ViewGroup) mRecyclerView.getParent(), false);
        mHistoryScoreAdapter.setEmptyView(emptyView);

        mRefreshLayout.setOnRefreshListener(this);
        // Initial load. pageNum is still 1 here, so the result replaces the list.
        getData();
    }

    // A non-positive member id requests the history of all members
    private void getData(){
        Long id = shopMemberId;
        // shopMemberId is always set in initView before any call here, so unboxing it is fine. For
        // example, the -1 fallback becomes a null id.
        if (id <= 0){
            id = null;
        }
        mPresenter.scoreHistoryList(id, pageNum);
    }

    @Override
    public void showErrorTip(int code, String msg) {
        // On failure both spinners stop and pageNum is left as it was, so the next refresh or
        // load-more asks for the same page again. Code -1 (no rows on that page) ends load-more.
        if (code == -1) {
            mHistoryScoreAdapter.loadMoreEnd();
        } else {
            mHistoryScoreAdapter.loadMoreComplete();
        }
        mRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onReturnMemberList(List<Member> list) {

    }

    @Override
    public void onReturnMember(Member member) {

    }

    @Override
    public void onReturnQrCode(BindQrCode bindQrCode) {

    }

    @Override
    public void onReturnCouponList(List<MemberCouponDetail> list) {

    }

    @Override
    public void onReturnScoreList(List<ScoreHistory> list) {
        // Stops the refresh spinner whether the page came from the first load, a refresh or a
        // load-more.
        mRefreshLayout.setRefreshing(false);
        // Page 1 replaces the rows and any other page appends. Example: a first page of 10 rows
        // gives 10 rows and pageNum 2, and a second page of 10 then gives 20 rows and pageNum 3.
        if (pageNum == 1) {
            mScoreHistoryList = new ArrayList<>();
        }
        mScoreHistoryList.addAll(list);
        // Hands the adapter the current list object, which matters after a page-1 result has
        // swapped in a new list.
        mHistoryScoreAdapter.setNewData(mScoreHistoryList);
        pageNum++;

    }

    @Override
    public void onDoSuccess(String msg) {

    }

    @Override
    public void onRefresh() {
        // Restarting at page 1 makes onReturnScoreList discard the old rows when the result
        // arrives.
        pageNum = 1;
        getData();
    }

    @Override
    public void onLoadMoreRequested() {
        // No increment here, because pageNum already names the next page after onReturnScoreList
        // advanced it on the last success.
        getData();
    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void stopRefresh() {

    }

    @Override
    public Context getCurrentContext() {
        return this;
    }
}
