/*
 * Shows the terminals in pages, with pull to refresh and load more, tracking the current page in
 * pageNo. Refresh resets it to 1 and load more raises it before asking the presenter.
 * onReturnTerminalList replaces the rows on page 1 and appends them otherwise, while showErrorTip
 * ends paging or empties the list. A bus event with EDIT_TERMIANL, or a successful return from
 * adding a speaker, reloads from page 1.
 */
package com.pelvano.wangpay.ui.terminal;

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
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.PosTerminal;
import com.pelvano.wangpay.commonutils.MessageAction;
import com.pelvano.wangpay.config.RequestCode;
import com.pelvano.wangpay.di.component.DaggerTerminalComponent;
import com.pelvano.wangpay.di.module.TerminalModule;
import com.pelvano.wangpay.ui.terminal.adapter.TerminalAdapter;
import com.pelvano.wangpay.ui.terminal.contract.TerminalContract;
import com.pelvano.wangpay.ui.terminal.presenter.TerminalPresenter;
import com.pelvano.wangpay.widget.NormalTitleBar;
import com.veldeza.commonlib.base.BaseActivity;
import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.utils.ToastUitl;
import com.veldeza.commonlib.widget.RecycleViewDivider;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

/**
 * 设备管理: the merchant's terminals, paged. A row opens TerminalDetailActivity, tv_bind binds a
 * cloud speaker (TerminalAddVoiceActivity, request 10021).
 */
public class TerminalManagerActivity extends BaseActivity<TerminalPresenter> implements TerminalContract.View,
        SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.title_bar)
    NormalTitleBar mTitleBar;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout mRefreshLayout;

    TerminalAdapter mAdapter;
    /**
     * The list the adapter shows. On page 1 and on an empty first page it is replaced, not
     * cleared.
     */
    List<PosTerminal> data = new ArrayList<>();
    /**
     * Last page requested, starting at 1. A failed later page, other than code -1, lowers it
     * again.
     */
    int pageNo = 1;

    public static void startAction(Context context) {
        context.startActivity(new Intent(context, TerminalManagerActivity.class));
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerTerminalComponent.builder()
                .appComponent(appComponent)
                .terminalModule(new TerminalModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_terminal_manager;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Override
    public void initView() {
        mTitleBar.setTitleText("设备管理");
        mRefreshLayout.setOnRefreshListener(this);
        mAdapter = new TerminalAdapter(data);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL, 10, getResources().getColor(R.color.color_line)));
        // The empty view is inflated with the RecyclerView's parent for layout params but not
        // attached; the adapter shows it while there is no data.
        mAdapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.empty_view, (ViewGroup) mRecyclerView.getParent(), false));
        mAdapter.setOnLoadMoreListener(this, mRecyclerView);
        mAdapter.setOnItemClickListener((adapter, view, position) ->
                TerminalDetailActivity.startAction(mContext, mAdapter.getItem(position).getPosTerminalId()));
        mRecyclerView.setAdapter(mAdapter);
        // The first load goes through onRefresh, so the spinner shows and pageNo starts at 1.
        onRefresh();
    }

    @OnClick(R.id.tv_bind)
    void onViewClicked() {
        TerminalAddVoiceActivity.startAction(this);
    }

    @Override
    public void onRefresh() {
        mRefreshLayout.setRefreshing(true);
        pageNo = 1;
        mPresenter.getTerminalList(pageNo);
    }

    @Override
    public void onLoadMoreRequested() {
        // Raised before the request so the answer is treated as a later page; showErrorTip undoes
        // it if the request fails.
        pageNo++;
        mPresenter.getTerminalList(pageNo);
    }

    @Override
    public void onReturnTerminalList(List<PosTerminal> list) {
        mRefreshLayout.setRefreshing(false);
        // Page 1 copies the result into a new list, dropping rows from earlier pages. For example,
        // after three pages a refresh leaves only the first page's rows.
        if (pageNo == 1) {
            data = new ArrayList<>(list);
            mAdapter.setNewData(data);
        } else {
            // Later pages are appended and the load-more footer is reset so the next scroll can
            // ask again.
            mAdapter.addData(list);
            mAdapter.loadMoreComplete();
        }
    }

    @Override
    public void showErrorTip(int code, String msg) {
        mRefreshLayout.setRefreshing(false);
        // -1: no (more) rows
        if (code == -1) {
            // On a later page this ends load more. On page 1 it shows the empty view by setting an
            // empty list.
            if (pageNo > 1) {
                mAdapter.loadMoreEnd();
            } else {
                data = new ArrayList<>();
                mAdapter.setNewData(data);
            }
        } else {
            // A failed later page restores pageNo so the same page is asked for again. For
            // example, failing page 3 leaves pageNo at 2, and the next load more requests 3 again.
            if (pageNo > 1) {
                pageNo--;
                mAdapter.loadMoreComplete();
            }
            ToastUitl.showToastWithImg(msg, R.drawable.ic_wrong);
        }
    }

    @Subscriber
    public void onMessageEvent(MessageAction messageAction) {
        // Only EDIT_TERMIANL reloads; other event codes are ignored.
        if (messageAction.getCode() == RequestCode.EDIT_TERMIANL) {
            onRefresh();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the add-speaker screen refreshes the list.
        if (resultCode == RESULT_OK && requestCode == RequestCode.ADD_VOICE_TERMINAL) {
            onRefresh();
        }
    }

    @Override
    public void onReturnTerminal(PosTerminal data) {
    }

    @Override
    public void onDoSuccess(String msg) {
    }

    @Override
    public void stopRefresh() {
        mRefreshLayout.setRefreshing(false);
    }

    @Override
    public void stopLoading() {
        mAdapter.loadMoreComplete();
    }

    @Override
    public Context getCurrentContext() {
        return this;
    }
}
