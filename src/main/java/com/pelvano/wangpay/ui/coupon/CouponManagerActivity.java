/*
 * Lists the shop's cash-coupon batches page by page and lets the user add, edit, save a code for
 * or share each one. initView wires the adapter and item clicks, requests shop info and loads page
 * 1, and the presenter replies through the CouponContract.View callbacks. Here pageNo advances
 * only after a page arrives, so load-more requests the current pageNo unchanged. The save-code and
 * share actions need the shop info and do nothing until onGetShopInfo has stored it. A successful
 * return from the add screen reloads the list.
 */
package com.pelvano.wangpay.ui.coupon;

import android.app.Activity;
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
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.umeng.socialize.UMShareAPI;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.CashCoupon;
import com.pelvano.wangpay.bean.CashCouponBatch;
import com.pelvano.wangpay.bean.CashCouponMarket;
import com.pelvano.wangpay.bean.ShopInfo;
import com.pelvano.wangpay.config.RequestCode;
import com.pelvano.wangpay.di.component.DaggerCouponComponent;
import com.pelvano.wangpay.di.module.AddCouponModule;
import com.pelvano.wangpay.popwindow.CouponSharePopupWindow;
import com.pelvano.wangpay.popwindow.SaveQrCodePopWindow;
import com.pelvano.wangpay.ui.coupon.adapter.CouponManagerAdapter;
import com.pelvano.wangpay.ui.coupon.contract.CouponContract;
import com.pelvano.wangpay.ui.coupon.presenter.CouponPresenter;
import com.pelvano.wangpay.widget.NormalTitleBar;
import com.veldeza.commonlib.base.BaseActivity;
import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.utils.ToastUitl;

import java.util.ArrayList;
import java.util.List;

public class CouponManagerActivity extends BaseActivity<CouponPresenter> implements CouponContract.View, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.title_bar)
    NormalTitleBar mTitleBar;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout mRefreshLayout;
    CouponManagerAdapter mCouponManagerAdapter;
    /**
     * Backing list of the adapter; a refresh clears it and addData appends each page.
     */
    List<CashCoupon> mData = new ArrayList<>();
    /**
     * Null until onGetShopInfo runs; both child actions check it before building their link.
     */
    ShopInfo mShopInfo;

    public static void startAction(Context context) {
        Intent intent = new Intent(context, CouponManagerActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        mTitleBar.setTitleText("红包营销");
        mTitleBar.setRightTitle("添加");
        // Passing null opens the add screen for a new coupon, while an item click passes the
        // chosen coupon for editing.
        mTitleBar.setOnRightTextListener(v -> AddCouponActivity.startAction(this, null));
        mRefreshLayout.setOnRefreshListener(this);
        mCouponManagerAdapter = new CouponManagerAdapter(mData);
        View view = LayoutInflater.from(this).inflate(R.layout.empty_view, (ViewGroup) mRecyclerView.getParent(), false);
        mCouponManagerAdapter.setEmptyView(view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mCouponManagerAdapter);
        // The load-more listener is set after the adapter is attached to this recycler view.
        mCouponManagerAdapter.setOnLoadMoreListener(this, mRecyclerView);
        mRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
                                                 @Override
                                                 public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                                                     // A tap on the row itself opens the same screen with
                                                     // that coupon.
                                                     AddCouponActivity.startAction(CouponManagerActivity.this, mCouponManagerAdapter.getItem(position));
                                                 }

                                                 @Override
                                                 public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                                                     CashCoupon cashCoupon = mCouponManagerAdapter.getItem(position);
                                                     // Only the save-code and share button ids are
                                                     // handled; any other child id does nothing.
                                                     switch (view.getId()) {
                                                         case R.id.btn_save_code:
                                                             if (mShopInfo != null) {
                                                                 // The code encodes the shop's page, built from the
                                                                 // shop id, and the coupon title is passed along as
                                                                 // its data.
                                                                 String url = "https://shop.example/shop/" + mShopInfo.getShopId() + ".html";
                                                                 String data = cashCoupon.getTitle();
                                                                 new SaveQrCodePopWindow(CouponManagerActivity.this, view, url, data);
                                                             }
                                                             break;
                                                         case R.id.btn_share:
                                                             if (mShopInfo != null) {
                                                                 String imageUrl = mShopInfo.getShopLogo();
                                                                 // The share card uses the shop logo and name plus
                                                                 // fixed text, and links to the same shop page as the
                                                                 // code.
                                                                 String shareTitle = "【" + mShopInfo.getShopName() + "】,喊你一起来领红包啦！";
                                                                 String shareDescription = "一大波红包等你来撩，手快有，手慢无~";
                                                                 String linkUrl = "https://shop.example/shop/" + mShopInfo.getShopId() + ".html";
                                                                 new CouponSharePopupWindow(CouponManagerActivity.this, view, imageUrl, shareTitle, shareDescription, linkUrl);
                                                             }
                                                             break;

                                                     }
                                                 }
                                             }
        );
        // Shop info is requested before the first page so that the child actions can work once it
        // arrives.
        mPresenter.getShopInfo();
        onRefresh();
    }


    @Override
    public void onDoSuccess(String toastMsg) {

    }

    @Override
    public void onRefresh() {
        pageNo = 1;
        // Load-more is re-enabled because a -1 error ends it through loadMoreEnd, and a refresh
        // must be able to page again.
        mCouponManagerAdapter.setEnableLoadMore(true);
        mPresenter.cashCouponBatchList(pageNo);
    }

    /**
     * Next page to request: 1 after a refresh, then advanced by each page that arrives. Example:
     * after page 1 arrives it becomes 2, and the next load-more asks for page 2.
     */
    int pageNo = 1;

    @Override
    public void onLoadMoreRequested() {
        // pageNo is not changed here; the increment in onReturnCashCouponList means a failed
        // request leaves the same page to be asked for again.
        mPresenter.cashCouponBatchList(pageNo);
    }

    @Override
    public void onReturnCashCouponList(List<CashCoupon> couponList) {
        if (mRefreshLayout != null)
            mRefreshLayout.setRefreshing(false);
        // On page 1 the old rows are cleared before addData appends the new ones, so a refresh
        // replaces the list.
        if (pageNo == 1) {
            mData.clear();
            mCouponManagerAdapter.notifyDataSetChanged();
        }
        mCouponManagerAdapter.addData(couponList);
        // Advanced only after a page has been added, so it always names the next page still to
        // fetch.
        pageNo++;
    }

    @Override
    public void onReturnCcashCouponBatchCount(CashCouponBatch cashCouponBatch) {

    }

    @Override
    public void onReturnCashCouponGetList(List<CashCouponMarket> couponMarkets) {

    }

    @Override
    public void showErrorTip(int errCode, String errMsg) {
        if (mRefreshLayout != null)
            mRefreshLayout.setRefreshing(false);
        // -1 ends load-more, 13 shows the message with an error icon and closes the screen, and
        // other codes only stop the refresh spinner above.
        switch (errCode) {
            case -1:
                mCouponManagerAdapter.loadMoreEnd();
                break;
            case 13:
                ToastUitl.showToastWithImg(errMsg, R.drawable.ic_wrong);
                finish();
                break;
            default:
        }
    }

    @Override
    public void onReturnCcashCouponBatchDelete() {

    }

    @Override
    public void onGetShopInfo(ShopInfo shopInfo) {
        this.mShopInfo = shopInfo;
    }

    @Override
    public void stopLoading() {
        mCouponManagerAdapter.loadMoreComplete();
    }

    /**
     * The refresh spinner is stopped in onReturnCashCouponList and showErrorTip instead.
     */
    @Override
    public void stopRefresh() {

    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_coupon_manager;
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
    public Context getCurrentContext() {
        return this;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is passed to the share library before the request code is checked, so share
        // callbacks complete whatever the code is.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // request code used when a coupon was added or edited
                case RequestCode.ADD_COUPON:
                    // Reloading from page 1 brings in the added or edited batch.
                    onRefresh();
                    break;
            }
        }
    }
}
