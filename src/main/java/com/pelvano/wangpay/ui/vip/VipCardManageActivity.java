/*
 * Lists the shop's member cards in a paged, pull-to-refresh list and, depending on the mode in the
 * launching Intent, opens a card for editing, returns one chosen card as the activity result, or
 * toggles several cards and posts their ids on the event bus. initView reads the mode and any
 * preselected ids, builds the adapter and listeners, then asks the presenter for the shop info and
 * page 1. The presenter answers through the View callbacks, chiefly onReturnMemberCardList and
 * onGetShopInfo. pageNo is shared by refresh, load-more and the list callback, which advances it
 * after each page arrives, and an event bus message with the add-card code reloads from page 1.
 */
package com.pelvano.wangpay.ui.vip;

import android.app.Activity;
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
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.MemberCard;
import com.pelvano.wangpay.bean.ShopInfo;
import com.pelvano.wangpay.bean.VipCardConfig;
import com.pelvano.wangpay.commonutils.MemberCardUtils;
import com.pelvano.wangpay.commonutils.MessageAction;
import com.pelvano.wangpay.config.RequestCode;
import com.pelvano.wangpay.di.component.DaggerVipCardComponent;
import com.pelvano.wangpay.di.module.VipCardModule;
import com.pelvano.wangpay.popwindow.SaveCardCodePopWindow;
import com.pelvano.wangpay.popwindow.SharePopupWindow;
import com.pelvano.wangpay.ui.vip.adapter.VipCardAdapter;
import com.pelvano.wangpay.ui.vip.contract.AddVipCardContract;
import com.pelvano.wangpay.ui.vip.presenter.AddVipCardPresenter;
import com.pelvano.wangpay.widget.NormalTitleBar;
import com.pelvano.wangpay.widget.vipcard.VipCardTableView;
import com.veldeza.commonlib.base.BaseActivity;
import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.utils.PreferenceUtil;
import com.veldeza.commonlib.utils.ToastUitl;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * Description: 会员卡管理
 */

public class VipCardManageActivity extends BaseActivity<AddVipCardPresenter>
        implements AddVipCardContract.View, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.title_bar)
    NormalTitleBar mTitleBar;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.btn_fab)
    FloatingActionButton mBtnFab;
    @BindView(R.id.vip_table_view)
    VipCardTableView mVipTableView;
    /**
     * 表示当前模式：0 管理（点击进入编辑），1 单选，2 多选
     */
    int mode;
    //recyclerView adapter绑定数据
    VipCardAdapter mVipCardAdapter;
    /**
     * Passed to the adapter; item clicks read cards from it by position, and the 完成 handler scans
     * it for selected cards.
     */
    List<MemberCard> mData = new ArrayList<>();
    /**
     * Next page to request: starts at 1, is reset to 1 by onRefresh and is incremented in
     * onReturnMemberCardList after each page.
     */
    int pageNo = 1;
    TextView mEmptyTitle;
    /**
     * Null until onGetShopInfo runs; the code and share buttons do nothing while it is null.
     */
    ShopInfo mShopInfo;
    /**
     * 已经选定过的会员卡id，用于{@link VipCardManageActivity#mode} == 2（多选）
     */
    private HashSet<Long> mSelectData = null;

    /**
     * @param mode 2 多选
     */
    public static void startAction(Activity activity, int mode, HashSet<Long> selectData) {
        // In mode 2 the chosen ids come back on the event bus from the 完成 handler, not through
        // setResult; the preselected set travels as a Serializable extra.
        Intent intent = new Intent(activity, VipCardManageActivity.class);
        intent.putExtra("extra_mode", mode);
        intent.putExtra("extra_select_data", selectData);
        activity.startActivityForResult(intent, RequestCode.ADD_VIP_CARD);
    }

    /**
     * @param mode 0 管理，1 单选
     */
    public static void startAction(Activity activity, int mode) {
        // Without the select extra, initView leaves mSelectData null, so no card starts selected.
        Intent intent = new Intent(activity, VipCardManageActivity.class);
        intent.putExtra("extra_mode", mode);
        activity.startActivityForResult(intent, RequestCode.ADD_VIP_CARD);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Passes this activity as the view to VipCardModule and injects mPresenter, which initView
        // uses at its end.
        DaggerVipCardComponent
                .builder()
                .appComponent(appComponent)
                .vipCardModule(new VipCardModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initView() {
        mTitleBar.setTitleText("会员卡管理");
        // A missing extra falls back to 0, the manage mode.
        mode = getIntent().getIntExtra("extra_mode", 0);
        Serializable serializableExtra = getIntent().getSerializableExtra("extra_select_data");
        if (serializableExtra != null) {
            // Kept for onReturnMemberCardList, which marks each arriving card whose id is in this
            // set.
            mSelectData = (HashSet<Long>) serializableExtra;
        }
        if (mode == 2) {
            mTitleBar.setRightTitle("完成");
            mTitleBar.setOnRightTextListener(v -> {
                // Ids are collected from loaded cards only, so a preselected id whose card never
                // loaded is left out of the result.
                HashSet<Long> selectIds = new HashSet<>();
                for (MemberCard datum : mData) {
                    if (datum.isSelected()) {
                        selectIds.add(datum.getShopMemberCardId());
                    }
                }
                // An empty selection shows a toast and keeps the screen open.
                if (selectIds.size() == 0) {
                    ToastUitl.showToastWithImg("请至少现在一张会员卡", R.drawable.ic_wrong);
                    return;
                }
                // Posted with code 1 under the tag extra_member_card; the screen then closes
                // without calling setResult.
                EventBus.getDefault().post(new MessageAction(1, "选择成功", selectIds),
                        "extra_member_card");
                finish();
            });
        }
        mRefreshLayout.setOnRefreshListener(this);
        // The stored color map may be absent, in which case the adapter gets null.
        Object o = PreferenceUtil.readObject(mContext, "extra_card_color");
        Map colorMap = null;
        if (o != null) {
            colorMap = (Map) o;
        }
        // The last argument is true only in manage mode.
        mVipCardAdapter = new VipCardAdapter(mData, colorMap, mode == 0);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mVipCardAdapter);
        // Turns load-more off when the first, still empty page doesn't fill the screen; it is
        // checked again after each page.
        mVipCardAdapter.disableLoadMoreIfNotFullPage(mRecyclerView);
        mRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Positions outside mData are ignored.
                if (position >= 0 && position < mData.size()) {
                    MemberCard card = mData.get(position);
                    switch (mode) {
                        case 0: {
                            //进入添加页面进行编辑，即设置
                            AddVipCardActivity.startAction(VipCardManageActivity.this, card);
                            break;
                        }
                        case 1: {
                            // A null or disabled card only shows a toast, and the activity stays
                            // open.
                            if (checkEnable(card)) {
                                Intent intent = new Intent();
                                intent.putExtra("extra_member_card", card);
                                setResult(RESULT_OK, intent);
                                finish();
                            }
                            break;
                        }
                        case 2: {
                            if (checkEnable(card)) {
                                // Toggles the flag in place and redraws only that row; the 完成
                                // handler reads these flags later.
                                card.setSelected(!card.isSelected());
                                adapter.notifyItemChanged(position);
                            }
                            break;
                        }
                    }
                }
            }

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (position >= 0 && position < mData.size()) {
                    MemberCard card = mData.get(position);
                    switch (view.getId()) {
                        case R.id.btn_provide_code: {
                            // Both popups need the shop name, so they are skipped until
                            // onGetShopInfo has delivered.
                            if (mShopInfo != null) {
                                new SaveCardCodePopWindow(VipCardManageActivity.this, view, card, mShopInfo.getShopName(), mVipTableView);
                            }
                            break;
                        }
                        case R.id.btn_share: {
                            if (mShopInfo != null) {
                                // The share text uses the shop name and logo, and the link comes
                                // from MemberCardUtils for this card.
                                new SharePopupWindow(VipCardManageActivity.this, view, false, false, false,
                                        mShopInfo.getShopLogo(), "【" + mShopInfo.getShopName() + "】，邀您抢会员资格享消费优惠！",
                                        "一大波会员卡等你来撩，手快有，手慢无~",
                                        MemberCardUtils.getCardShareUrl(card));
                            }
                            break;
                        }
                    }
                }
            }
        });

        // With 0, the adapter requests the next page only on reaching the end of the list, not
        // ahead of it.
        mVipCardAdapter.setPreLoadNumber(0);
        // Inflated against the RecyclerView's parent for its layout params but not attached; the
        // adapter shows it when the list is empty.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.empty_view, (ViewGroup) mRecyclerView.getParent(), false);
        mEmptyTitle = emptyView.findViewById(R.id.empty_name);
        mEmptyTitle.setText("没有找到会员卡信息\n去添加一张吧");
        mVipCardAdapter.setEmptyView(emptyView);
        mVipCardAdapter.setOnLoadMoreListener(this, mRecyclerView);
        // Both requests go out together and are answered independently, so mShopInfo can still be
        // null while the first cards are shown.
        mPresenter.getShopInfo();
        mPresenter.findMemberCardList(pageNo);
    }

    private boolean checkEnable(MemberCard card) {
        //会员卡可用时返回true，否则提示已停用
        if (card == null || card.getIsEnable() == 0) {
            ToastUitl.showToastWithImg("该会员卡已停用", R.drawable.ic_wrong);
            return false;
        }
        return true;
    }

    @OnClick(R.id.btn_fab)
    void addCard() {
        //点击右下角添加时，向AddVipCardActivity传null表示新增
        AddVipCardActivity.startAction(this, null);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_vip_card_manage;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    @Override
    public Context getCurrentContext() {
        return this;
    }

    @Override
    public void stopLoading() {
        // Only ends the load-more footer; the refresh spinner is stopped in showErrorTip or
        // onReturnMemberCardList.
        mVipCardAdapter.loadMoreComplete();
    }

    @Override
    public void stopRefresh() {

    }

    @Override
    public void showErrorTip(int tag, String msg) {
        // Tag -1 is taken as no more data: the footer switches to its end state and no toast is
        // shown; any other tag shows msg.
        mRefreshLayout.setRefreshing(false);
        if (tag != -1) {
            ToastUitl.showToastWithImg(msg, R.drawable.ic_wrong);
        } else {
            mVipCardAdapter.loadMoreEnd();
        }
    }

    @Override
    public void onReturnMemberCard(MemberCard card) {

    }

    @Override
    public void onReturnMemberCardList(List<MemberCard> list) {
        // Null checks guard a reply that arrives before initView has set these up.
        if (mRefreshLayout != null) {
            mRefreshLayout.setRefreshing(false);
        }
        if (mVipCardAdapter != null) {
            mVipCardAdapter.loadMoreComplete();
        }
        // Page 1 means a refresh or the first load, so the old cards are dropped before the new
        // ones are added.
        if (pageNo == 1) {
            mData.clear();
            mVipCardAdapter.notifyDataSetChanged();
        }
        // Advanced before appending: after the first reply pageNo is 2, so the next load-more asks
        // for page 2.
        pageNo++;
        mVipCardAdapter.addData(list);
        mVipCardAdapter.disableLoadMoreIfNotFullPage(mRecyclerView);
        mVipCardAdapter.loadMoreComplete();
        // Preselection is applied to each arriving page, so after a refresh a card whose id is in
        // mSelectData shows as selected again even if it was toggled off.
        if (mode == 2 && mSelectData != null) {
            for (MemberCard datum : list) {
                datum.setSelected(mSelectData.contains(datum.getShopMemberCardId()));
            }
        }
    }

    @Override
    public void onRefresh() {
        // Resetting to 1 makes the next reply replace the list instead of appending to it.
        pageNo = 1;
        mPresenter.findMemberCardList(pageNo);
    }

    @Override
    public void onDoSuccess(String msg) {
        ToastUitl.showLong(msg);
    }

    @Override
    public void onGetShopInfo(ShopInfo shopInfo) {
        mShopInfo = shopInfo;
    }

    @Override
    public void onReturnVipCardConfigList(List<VipCardConfig> list) {

    }

    @Override
    public void onReturnVipCardColorMap(Map<Long, VipCardConfig> colorMap) {
    }

    /**
     * MAIN delivers on the main thread. Code 10017 is the same value as the request code in
     * startAction, and it reloads the list from page 1.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void onMessageEvent(MessageAction event) {
        if (event.getCode() == RequestCode.ADD_VIP_CARD) {
            onRefresh();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes this subscriber so the bus stops calling onMessageEvent after destroy.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onLoadMoreRequested() {
        // Requests the page after the last one received, because onReturnMemberCardList has
        // already advanced pageNo.
        mPresenter.findMemberCardList(pageNo);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }
}
