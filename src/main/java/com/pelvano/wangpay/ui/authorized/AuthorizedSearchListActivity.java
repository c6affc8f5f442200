/*
 * Shows a paged list of pre-authorization orders, grouped by date and filtered by values passed in
 * the launching Intent. initData turns each extra into a filter field, using null when the extra
 * is missing or negative. initView wires the list, title bar and listeners, then calls onRefresh,
 * which asks the presenter for page 1 and for a count summary. The presenter answers through the
 * AuthorizedContract.View callbacks: onReturnPreOrderInfo replaces or extends mDatas depending on
 * orderNo, and showErrorTip ends paging on code -1. Pull-to-refresh, the load-more listener and an
 * event-bus message all lead back to onRefresh or onLoadMoreRequested.
 */
package com.pelvano.wangpay.ui.authorized;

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
import com.veldeza.commonlib.utils.Eyes;
import com.veldeza.commonlib.utils.TimeUtil;
import com.veldeza.commonlib.widget.RecycleViewDivider;
import com.veldeza.commonlib.widget.section.SectionDecoration;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class AuthorizedSearchListActivity extends BaseActivity<AuthorizedPresenter> implements AuthorizedContract.View, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {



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


    /**
     * The list handed to both the adapter and the section decoration. It is cleared when page 1
     * arrives and appended to on later pages.
     */
    private List<OrderInfo> mDatas = new ArrayList<>();
    private AuthorizedListAdapter mAdapter;
    /**
     * Page number sent with each list request. onRefresh resets it to 1 and each load-more raises
     * it by one. The callbacks compare it with 1 to choose between replacing and appending.
     */
    private int orderNo = 1;
    private SectionDecoration<OrderInfo.OrderTag> mDecoration;
    /**
     * Each filter below stays null when it was not requested, and is then passed to the presenter
     * as null.
     */
    private Long mShopStoreId;
    private Long moneyCodeId;
    private Long cashierUserId;
    private Long saleUserId;
    private Integer payInterfaceChannelType;
    private Integer payInterfacePartyType;//支付类型
    private Long mTerminalId;
    private String startTime;
    private String endTime;
    private Integer orderStatus;
    private String titleValue;

    /**
     * Starts the screen with no extras, so every filter is null and the default title is used.
     */
    public static void startAction(Context context){
        Intent intent = new Intent(context,AuthorizedSearchListActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Dagger builds the component with this activity passed to AuthorizedListModule, then
        // injects mPresenter.
        DaggerAuthorizedListComponent.builder().appComponent(appComponent)
                .authorizedListModule(new AuthorizedListModule(this))
                .build().inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        // -1 is the default when the extra is absent, and any negative value becomes null.
        // Example: with no extra_shop_store the read gives -1, so mShopStoreId ends null and null
        // is passed for the store.
        mShopStoreId = intent.getLongExtra("extra_shop_store",-1);
        if (mShopStoreId < 0){
            mShopStoreId = null;
        }
        moneyCodeId = intent.getLongExtra("extra_money_code_id", -1L);
        if (moneyCodeId < 0){
            moneyCodeId = null;
        }
        cashierUserId = intent.getLongExtra("extra_cashier",-1L);
        if (cashierUserId < 0L){
            cashierUserId = null;
        }
        saleUserId = intent.getLongExtra("extra_sale_user",-1L);
        if (saleUserId < 0L){
            saleUserId = null;
        }
        payInterfaceChannelType = intent.getIntExtra("extra_pay_interface_channel",-1);
        if (payInterfaceChannelType < 0){
            payInterfaceChannelType = null;
        }
        payInterfacePartyType = intent.getIntExtra("extra_pay_interface_type",-1);
        if (payInterfacePartyType < 0){
            payInterfacePartyType = null;
        }
        mTerminalId = intent.getLongExtra("terminal_id",-1L);
        if(mTerminalId < 0L){
            mTerminalId = null;
        }
        orderStatus = intent.getIntExtra("extra_pay_order_status",-1);
        if (orderStatus < 0){
            orderStatus = null;
        }
        // String extras are stored as they come and may be null. An empty or null title falls back
        // to the default text in initView.
        titleValue = intent.getStringExtra("title_value");
        startTime = intent.getStringExtra("extra_start_date");
        endTime = intent.getStringExtra("extra_end_date");
    }

    @Override
    protected void onResume() {
        super.onResume();
        Eyes.setStatusBarColor(this,mContext.getResources().getColor(R.color.colorPrimary));
    }

    @Override
    public void initView() {
        // The freeze summary row is hidden, but onReturnPreStatistics still fills its two labels.
        layoutAuthorizedFreeze.setVisibility(View.GONE);
        titleBar.setTitleText(TextUtils.isEmpty(titleValue)?"预授权账单":titleValue);
        titleBar.setBackGroundColor(mContext.getResources().getColor(R.color.colorPrimary));
        titleBar.setTitleColor(mContext.getResources().getColor(R.color.white));
        titleBar.setRightTitleColor(mContext.getResources().getColor(R.color.white));
        titleBar.setRightTitle("筛选");
        titleBar.setLeftImagSrc(R.drawable.back_white);
        // The right-hand title text opens the search screen and closes this list.
        titleBar.setOnRightTextListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AuthorizedSearchActivity.startAction(mContext);
                finish();
            }
        });
        mRefreshLayout.setOnRefreshListener(this);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new AuthorizedListAdapter(mDatas);
        mRecyclerView.setAdapter(mAdapter);

        mRecyclerView.addItemDecoration(new RecycleViewDivider(this,
                LinearLayoutManager.HORIZONTAL, 1, getResources().getColor(R.color.color_line)));

        // Draws 38dp section headers through AuthorizedDecoration, using the OrderTag that
        // updateListView attaches to each order.
        mRecyclerView.addItemDecoration(mDecoration = new SectionDecoration(mDatas).setSectionConvert(new AuthorizedDecoration())
                .setHeadHeight(DisplayUtil.dip2px(38)));

        mRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Ignores positions outside the loaded data. Example: with 10 orders, a position
                // of 10 or -1 never reaches getItem.
                if (position > -1 && mAdapter.getData().size() > position) {
                    OrderInfo orderInfo = mAdapter.getItem(position);
                    AuthorizedDetailActivity.startAction(AuthorizedSearchListActivity.this, orderInfo.getTradeNo());
                }
            }
        });
        // Inflated with the list's parent for layout params but not attached to it. The adapter
        // shows this view when the data is empty.
        View view = LayoutInflater.from(this).inflate(R.layout.empty_view, (ViewGroup) mRecyclerView.getParent(), false);
        mAdapter.setEmptyView(view);
        // Makes the adapter call onLoadMoreRequested when the list is scrolled near its end.
        mAdapter.setOnLoadMoreListener(this, mRecyclerView);

        layoutAuthorizedFreeze.setOnClickListener(new View.OnClickListener() {
            /**
             * Called when a view has been clicked.
             *
             * @param v The view that was clicked.
             */
            @Override
            public void onClick(View v) {
                // Opens another instance of this screen filtered to order status 20, with its own
                // title. initData reads only the status and the title, so this class does not use
                // the EXTRA_AUTHORIZED_from value.
                Intent intent = new Intent(mContext,AuthorizedSearchListActivity.class);
                intent.putExtra("extra_pay_order_status", 20);
                intent.putExtra("EXTRA_AUTHORIZED_from", 1);
                intent.putExtra("title_value","冻结中");
                startActivity(intent);
            }
        });

        // Loads the first page and the summary as soon as the views are ready.
        onRefresh();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_authorized_list;
    }

    @Override
    public void onRefresh() {
        // The page counter must be reset before the request, so the response replaces the list
        // instead of appending to it.
        orderNo = 1;
        mPresenter.getPreOrderList(payInterfaceChannelType, payInterfacePartyType, startTime, endTime, mShopStoreId,
                moneyCodeId, cashierUserId, saleUserId, mTerminalId, orderStatus, orderNo);
        // The summary is requested for status 20 with its other arguments null, whatever the list
        // filters are.
        mPresenter.orderStatisticsByPreOrder(null, null, null,20);
    }

    @Override
    public void onLoadMoreRequested() {
        // Incremented before the request, so the response appends. Example: after page 1, the
        // first load-more asks for page 2.
        orderNo++;
        mPresenter.getPreOrderList(payInterfaceChannelType, payInterfacePartyType, startTime, endTime, mShopStoreId,
                moneyCodeId, cashierUserId, saleUserId, mTerminalId, orderStatus, orderNo);
    }

    @Override
    public void onPaySuccess(PayResult orderResult) {

    }

    @Override
    public void onCancelPreSuccess() {

    }

    @Override
    public void onFinishPreSuccess() {

    }

    @Override
    public void onReturnPreOrderInfo(List<OrderInfo> orderInfos) {
        // Stops both the pull-to-refresh spinner and the load-more footer, whichever of them
        // started the request.
        mRefreshLayout.setRefreshing(false);
        mAdapter.loadMoreComplete();
        // Page 1 replaces the list and later pages append. Example: 10 orders on page 1 and then
        // 10 on page 2 give 20 rows.
        if (orderNo == 1) {
            mDatas.clear();
        }
        mDatas.addAll(orderInfos);
        updateListView();
    }

    @Override
    public void onReturnSinglePre(OrderInfo orderInfo) {

    }

    @Override
    public void onReturnPreFinishOrderList(List<RefundOrderInfo> refundOrderInfos) {

    }

    @Override
    public void onReturnPreStatistics(AuthorizedCount count) {
        // Null totals are shown as 0.
        tvFreezeCount.setText(String.format("预授权冻结中%d笔", count.getTotalCount() == null ? 0 : count.getTotalCount()));
        tvFreezeMoney.setText(String.format("%.2f", count.getTotalMoney() == null ? 0 : count.getTotalMoney()));
    }

    @Override
    public void showErrorTip(int error, String msg) {
        // -1 means no data. On the first page the list is cleared, the empty view shows and the
        // spinner stops. Otherwise load-more ends. Other error codes change nothing here.
        if (error == -1) {
            if (orderNo == 1) {
                //为空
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
        // Ends the footer's loading state without marking the end of the data, so further
        // load-more calls can still happen.
        mAdapter.loadMoreComplete();
    }

    @Override
    public void stopRefresh() {
        // Stops the pull-to-refresh spinner.
        mRefreshLayout.setRefreshing(false);
    }

    @Override
    public Context getCurrentContext() {
        return mContext;
    }

    /**
     * Tags only orders that have no tag yet, so orders kept from earlier pages keep the tag they
     * already have. The tag holds the creation date formatted with TimeUtil.dateFormatYMD, and
     * orders are grouped under date headers by it.
     */
    private void updateListView() {
        for (OrderInfo order : mDatas) {
            if (order.getTag() == null) {
                String dataStr = TimeUtil.getStringByFormat(order.getCreateTime(), TimeUtil.dateFormatYMD);
                OrderInfo.OrderTag mTag = new OrderInfo.OrderTag(dataStr, 0, 0);
                order.setmOrderTag(mTag);
            }
        }
        // Passes the whole list to the adapter after tagging, so old and new rows are shown again
        // together.
        mAdapter.setNewData(mDatas);
    }

    /**
     * Runs on the main thread for event-bus posts tagged update_authorized_info, and reloads the
     * list from page 1.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "update_authorized_info")
    void onReceive(MessageAction message) {
        //刷新
        onRefresh();
    }


}
