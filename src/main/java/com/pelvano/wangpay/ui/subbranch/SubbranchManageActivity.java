/*
 * Lists shop stores with pull-to-refresh and paged load-more, and opens store details or the
 * create form from the list. initView sets up the list and requests page 1; pages come back
 * through onLoadData and are appended, while stopLoading and showErrorTip end the load-more and
 * refresh indicators. Pull-to-refresh and a successful create or edit result under
 * RequestCode.ADD_SHOP_STORE both go through onRefresh, which resets to page 1 and reloads into an
 * empty list.
 */
package com.pelvano.wangpay.ui.subbranch;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.ShopStore;
import com.pelvano.wangpay.config.RequestCode;
import com.pelvano.wangpay.di.component.DaggerSubbranchManagerComponent;
import com.pelvano.wangpay.di.module.SubbranchManagerModule;
import com.pelvano.wangpay.ui.subbranch.adapter.SubbranchManageAdapter;
import com.pelvano.wangpay.ui.subbranch.contract.SubbranchManageContract;
import com.pelvano.wangpay.ui.subbranch.presenter.SubbranchManagePresenter;
import com.pelvano.wangpay.widget.NormalTitleBar;
import com.veldeza.commonlib.base.BaseActivity;
import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.widget.RecycleViewDivider;

import java.util.ArrayList;
import java.util.List;

public class SubbranchManageActivity extends BaseActivity<SubbranchManagePresenter> implements SubbranchManageContract.View,
        SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.title_bar)
    NormalTitleBar mTitleBar;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout mRefreshLayout;
    private SubbranchManageAdapter mSubbranchManageAdapter;
    /**
     * List handed to the adapter; item clicks look stores up by position in this list, and
     * onRefresh clears it.
     */
    private List<ShopStore> data = new ArrayList<>();
    /**
     * Next page to request: it starts at 1, goes up by one on each load-more and returns to 1 on
     * refresh; for example, after two load-mores the next request asks for page 3.
     */
    private int pageNo = 1;

    public static void startAction(Context context) {
        context.startActivity(new Intent(context, SubbranchManageActivity.class));
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSubbranchManagerComponent
                .builder()
                .appComponent(appComponent)
                .subbranchManagerModule(new SubbranchManagerModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initView() {
        mTitleBar.setTitleText(getString(R.string.title_subbranch_manage));
        mTitleBar.setRightImagSrc(R.drawable.icon_add_blue);
        mTitleBar.setRightImagVisibility(true);
        mRefreshLayout.setOnRefreshListener(this);
        mSubbranchManageAdapter = new SubbranchManageAdapter(data);
        // The adapter calls onLoadMoreRequested when the list is scrolled to its end, which
        // requests the next page.
        mSubbranchManageAdapter.setOnLoadMoreListener(this, mRecyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new RecycleViewDivider(
                this, LinearLayoutManager.VERTICAL, 5, getResources().getColor(R.color.color_line)));
        // Clicks are caught by a touch listener on the RecyclerView, and the store is taken from
        // data at the clicked position.
        mRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                SubbranchDetailActivity.startAction(mContext, SubbranchManageActivity.this.data.get(position));
            }
        });
        mRecyclerView.setAdapter(mSubbranchManageAdapter);
        mPresenter.shopStoreList(pageNo);
    }

    /**
     * The add icon opens the form in create mode by passing no store.
     */
    @OnClick(value = R.id.add_subbranch)
    void addSubbranch(View view) {
        AddSubbranchActivity.startAction(this, null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assigns the @BindView fields and the add-icon click handler once the superclass has
        // finished its own creation steps.
        ButterKnife.bind(this);
    }

    @Override
    public void stopLoading() {
        // Ends the current load-more so the adapter can trigger the next one.
        mSubbranchManageAdapter.loadMoreComplete();
    }

    @Override
    public void showErrorTip(int stateCode, String msg) {
        mRefreshLayout.setRefreshing(false);
        // A state code of -1 calls loadMoreEnd, marking that no further pages follow; any other
        // code only stops the refresh spinner.
        if (stateCode == -1) {
            mSubbranchManageAdapter.loadMoreEnd();
        }
    }

    @Override
    public void onLoadData(List<ShopStore> list) {
        mRefreshLayout.setRefreshing(false);
        // Each page is appended to the rows already shown, which is why onRefresh empties the list
        // first.
        mSubbranchManageAdapter.addData(list);
    }

    @Override
    public void onRefresh() {
        // Page and list are reset and the adapter redrawn before the request, so page 1 is not
        // appended after stale rows.
        pageNo = 1;
        data.clear();
        mSubbranchManageAdapter.notifyDataSetChanged();
        mPresenter.shopStoreList(pageNo);
    }

    @Override
    public void onLoadMoreRequested() {
        // The page number is advanced before the request and is not rolled back here on failure.
        pageNo++;
        mPresenter.shopStoreList(pageNo);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // Creating and editing a store both come back under this code and trigger a full
                // reload; the returned store extra is not read.
                case RequestCode.ADD_SHOP_STORE:
                    onRefresh();
                    break;
            }
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public Context getCurrentContext() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_subbranch_manage;
    }

    @Override
    public void stopRefresh() {

    }
}
