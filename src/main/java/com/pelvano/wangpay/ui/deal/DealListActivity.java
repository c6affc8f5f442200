/*
 * Shows a paged order list filtered by values passed in the launch intent, with a header holding
 * the total amount and total count, rows grouped by day, and a button that prints a summary note.
 * initData turns the intent extras into nullable filter fields, where a negative or absent value
 * means no filter. initView builds the list and calls onRefresh, which asks the presenter for page
 * 1 and for the statistics. The presenter answers through onReturnOrderInfo, onReturnOrderStats,
 * onReturnOrderStatistics and showErrorTip. orderNo is the shared page counter, and it decides
 * whether results replace the list or are appended to it.
 */
package com.pelvano.wangpay.ui.deal;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.pelvano.wangpay.bean.OrderInfo;
import com.pelvano.wangpay.bean.OrderStatistics;
import com.pelvano.wangpay.bean.OrderStats;
import com.pelvano.wangpay.di.component.DaggerDealListComponent;
import com.pelvano.wangpay.di.module.DealListModule;
import com.pelvano.wangpay.print.FuiouPrintUtils;
import com.pelvano.wangpay.print.SummarizeNote;
import com.pelvano.wangpay.service.PrintService;
import com.pelvano.wangpay.ui.deal.contract.DealListContract;
import com.pelvano.wangpay.ui.deal.presenter.DealListPresenter;
import com.pelvano.wangpay.ui.main.adapter.OrderAdapter;
import com.pelvano.wangpay.ui.print.PrintManagerActivity;
import com.veldeza.commonlib.widget.CustomDialog;
import com.pelvano.wangpay.widget.NormalTitleBar;
import com.pelvano.wangpay.widget.section.OrderItemDecoration;
import com.veldeza.commonlib.base.BaseActivity;
import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.utils.DisplayUtil;
import com.veldeza.commonlib.utils.Eyes;
import com.veldeza.commonlib.utils.PreferenceUtil;
import com.veldeza.commonlib.utils.TimeUtil;
import com.veldeza.commonlib.widget.RecycleViewDivider;
import com.veldeza.commonlib.widget.section.SectionDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DealListActivity extends BaseActivity<DealListPresenter> implements DealListContract.View,
        SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.layout_left)
    LinearLayout mLayoutLeft;
    @BindView(R.id.layout_right)
    LinearLayout mLayoutRight;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_left_title)
    TextView mTvLeftTitle;
    @BindView(R.id.tv_right_title)
    TextView mTvRightTitle;
    @BindView(R.id.tv_today_money)
    TextView mTvTodayMoney;
    @BindView(R.id.tv_total_num)
    TextView mTvTotalNum;
    @BindView(R.id.title_bar)
    NormalTitleBar mTitleBar;

    /**
     * The one list behind both the adapter and the section decoration. It is cleared and refilled
     * in place so both always see the same rows.
     */
    private List<OrderInfo> mDatas = new ArrayList<>();
    private OrderAdapter mAdapter;
    /**
     * 1-based page number. onRefresh resets it to 1 and onLoadMoreRequested increments it.
     * onReturnOrderInfo and showErrorTip test for 1 to choose between replacing the list and
     * appending to it.
     */
    private int orderNo = 1;
    /**
     * Each filter below is null when not filtering and is passed unchanged to the presenter calls.
     */
    private Long mShopStoreId;
    private Long moneyCodeId;//收款码
    private Long cashierUserId;//收银员
    private Long saleUserId;//导购员
    private Integer payInterfaceChannelType;//支付通道id
    private Integer payInterfacePartyType;//第三方渠道id
    private Long mTerminalId;//支付设备号id
    private String startTime;//开始交易时间
    private String endTime;//结束交易时间
    private String titleValue;

    /**
     * Keyed by a day string in TimeUtil.dateFormatYMD. Each onReturnOrderStats call replaces the
     * whole map.
     */
    private Map<String, OrderStatistics> mStringOrderStatsMap = new HashMap<>();
    private OrderStats mOrderStats;
    private SectionDecoration<OrderInfo.OrderTag> mDecoration;
    private CustomDialog mCustomDialog;

    /**
     * Only the shop store id is put in the intent, so every other filter reaches initData absent
     * and becomes null.
     */
    public static void startAction(Context context, Long shopStoreId) {
        Intent intent = new Intent(context, DealListActivity.class);
        intent.putExtra("extra_shop_store", shopStoreId);
        context.startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reapplied on every resume rather than once at creation.
        Eyes.setStatusBarColor(this,mContext.getResources().getColor(R.color.colorPrimary));
    }

    @Override
    public void initView() {
        //标题栏
        mTitleBar.setTitleText(titleValue);
        mTitleBar.setTitleColor(getResources().getColor(R.color.white));
        mTitleBar.setBackGroundColor(getResources().getColor(R.color.colorPrimary));
        mTitleBar.setLeftImagRSrc(R.drawable.back_white);
        mTitleBar.setOnBackListener(v -> DealListActivity.this.onBackPressed());
        mTvLeftTitle.setText("总交易金额(元)");
        mTvRightTitle.setText("总成功交易笔数");
        mTitleBar.setRightTitle("筛选");
        mTitleBar.setRightTitleColor(getResources().getColor(R.color.white));
        // The right-hand title text closes this screen and returns to the one that opened it.
        mTitleBar.setOnRightTextListener(v -> DealListActivity.this.finish());
        mRefreshLayout.setOnRefreshListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new OrderAdapter(mDatas);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.addItemDecoration(new RecycleViewDivider(this, 0, 1, getResources().getColor(R.color.color_line)));
        // The decoration gets the same mDatas list, so the OrderTag values that updateListView
        // sets on rows are what it draws from. The head height is 120 dp converted to pixels.
        mRecyclerView.addItemDecoration(mDecoration = new SectionDecoration<>(mDatas)
                .setSectionConvert(new OrderItemDecoration())
                .setHeadHeight(DisplayUtil.dip2px(120)));
        mRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int i) {
                // The bounds check drops taps whose position no longer fits the current data, for
                // example right after the list has been replaced.
                if (i > -1 && mAdapter.getData().size() > i) {
                    OrderInfo orderInfo = mAdapter.getItem(i);
                    // Category 1002 opens RefundDetailActivity. Every other category opens
                    // DealDetailActivity. Both receive the row's trade number.
                    if (orderInfo.getOrderCategory() == 1002) {
                        RefundDetailActivity.startAction(DealListActivity.this, orderInfo.getTradeNo());
                    } else {
                        DealDetailActivity.startAction(DealListActivity.this, orderInfo.getTradeNo());
                    }
                }
            }
        });
        // Inflated against the list's parent so it gets layout params, but not attached, so the
        // adapter can place it itself.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.empty_view, (ViewGroup) mRecyclerView.getParent(), false);
        mAdapter.setEmptyView(emptyView);
        mAdapter.setOnLoadMoreListener(this, mRecyclerView);
        // Loads page 1 and the totals as soon as the view is set up.
        onRefresh();
    }

    @OnClick(R.id.btn_print)
    void printSummarize() {
        String deviceName = PreferenceUtil.readStringValue(this, "extra_device");
        // The dialog appears only when no device name is stored under "extra_device" and checkAidl
        // also reports false. It is built once, then reused on later taps.
        if (TextUtils.isEmpty(deviceName) && !FuiouPrintUtils.checkAidl(this)) {
            if (mCustomDialog == null) {
                mCustomDialog = new CustomDialog.Builder(this)
                        .setTitle("提示")
                        .setMessage("打印机未连接-是否前往打印小票连接打印机？")
                        .setPositiveButton("设置", (dialogInterface, i) -> {
                            PrintManagerActivity.startAction(mContext);
                            mCustomDialog.dismiss();
                        })
                        .setNegativeButton("取消", (dialogInterface, i) -> mCustomDialog.dismiss())
                        .create();
            }
            mCustomDialog.show();
            return;
        }
        // The amount and count are parsed back from the header text, so the note carries whatever
        // onReturnOrderStatistics last displayed, together with the current time formatted as
        // dateFormatYMDHM.
        SummarizeNote addend = new SummarizeNote(Double.valueOf(mTvTodayMoney.getText().toString()),
                Integer.valueOf(mTvTotalNum.getText().toString()),
                startTime, endTime, "", titleValue, TimeUtil.getCurrentDate(TimeUtil.dateFormatYMDHM));
        PrintService.startAction(this, addend);
    }


    @Override
    public void showErrorTip(int code, String msg) {
        // Only code -1 is handled here. On page 1 it empties the list, shows the empty view and
        // stops the spinner; on a later page it marks the end of paging.
        if (code == -1) {
            if (orderNo == 1) {
                mDatas.clear();
                mAdapter.setNewData(mDatas);
                mRefreshLayout.setRefreshing(false);
            } else {
                mAdapter.loadMoreEnd();
            }
        }
    }

    @Override
    public Context getCurrentContext() {
        return this;
    }

    @Override
    public void onReturnOrderInfo(List<OrderInfo> orderInfos) {
        //关闭加载状态
        mRefreshLayout.setRefreshing(false);
        // Ends both the pull-to-refresh and load-more indicators before the data changes.
        mAdapter.loadMoreComplete();
        // Page 1 replaces the rows and later pages append. After a refresh plus two load-mores,
        // orderNo is 3 and mDatas holds all three pages in order.
        if (orderNo == 1) {
            mDatas.clear();
        }
        mDatas.addAll(orderInfos);
        updateListView();
    }

    /**
     * 返回的按日期统计信息
     *
     * @param orderStatsMap 以日期为键的订单统计
     */
    @Override
    public void onReturnOrderStats(Map<String, OrderStatistics> orderStatsMap) {
        // The order list and the statistics can arrive in either order. Both callbacks call
        // updateListView, so rows left untagged earlier get their tag once their day's statistics
        // are present.
        this.mStringOrderStatsMap = orderStatsMap;
        updateListView();
    }

    @Override
    public void onReturnOrderStatistics(OrderStats orderStats) {
        this.mOrderStats = orderStats;
        // A null result leaves the header showing its previous values.
        if (mOrderStats != null) {
            mTvTodayMoney.setText(getString(R.string.money, mOrderStats.getTotalMoney()));
            mTvTotalNum.setText(mOrderStats.getTotalCount() + "");
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * 更新列表
     */
    private void updateListView() {
        // Only rows without a tag are handled, so a tag set once is never recalculated, even when
        // a later statistics map has different totals for that day.
        for (OrderInfo orderInfo : mDatas) {
            if (orderInfo.getTag() == null) {
                String stringByFormat = TimeUtil.getStringByFormat(orderInfo.getCreateTime(), TimeUtil.dateFormatYMD);
                OrderStatistics orderStats = mStringOrderStatsMap.get(stringByFormat);
                // 该日期的统计尚未返回时，等统计返回后再补上分组标签
                if (orderStats == null) {
                    continue;
                }
                OrderInfo.OrderTag orderTag = new OrderInfo.OrderTag(orderStats.getOrderDate(),
                        orderStats.getTotalMoney(), orderStats.getTotalCount());
                orderInfo.setOrderTag(orderTag);
            }
        }
        // Passes the same list back so the adapter and the decoration redraw with the new tags.
        mAdapter.setNewData(mDatas);
    }

    @Override
    public void onRefresh() {
        // A refresh requests both the first page and the totals. Load-more below requests only the
        // list, because the totals cover the whole filter, not one page.
        orderNo = 1;
        mPresenter.getOrderList(payInterfaceChannelType, payInterfacePartyType, startTime, endTime,
                mShopStoreId, moneyCodeId, cashierUserId, saleUserId, mTerminalId, orderNo);
        mPresenter.getListStatistics(payInterfaceChannelType, payInterfacePartyType, startTime, endTime,
                mShopStoreId, moneyCodeId, cashierUserId, saleUserId, mTerminalId);
    }

    @Override
    public void onLoadMoreRequested() {
        // The counter moves forward before the request and is not stepped back on failure. A -1
        // error on this page only ends paging through loadMoreEnd.
        orderNo++;
        mPresenter.getOrderList(payInterfaceChannelType, payInterfacePartyType, startTime, endTime,
                mShopStoreId, moneyCodeId, cashierUserId, saleUserId, mTerminalId, orderNo);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_deal_list;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the screen's component from the app-wide component plus a module that holds this
        // view, then injects mPresenter.
        DaggerDealListComponent.builder().appComponent(appComponent)
                .dealListModule(new DealListModule(this))
                .build().inject(this);
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        // Every numeric extra defaults to -1, and any negative value, whether defaulted or passed
        // in, becomes null. With no "extra_cashier" extra, for example, getLongExtra returns -1,
        // so cashierUserId is null and the cashier filter is off.
        this.mShopStoreId = intent.getLongExtra("extra_shop_store", -1);
        if (mShopStoreId < 0) {
            mShopStoreId = null;
        }
        this.moneyCodeId = intent.getLongExtra("extra_money_code_id", -1);
        if (moneyCodeId < 0) {
            moneyCodeId = null;
        }
        this.cashierUserId = intent.getLongExtra("extra_cashier", -1);
        if (cashierUserId < 0) {
            cashierUserId = null;
        }
        this.saleUserId = intent.getLongExtra("extra_sale_user", -1);
        if (saleUserId < 0) {
            saleUserId = null;
        }
        this.payInterfaceChannelType = intent.getIntExtra("extra_pay_interface_channel", -1);
        if (payInterfaceChannelType < 0) {
            payInterfaceChannelType = null;
        }
        this.payInterfacePartyType = intent.getIntExtra("extra_pay_interface_type", -1);
        if (payInterfacePartyType < 0) {
            payInterfacePartyType = null;
        }
        this.mTerminalId = intent.getLongExtra("terminal_id", -1);
        if (mTerminalId < 0) {
            mTerminalId = null;
        }
        // These three may be null when the launcher did not supply them, as with startAction.
        this.titleValue = intent.getStringExtra("title_value");
        this.startTime = intent.getStringExtra("extra_start_date");
        this.endTime = intent.getStringExtra("extra_end_date");
    }

    @Override
    public void stopLoading() {
        // Called by the presenter to end the load-more indicator without adding rows.
        mAdapter.loadMoreComplete();
    }

    @Override
    public void stopRefresh() {
        mRefreshLayout.setRefreshing(false);
    }
}
