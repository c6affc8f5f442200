/*
 * Shows the details of one pre-authorization order, found by the trade number passed in the
 * intent, and lets the user print it, finish it or revoke it. Each onResume and each local
 * "refresh_action" broadcast asks the presenter for the order again. The presenter answers through
 * onReturnSinglePre, which stores the order in mOrderInfo and redraws every field via upDataUi.
 * For a finished order opened with from 0, upDataUi also asks for the linked orders, and
 * onReturnPreFinishOrderList lists them in the recycler view. Revocation goes through a popup
 * whose password is MD5-hashed before the presenter call, and a successful revoke reloads the
 * order after three seconds.
 */
package com.pelvano.wangpay.ui.authorized;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelvano.wangpay.R;
import com.pelvano.wangpay.application.WangApplication;
import com.pelvano.wangpay.bean.AuthorizedCount;
import com.pelvano.wangpay.bean.OrderInfo;
import com.pelvano.wangpay.bean.PayChannel;
import com.pelvano.wangpay.bean.PayResult;
import com.pelvano.wangpay.bean.RefundOrderInfo;
import com.pelvano.wangpay.commonutils.MessageAction;
import com.pelvano.wangpay.config.ExtraConstant;
import com.pelvano.wangpay.di.component.DaggerAuthorizedListComponent;
import com.pelvano.wangpay.di.module.AuthorizedListModule;
import com.pelvano.wangpay.popwindow.AuthorizedRevocationWindow;
import com.pelvano.wangpay.service.PrintService;
import com.pelvano.wangpay.ui.authorized.adapter.AuthorizedGatheringAdapter;
import com.pelvano.wangpay.ui.authorized.contract.AuthorizedContract;
import com.pelvano.wangpay.ui.authorized.presenter.AuthorizedPresenter;
import com.pelvano.wangpay.ui.deal.DealDetailActivity;
import com.pelvano.wangpay.widget.CashierHeadView;
import com.pelvano.wangpay.widget.NormalTitleBar;
import com.veldeza.commonlib.base.BaseActivity;
import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.utils.MD5Utils;
import com.veldeza.commonlib.utils.PreferenceUtil;
import com.veldeza.commonlib.utils.ToastUitl;

import java.util.List;

import org.simple.eventbus.EventBus;

public class AuthorizedDetailActivity extends BaseActivity<AuthorizedPresenter> implements AuthorizedContract.View {

    @BindView(R.id.title_bar)
    NormalTitleBar titleBar;
    @BindView(R.id.iv_status_type)
    ImageView ivStatusType;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_trade_money)
    TextView tvTradeMoney;
    @BindView(R.id.tv_account_name)
    TextView tvAccountName;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.cashier_head_view)
    CashierHeadView cashierHeadView;
    @BindView(R.id.tv_cashier_full_name)
    TextView tvCashierFullName;
    @BindView(R.id.layout_cashier)
    LinearLayout layoutCashier;
    @BindView(R.id.tv_terminal_name)
    TextView tvTerminalName;
    @BindView(R.id.layout_terminal)
    LinearLayout layoutTerminal;
    @BindView(R.id.tv_pay_user)
    TextView tvPayUser;
    @BindView(R.id.tv_pay_channel)
    TextView tvPayChannel;
    @BindView(R.id.layout_channel)
    LinearLayout layoutChannel;
    @BindView(R.id.tv_shop_id)
    TextView tvShopId;
    @BindView(R.id.tv_device_code)
    TextView tvDeviceCode;
    @BindView(R.id.tv_pay_type)
    TextView tvPayType;
    @BindView(R.id.tv_device_id)
    TextView tvDeviceId;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_trade_num)
    TextView tvTradeNum;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.layout_content)
    LinearLayout layoutContent;
    @BindView(R.id.tv_authorized_finish)
    TextView tvAuthorizedFinish;
    @BindView(R.id.tv_authorized_revocation)
    TextView tvAuthorizedRevocation;
    @BindView(R.id.layout_authorized)
    LinearLayout layoutAuthorized;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * Read from the launching intent in initData and used by every reload of the order; it is null
     * if the activity was started without the extra.
     */
    private String tradeNo;//交易流水
    /**
     * Latest order returned by the presenter. It stays null until the first reply arrives, and the
     * print action and the finish button check for that.
     */
    private OrderInfo mOrderInfo;//订单信息
    /**
     * Kept so onCancelPreSuccess can dismiss the popup if it is still showing; each revoke click
     * replaces it with a new window.
     */
    private AuthorizedRevocationWindow mAuthorizedRevocationWindow;
    /**
     * Registered in initView and unregistered in onDestroy, then set to null so the unregister
     * runs only once.
     */
    RefreshReceiver mRefreshReceiver;
    /**
     * Origin flag from the intent, 0 when the extra is absent; a finished order loads its linked
     * orders only when this is 0.
     */
    private int from;

    /**
     * Starts the screen without a from extra, so initData reads from as 0.
     */
    public static void startAction(Context context, String tradeNo) {
        Intent intent = new Intent(context, AuthorizedDetailActivity.class);
        intent.putExtra("tradeNo", tradeNo);
        context.startActivity(intent);
    }

    /**
     * Same as the two-argument form but also passes from; any nonzero value stops a finished order
     * from querying its linked orders.
     */
    public static void startAction(Context context, String tradeNo,int from) {
        Intent intent = new Intent(context, AuthorizedDetailActivity.class);
        intent.putExtra("tradeNo", tradeNo);
        intent.putExtra("from", from);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_authorized_detail;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the injection component with a module that holds this view, so the injected
        // presenter can call back into this activity.
        DaggerAuthorizedListComponent.builder().appComponent(appComponent)
                .authorizedListModule(new AuthorizedListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tradeNo = getIntent().getStringExtra("tradeNo");
        // The default of 0 applies when the caller used the two-argument startAction.
        from = getIntent().getIntExtra("from",0);
    }

    @Override
    public void initView() {
        titleBar.setTitleText("交易详情");
        titleBar.setOnBackListener(v -> onBackPressed());
        titleBar.setRightTitle("打印");
        // Printing needs a loaded order, so until onReturnSinglePre has run a toast asks the user
        // to try again later.
        titleBar.setOnRightTextListener(v -> {
            if (mOrderInfo == null) {
                ToastUitl.showLong("当前没有订单信息，请稍后再打印");
                return;
            }
            PrintService.startAction(mContext, mOrderInfo);
        });
        mRefreshReceiver = new RefreshReceiver();
        // Listens only on the in-process LocalBroadcastManager; each broadcast with this action
        // reloads the current order.
        LocalBroadcastManager.getInstance(this).registerReceiver(mRefreshReceiver, new IntentFilter("refresh_action"));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the order whenever the screen returns to the foreground, so changes made on the
        // finish screen show when the user comes back.
        mPresenter.singlePreOrder(tradeNo);
    }

    /**
     * Non-static inner class so it can reach mPresenter and tradeNo of the enclosing activity.
     */
    class RefreshReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            mPresenter.singlePreOrder(tradeNo);
        }
    }

    /**
     * 更新UI
     */
    private void upDataUi() {
        // Guards calls made before any order has arrived.
        if (mOrderInfo == null) return;
        tvTradeMoney.setText(getString(R.string.trade_money, mOrderInfo.getPayMoney()));
        tvShopName.setText(mOrderInfo.getStoreName());
        tvAccountName.setText(mOrderInfo.getBusinessName());
        tvMoney.setText(getString(R.string.money, mOrderInfo.getPayMoney()));
        tvTime.setText(TextUtils.isEmpty(mOrderInfo.getCreateTime()) ? "" : mOrderInfo.getCreateTime());
        tvTradeNum.setText(TextUtils.isEmpty(mOrderInfo.getTradeNo()) ? "" : mOrderInfo.getTradeNo());
        tvDeviceId.setText(TextUtils.isEmpty(mOrderInfo.getOutTradeNo()) ? "" : mOrderInfo.getOutTradeNo());
        tvRemark.setText(TextUtils.isEmpty(mOrderInfo.getOrderMark()) ? "" : mOrderInfo.getOrderMark());
        // The cashier row is shown only for a nonzero cashier id. Otherwise it keeps its current
        // visibility, so it is not hidden again once shown.
        if (mOrderInfo.getCashierUserId() != 0) {
            tvCashierFullName.setText(mOrderInfo.getCashierFullName());
            cashierHeadView.setCashierImage(mOrderInfo.getCashierHeadLogo()).setCashierName(mOrderInfo.getCashierFullName());
            layoutCashier.setVisibility(View.VISIBLE);
        }
        // The merchant's pay channel is read from preferences and cached in
        // WangApplication.mPayChannel. The channel label appears only when that channel is
        // POLY_CHANNEL and the order's channel is 0 or OFFICAL_CHANNEL.
        Object object = PreferenceUtil.readObject(this, "extra_pay_channel");
        if (object != null) {
            WangApplication.mPayChannel = (PayChannel) object;
            //如果商户有官方通道
            if (WangApplication.mPayChannel.getPayInterfaceChannelType() == PayChannel.POLY_CHANNEL) {
                if ((mOrderInfo.getPayInterfaceChannelType() == 0 || mOrderInfo.getPayInterfaceChannelType() == PayChannel.OFFICAL_CHANNEL)) {
                    tvPayChannel.setText("官方通道");
                    layoutChannel.setVisibility(View.VISIBLE);
                }
            }
        }
        // The terminal id is boxed and may be null. A positive id shows the row with the terminal
        // name, or the terminal number when the name is empty.
        if (mOrderInfo.getPosTerminalId() != null && mOrderInfo.getPosTerminalId() > 0) {
            layoutTerminal.setVisibility(View.VISIBLE);
            tvTerminalName.setText(TextUtils.isEmpty(mOrderInfo.getPosTerminalName()) ? mOrderInfo.getPosTerminalNo() : mOrderInfo.getPosTerminalName());
        }

        // Maps the order status to an icon, a label and the finish/revoke button row. -50 shows
        // the revoked label, and 20 shows the frozen label and is the only status that shows the
        // buttons. 40 shows the finished amount, and any other value shows the failure icon with
        // an empty label.
        switch (mOrderInfo.getOrderStatus()) {
            default:
                ivStatusType.setImageResource(R.drawable.icon_failed);
                layoutAuthorized.setVisibility(View.GONE);
                tvStatus.setText("");
                break;

            case -50:
                ivStatusType.setImageResource(R.drawable.icon_deal_success);
                layoutAuthorized.setVisibility(View.GONE);
                tvStatus.setText("已撤销");
                break;

            case 20:
                ivStatusType.setImageResource(R.drawable.icon_authorized_success);
                layoutAuthorized.setVisibility(View.VISIBLE);
                tvStatus.setText("冻结中");
                break;

            case 40:
                ivStatusType.setImageResource(R.drawable.icon_deal_success);
                layoutAuthorized.setVisibility(View.GONE);
                // The finished amount is pay money minus refunded money; for example, 100.0 paid
                // and 30.0 refunded puts 70.0 into the authorize_finish string.
                tvStatus.setText(String.format(mContext.getString(R.string.authorize_finish), mOrderInfo.getPayMoney() - mOrderInfo.getRefundMoney()));
                break;
        }
        // The payment party type chooses the wallet name; a type with no case leaves the previous
        // text in place.
        switch (mOrderInfo.getPayInterfacePartyType()) {
            case ExtraConstant.PAY_TYPE_ALIPAY:
                tvPayType.setText("支付宝");
                break;
            case ExtraConstant.PAY_TYPE_WX:
                tvPayType.setText("微信支付");
                break;
            case ExtraConstant.PAY_TYPE_union:
                tvPayType.setText("银联支付");
                break;
            case ExtraConstant.PAY_TYPE_BFB:
                tvPayType.setText("百度钱包");
                break;
            case ExtraConstant.PAY_TYPE_QQ:
                tvPayType.setText("QQ钱包");
                break;
            case ExtraConstant.PAY_TYPE_JD:
                tvPayType.setText("京东钱包");
                break;
            case ExtraConstant.PAY_TYPE_YIPAY:
                tvPayType.setText("翼支付");
                break;
            case ExtraConstant.PAY_TYPE_HEBAO:
                tvPayType.setText("和包支付");
                break;
        }

        //查询收款单
        if (mOrderInfo.getOrderStatus() == 40 && from == 0) {
            mPresenter.preFinishOrderList(mOrderInfo.getTradeNo());
        }
    }

    @Override
    public void onReturnPreOrderInfo(List<OrderInfo> preOrderInfoList) {

    }

    @Override
    public void onReturnPreStatistics(AuthorizedCount authorizedCount) {

    }

    @Override
    public void onReturnPreFinishOrderList(List<RefundOrderInfo> refundOrderInfoList) {
        // A null or empty list leaves the recycler view untouched. Otherwise the layout manager
        // and a new adapter are set again on each call.
        if (refundOrderInfoList != null && refundOrderInfoList.size() > 0) {
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            recyclerView.setHasFixedSize(true);
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            AuthorizedGatheringAdapter authorizedGatheringAdapter = new AuthorizedGatheringAdapter(refundOrderInfoList);
            recyclerView.setAdapter(authorizedGatheringAdapter);
            // Tapping a row opens that order's deal detail with 2 as its from value.
            authorizedGatheringAdapter.setOnItemClickListener((adapter, view, position) ->
                    DealDetailActivity.startAction(mContext, refundOrderInfoList.get(position).getTradeNo(),2));
        }
    }

    @Override
    public void onReturnSinglePre(OrderInfo orderInfo) {
        // When an already loaded order comes back with a different status, an event tagged
        // "update_authorized_info" is posted for subscribers. The first load never posts, because
        // mOrderInfo is still null then.
        if (mOrderInfo != null && orderInfo.getOrderStatus() != mOrderInfo.getOrderStatus()) {
            EventBus.getDefault().post(new MessageAction(1, null, null), "update_authorized_info");
        }
        mOrderInfo = orderInfo;
        upDataUi();
    }

    @Override
    public void onPaySuccess(PayResult payResult) {

    }

    @Override
    public void onFinishPreSuccess() {

    }

    @Override
    public void onCancelPreSuccess() {
        // The popup may already be closed, so it is dismissed only while it still shows.
        if (mAuthorizedRevocationWindow != null && mAuthorizedRevocationWindow.isShowing()) {
            mAuthorizedRevocationWindow.dismiss();
        }
        ToastUitl.showToastWithImg("撤销成功", R.drawable.icon_deal_success);
        // Waits three seconds (3 * 1000 ms) before reloading the order; new Handler() posts to the
        // looper of the calling thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mPresenter.singlePreOrder(tradeNo);
            }
        }, 3 * 1000);
    }

    @Override
    public void showErrorTip(int code, String msg) {
        // Every presenter error is shown as a toast with its message, and the code is not used.
        ToastUitl.showToastWithImg(msg, R.drawable.ic_wrong);
    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void stopRefresh() {

    }

    @Override
    public Context getCurrentContext() {
        return mContext;
    }

    @OnClick({R.id.tv_authorized_finish, R.id.tv_authorized_revocation})
    public void onViewClicked(View view) {
        // Both buttons share this handler through the click annotation, and the view id decides
        // the action.
        switch (view.getId()) {
            case R.id.tv_authorized_finish:
                if (mOrderInfo != null) {
                    // Opens AuthorizedActivity in finish mode with the order's full pay money and
                    // its trade number.
                    AuthorizedActivity.startAction(mContext, AuthorizedActivity.AUTHORIEZD_TYPE_FINISH, mOrderInfo.getPayMoney(), mOrderInfo.getTradeNo());
                } else {
                    ToastUitl.showToastWithImg("当前未获取订单信息", R.drawable.img_server_error);
                }
                break;
            case R.id.tv_authorized_revocation:
                // The popup collects an amount and a password. Only the password is used, hashed
                // to upper-case MD5, when the pre-authorization is cancelled by trade number.
                mAuthorizedRevocationWindow = new AuthorizedRevocationWindow(this, view, mOrderInfo.getPayMoney(), new AuthorizedRevocationWindow.OnSubmitListener() {
                    @Override
                    public void onSubmit(double money, String password) {
                        mPresenter.cancelPreAuthOrder(mOrderInfo.getTradeNo(),MD5Utils.getUpperCaseStringMD5(password));
                    }
                });
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering stops the local broadcast manager from holding this activity after it is
        // destroyed.
        super.onDestroy();
        if (mRefreshReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(mRefreshReceiver);
            mRefreshReceiver = null;
        }
    }

}
