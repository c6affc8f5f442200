/*
 * Shows a paged list of pre-authorization orders, grouped into sections by creation date, above a
 * summary of the frozen order count and amount. initData turns intent extras into search filters
 * and must run before initView, which builds the list, its decorations and listeners and then
 * calls onRefresh. onRefresh resets the page to 1 and requests both the list and the statistics,
 * while onLoadMoreRequested asks for the next page. The presenter answers through
 * onReturnPreOrderInfo, onReturnPreStatistics and showErrorTip, which check orderNo to tell a
 * fresh load from an appended page. A bus event tagged update_authorized_info reloads everything.
 */
package com.pelvano.wangpay.ui.authorized;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.AuthorizedCount;
import com.pelvano.wangpay.bean.OrderInfo;
import com.pelvano.wangpay.bean.PayResult;
import com.pelvano.wangpay.bean.RefundOrderInfo;
import com.pelvano.wangpay.commonutils.MessageAction;
import com.pelvano.wangpay.di.component.DaggerAuthorizedListComponent;
import com.pelvano.wangpay.di.module.AuthorizedListModule;
import com.pelvano.wangpay.ui.authorized.adapter.AuthorizedListAdapter;
import com.pelvano.wangpay.ui.authorized.contract.AuthorizedContract;
import com.pelvano.wangpay.ui.authorized.presenter.AuthorizedPresenter;
import com.pelvano.wangpay.widget.NormalTitleBar;
import com.pelvano.wangpay.widget.section.AuthorizedDecoration;
import com.veldeza.commonlib.base.BaseActivity;
import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.utils.DisplayUtil;
import com.veldeza.commonlib.utils.TimeUtil;
import com.veldeza.commonlib.widget.RecycleViewDivider;
import com.veldeza.commonlib.widget.section.SectionDecoration;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * 预授权页面
 */

public class AuthorizedListActivity extends BaseActivity<AuthorizedPresenter> implements AuthorizedContract.View, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.title_bar)
    NormalTitleBar titleBar;
    @BindView(R.id.tv_freeze_count)
    TextView tvFreezeCount;
    @BindView(R.id.tv_freeze_money)
    TextView tvFreezeMoney;
    @BindView(R.id.layout_authorized_freeze)
    LinearLayout layoutAuthorizedFreeze;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout mRefreshLayout;
    private AuthorizedListAdapter mAdapter;
    private SectionDecoration<OrderInfo.OrderTag> mDecoration;
    /**
     * The same list object goes to the adapter, to the section decoration and to every setNewData
     * call, and the callbacks clear it and append to it rather than replacing it.
     */
    private List<OrderInfo> mDatas = new ArrayList<>();

    /**
     * Page number sent with each list request, starting at 1; the callbacks compare it with 1 to
     * choose between replacing and appending rows.
     */
    private int orderNo = 1;
    private int flag;//非0时隐藏冻结入口

    //---------------搜索参数-------------
    private String titleValue;
    private Long mShopStoreId;//门店
    private Long moneyCodeId;
    private Long cashierUserId;
    private Long saleUserId;//营销人
    private Long mTerminalId;//终端设备
    private Integer payInterfaceChannelType;
    private Integer payInterfacePartyType;
    private Integer orderStatus;
    private String startTime;
    private String endTime;

    public static void startAction(Context context) {
        context.startActivity(new Intent(context, AuthorizedListActivity.class));
    }

    /**
     * The value is read back into flag, and any non-zero value such as 1 also removes the filter
     * action from the title bar.
     */
    public static void startAction(Context context,int from){
        Intent intent = new Intent(context, AuthorizedListActivity.class);
        intent.putExtra("EXTRA_AUTHORIZED_from", from);
        context.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerAuthorizedListComponent.builder()
                .appComponent(appComponent)
                .authorizedListModule(new AuthorizedListModule(AuthorizedListActivity.this))
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_authorized_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // A missing extra gives 0, which keeps the freeze summary and the filter action visible.
        flag = getIntent().getIntExtra("EXTRA_AUTHORIZED_from", 0);
        Intent intent = getIntent();
        // Each numeric filter is read with -1 as its default and set to null when negative, so an
        // absent extra means no filter; for example, no "terminal_id" extra gives -1, then null.
        // Absent string extras are already null.
        mShopStoreId = intent.getLongExtra("extra_shop_store", -1L);
        if (mShopStoreId < 0) mShopStoreId = null;
        moneyCodeId = intent.getLongExtra("extra_money_code_id", -1L);
        if (moneyCodeId < 0) moneyCodeId = null;
        cashierUserId = intent.getLongExtra("extra_cashier", -1L);
        if (cashierUserId < 0) cashierUserId = null;
        saleUserId = intent.getLongExtra("extra_sale_user", -1L);
        if (saleUserId < 0) saleUserId = null;
        payInterfaceChannelType = intent.getIntExtra("extra_pay_interface_channel", -1);
        if (payInterfaceChannelType < 0) payInterfaceChannelType = null;
        payInterfacePartyType = intent.getIntExtra("extra_pay_interface_type", -1);
        if (payInterfacePartyType < 0) payInterfacePartyType = null;
        mTerminalId = intent.getLongExtra("terminal_id", -1L);
        if (mTerminalId < 0) mTerminalId = null;
        orderStatus = intent.getIntExtra("extra_pay_order_status", -1);
        if (orderStatus < 0) orderStatus = null;
        titleValue = intent.getStringExtra("title_value");
        startTime = intent.getStringExtra("extra_start_date");
        endTime = intent.getStringExtra("extra_end_date");
    }

    @Override
    public void initView() {
        if (flag != 0) {
            layoutAuthorizedFreeze.setVisibility(View.GONE);
        } else {
            layoutAuthorizedFreeze.setVisibility(View.VISIBLE);
            titleBar.setRightTitle("筛选");
            titleBar.setOnRightTextListener(view -> AuthorizedSearchActivity.startAction(mContext));
        }
        titleBar.setTitleText("预授权账单");
        mRefreshLayout.setOnRefreshListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new AuthorizedListAdapter(mDatas);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL, 1, getResources().getColor(R.color.color_line)));
        // Section headers are built from each item's tag, which updateListView fills in, and the
        // 38 dp header height is converted to pixels.
        mDecoration = new SectionDecoration(mDatas);
        mDecoration.setSectionConvert(new AuthorizedDecoration()).setHeadHeight(DisplayUtil.dip2px(38.0f));
        mRecyclerView.addItemDecoration(mDecoration);
        mRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A click index that no data item backs, such as -1 or one past the end of the
                // data, opens nothing.
                if (position > -1 && mAdapter.getData().size() > position) {
                    OrderInfo info = mAdapter.getItem(position);
                    AuthorizedDetailActivity.startAction(AuthorizedListActivity.this, info.getTradeNo());
                }
            }
        });
        // The RecyclerView's parent supplies the layout parameters, but the view is not attached
        // to it, because the adapter shows it whenever the data is empty.
        View view = LayoutInflater.from(this).inflate(R.layout.empty_view, (ViewGroup) mRecyclerView.getParent(), false);
        mAdapter.setEmptyView(view);
        mAdapter.setOnLoadMoreListener(this, mRecyclerView);
        layoutAuthorizedFreeze.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, AuthorizedSearchListActivity.class);
                // This uses the same status value, 20, that onRefresh passes to the statistics
                // request.
                intent.putExtra("extra_pay_order_status", 20);
                intent.putExtra("EXTRA_AUTHORIZED_from", 1);
                startActivity(intent);
            }
        });
        // This is the first load, so every filter read in initData is already set.
        onRefresh();
    }


    @Override
    public void onRefresh() {
        // The page is reset before the request so that onReturnPreOrderInfo clears the old rows
        // instead of appending. The statistics request takes none of the search filters, only
        // nulls and 20.
        orderNo = 1;
        mPresenter.getPreOrderList(payInterfaceChannelType, payInterfacePartyType, startTime, endTime,
                mShopStoreId, moneyCodeId, cashierUserId, saleUserId, mTerminalId, orderStatus, orderNo);
        mPresenter.orderStatisticsByPreOrder(null, null, null, 20);
    }

    @Override
    public void onLoadMoreRequested() {
        // The page advances before the request, so the returned rows are appended because orderNo
        // is above 1.
        orderNo++;
        mPresenter.getPreOrderList(payInterfaceChannelType, payInterfacePartyType, startTime, endTime,
                mShopStoreId, moneyCodeId, cashierUserId, saleUserId, mTerminalId, orderStatus, orderNo);
    }

    @Override
    public void onCancelPreSuccess() {

    }

    @Override
    public void onFinishPreSuccess() {
    }

    @Override
    public void onReturnPreOrderInfo(List<OrderInfo> orderlist) {
        // Both the refresh indicator and the load-more indicator are stopped whichever one started
        // the request. For example, if page 1 returns 10 rows and page 2 returns 10 more, the list
        // holds 20.
        mRefreshLayout.setRefreshing(false);
        mAdapter.loadMoreComplete();
        if (orderNo == 1) mDatas.clear();
        mDatas.addAll(orderlist);
        updateListView();
    }

    @Override
    public void onPaySuccess(PayResult result) {

    }

    @Override
    public void onReturnSinglePre(OrderInfo info) {
    }

    @Override
    public void onReturnPreFinishOrderList(List<RefundOrderInfo> list) {
    }


    @Override
    public void onReturnPreStatistics(AuthorizedCount result) {
        // A null count or total is shown as 0, and the money has two decimals, so 12.5 shows as
        // "12.50".
        tvFreezeCount.setText(String.format("预授权冻结中%d笔", result.getTotalCount() == null ? 0 : result.getTotalCount()));
        tvFreezeMoney.setText(String.format("%.2f", result.getTotalMoney() == null ? 0.00 : result.getTotalMoney()));
    }

    @Override
    public void showErrorTip(int type, String msg) {
        // For type -1, an empty first page shows the empty view. Otherwise it marks
        // the end of load-more.
        if (type == -1) {
            // Any type other than -1 changes nothing here, and the refresh indicator is cleared
            // only in the first-page case.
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
    public void stopLoading() {
        mAdapter.loadMoreComplete();
    }

    @Override
    public void stopRefresh() {
        mRefreshLayout.setRefreshing(false);
    }

    @Override
    public Context getCurrentContext() {
        return mContext;
    }

    private void updateListView() {
        // Only rows without a tag get one, built from the creation time formatted as
        // year-month-day with 0.00 and 0, so repeated runs over appended pages leave existing tags
        // alone.
        for (OrderInfo info : mDatas) {
            if (info.getTag() == null) {
                String createTime = TimeUtil.getStringByFormat(info.getCreateTime(), TimeUtil.dateFormatYMD);
                info.setmOrderTag(new OrderInfo.OrderTag(createTime, 0.00, 0));
            }
        }
        mAdapter.setNewData(mDatas);
    }


    /**
     * The message is ignored, and the handler runs on the main thread and reloads page 1 and the
     * statistics with the current filters.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "update_authorized_info")
    void onReceive(MessageAction action) {
        onRefresh();
    }
}
