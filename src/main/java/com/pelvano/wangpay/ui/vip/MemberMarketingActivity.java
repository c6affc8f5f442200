/*
 * Shows a static two-column grid of member marketing entries, with no presenter or network call.
 * initData builds the four items and the adapter, and initView then sets that adapter, so initData
 * must have run first or the list gets a null adapter. A tap at position 0 opens
 * PubRechargePresentActivity and a tap at position 2 opens the coupon manager; other positions do
 * nothing. Pull-to-refresh only stops its own spinner, because there is nothing to reload.
 */
package com.pelvano.wangpay.ui.vip;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.ui.coupon.CouponManagerActivity;
import com.pelvano.wangpay.ui.main.adapter.MarketManagerAdapter;
import com.pelvano.wangpay.ui.vip.adapter.MarketingAdapter;
import com.pelvano.wangpay.widget.NormalTitleBar;
import com.veldeza.commonlib.base.BaseActivity;
import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.utils.RecyclerViewUtils;

import java.util.ArrayList;
import java.util.List;

public class MemberMarketingActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.title_bar)
    NormalTitleBar mTitleBar;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout mRefreshLayout;

    /**
     * Item order is the click mapping: index 0 is the first entry and index 2 the third, as read
     * by the switch in initView.
     */
    List<MarketManagerAdapter.MarketItem> mMarketItemList;

    MarketingAdapter mMarketingAdapter;

    public static void startAction(Context context) {
        context.startActivity(new Intent(context, MemberMarketingActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mMarketItemList = new ArrayList<>();
        mMarketItemList.add(new MarketManagerAdapter.MarketItem(R.drawable.icon_marketing_coupon,
                "充值送", 1, true,"","充值即权益，快速回笼资金"));
        // The second entry uses the constructor without an icon and has empty texts. It sits at
        // position 1, which the click switch ignores.
        mMarketItemList.add(new MarketManagerAdapter.MarketItem("", 0, true, "",""));
        mMarketItemList.add(new MarketManagerAdapter.MarketItem(R.drawable.icon_marketing_recharge,
                "优惠券", 1, true,"","消费满减，吸引回头客"));
        // The fourth entry, at position 3, takes its description from a string resource and is
        // built with false where the others pass true. Taps on it are not handled.
        mMarketItemList.add(new MarketManagerAdapter.MarketItem(R.drawable.icon_marketing_producing,
                "更多功能", 1, false,"",getString(R.string.app_development)));
        mMarketingAdapter = new MarketingAdapter(mMarketItemList);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_member_marketing;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void initView() {
        mTitleBar.setTitleText("会员营销");
        RecyclerViewUtils.configRecyclerView(mRecyclerView, new GridLayoutManager(this, 2));
        mRefreshLayout.setOnRefreshListener(this);
        mRecyclerView.setAdapter(mMarketingAdapter);
        mRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // i is the adapter position, which matches the index in mMarketItemList because
                // the adapter was built from that list.
                switch (i){
                    case 0:
                       PubRechargePresentActivity.startAction(mContext);
                        break;
                    case 2:
                        CouponManagerActivity.startAction(mContext);
                        break;
                }
            }
        });
    }

    @Override
    public void onRefresh() {
        mRefreshLayout.setRefreshing(false);
    }
}
