/*
 * Shows the user's submitted feedback as a pull-to-refresh list and opens the add or detail
 * screens from it. The presenter's getList result comes back through onReturnList, which appends
 * it to an adapter built over mFeedBackList. A pull-to-refresh, or a return from the add screen
 * with RESULT_OK, clears that shared list, redraws the empty rows and fetches again. Fetching
 * again without clearing first would show every entry twice, because results are appended rather
 * than replacing the list.
 */
package com.pelvano.wangpay.ui.feedback;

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
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.FeedBack;
import com.pelvano.wangpay.config.RequestCode;
import com.pelvano.wangpay.di.component.DaggerFeedBackListComponent;
import com.pelvano.wangpay.di.module.FeedBackListModule;
import com.pelvano.wangpay.ui.feedback.adapter.FeedBackAdapter;
import com.pelvano.wangpay.ui.feedback.contract.FeedBackListContract;
import com.pelvano.wangpay.ui.feedback.presenter.FeedBackListPresenter;
import com.pelvano.wangpay.widget.NormalTitleBar;
import com.veldeza.commonlib.base.BaseActivity;
import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.widget.RecycleViewDivider;

import java.util.ArrayList;
import java.util.List;

/**
 * 用户反馈列表
 */
public class FeedBackListActivity extends BaseActivity<FeedBackListPresenter> implements FeedBackListContract.View,
        SwipeRefreshLayout.OnRefreshListener{
    /**
     * Filled by FeedBackListActivity_ViewBinding when ButterKnife.bind runs in onCreate.
     */
    @BindView(R.id.title_bar)
    NormalTitleBar mTitleBar;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout mRefreshLayout;

    private FeedBackAdapter mFeedBackAdapter;
    /**
     * The adapter is built over this same list, so clearing it and calling notifyDataSetChanged
     * empties the rows on screen.
     */
    private List<FeedBack> mFeedBackList = new ArrayList<>();

    /**
     * Starts the screen with no extras; the list is loaded from the presenter instead.
     */
    public static void startAction(Context context) {
        Intent intent = new Intent(context, FeedBackListActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app component and a module holding this view, then
        // inject sets mPresenter through FeedBackListActivity_MembersInjector.
        DaggerFeedBackListComponent.builder().appComponent(appComponent).feedBackListModule(new FeedBackListModule
                (this)).build().inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_feed_back_list;
    }

    @Override
    public void initView() {
        mTitleBar.setTitleText("用户反馈");
        mTitleBar.setRightTitle("提问");
        // The right-hand title text opens the add screen; a successful add is picked up in
        // onActivityResult.
        mTitleBar.setOnRightTextListener(view -> {
            AddFeedBackActivity.startAction(this, 0);
        });
        mRefreshLayout.setOnRefreshListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mFeedBackAdapter = new FeedBackAdapter(mFeedBackList);
        // The parent is passed only for layout params and attachToRoot is false, because the
        // adapter shows this view itself whenever the list is empty.
        View view = LayoutInflater.from(this).inflate(R.layout.empty_view, (ViewGroup)
                mRecyclerView.getParent(), false);
        mFeedBackAdapter.setEmptyView(view);
        mRecyclerView.setAdapter(mFeedBackAdapter);
        mRecyclerView.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL, 2,
                getResources().getColor(R.color.color_line)));
        // Tapping a row passes the FeedBack at that position to the detail screen.
        mRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                FeedBackDetailActivity.startAction(FeedBackListActivity.this, mFeedBackAdapter.getItem(position));
            }
        });
        // First load; the rows arrive later through onReturnList.
        mPresenter.getList();
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void showErrorTip(int level, String msg) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // reload after a new feedback has been added
        if (RESULT_OK==resultCode&&requestCode== RequestCode.ADD_FEED_BACK){
            // Cleared before fetching because onReturnList appends, so skipping this would
            // duplicate every entry.
            mFeedBackList.clear();
            mFeedBackAdapter.notifyDataSetChanged();
            mPresenter.getList();
        }
    }

    @Override
    public Context getCurrentContext() {
        return this;
    }

    @Override
    public void onReturnList(List<FeedBack> list) {
        // Hides the refresh spinner for both a pull-to-refresh and the first load, then adds the
        // whole batch to the end of the shown rows.
        mRefreshLayout.setRefreshing(false);
        mFeedBackAdapter.addData(list);
    }

    @Override
    public void onRefresh() {
        // Same clear, notify and refetch steps as after an add, started by the swipe gesture.
        mFeedBackList.clear();
        mFeedBackAdapter.notifyDataSetChanged();
        mPresenter.getList();
    }

    @Override
    public void stopRefresh() {

    }
}
