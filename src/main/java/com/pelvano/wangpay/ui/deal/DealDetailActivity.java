/*
 * Shows one payment order, looked up by its trade number, and lets the user print it or refund it.
 * startAction puts the trade number and an optional display mode into the intent. initData reads
 * them, and initView asks the presenter for the detail and registers a local receiver on
 * "refresh_action" that repeats that request. The presenter answers through returnDealDetail,
 * which stores the order and redraws every field in upDataUi. An order whose status is -50 also
 * triggers a refund-list request, answered by returnRefundList. The refund button opens a
 * RefundMoneyWindow whose submit goes to the presenter, and a successful refund marks the order
 * -50 locally and redraws.
 */
package com.pelvano.wangpay.ui.deal;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Paint;
import android.os.Bundle;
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
import com.pelvano.wangpay.bean.OrderInfo;
import com.pelvano.wangpay.bean.PayChannel;
import com.pelvano.wangpay.bean.RefundOrderInfo;
import com.pelvano.wangpay.commonutils.BroadcastUtils;
import com.pelvano.wangpay.config.BuildConfig;
import com.pelvano.wangpay.config.ExtraConstant;
import com.pelvano.wangpay.di.component.DaggerDealDetailComponent;
import com.pelvano.wangpay.di.module.DealDetailModule;
import com.pelvano.wangpay.popwindow.RefundMoneyWindow;
import com.pelvano.wangpay.service.PrintService;
import com.pelvano.wangpay.ui.deal.adapter.DealDetailAdapter;
import com.pelvano.wangpay.ui.deal.contract.DealDetailContract;
import com.pelvano.wangpay.ui.deal.presenter.DealDetailPresenter;
import com.pelvano.wangpay.widget.CashierHeadView;
import com.pelvano.wangpay.widget.NormalTitleBar;
import com.veldeza.commonlib.base.BaseActivity;
import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.utils.PreferenceUtil;
import com.veldeza.commonlib.utils.ToastUitl;

import java.text.DecimalFormat;
import java.util.List;

public class DealDetailActivity extends BaseActivity<DealDetailPresenter>
    implements DealDetailContract.View {

  @BindView(R.id.title_bar) NormalTitleBar mTitleBar;
  @BindView(R.id.layout_content) LinearLayout mLayoutContent;
  @BindView(R.id.tv_money) TextView mTvMoney;
  @BindView(R.id.iv_status_type) ImageView mIvStatusType;
  @BindView(R.id.tv_pay_type) TextView mTvPayType;
  @BindView(R.id.tv_status) TextView mTvStatus;
  @BindView(R.id.tv_trade_money) TextView mTvTradeMoney;
  @BindView(R.id.tv_shop_name) TextView mTvShopName;
  @BindView(R.id.tv_shop_id) TextView mTvShopId;
  @BindView(R.id.tv_account_name) TextView mTvAccountName;
  @BindView(R.id.tv_time) TextView mTvTime;
  @BindView(R.id.tv_remark) TextView mTvRemark;
  @BindView(R.id.tv_trade_num) TextView mTvTradeNum;
  @BindView(R.id.tv_device_id) TextView mTvDeviceId;
  @BindView(R.id.tv_pay_user) TextView mTvPayUser;
  @BindView(R.id.cashier_head_view) CashierHeadView mIvCashierHead;
  @BindView(R.id.tv_cashier_full_name) TextView mTvCashierName;
  @BindView(R.id.layout_cashier) LinearLayout mLayoutCashier;
  @BindView(R.id.layout_money_code) LinearLayout mLayoutMoneyCode;
  @BindView(R.id.tv_money_code_name) TextView mTvMoneyCodeName;
  @BindView(R.id.layout_terminal) LinearLayout mLayoutTerminal;
  @BindView(R.id.tv_terminal_name) TextView mTvTerminalName;
  @BindView(R.id.layout_channel) LinearLayout mLayoutChannel;
  @BindView(R.id.tv_pay_channel) TextView mTvPayChannel;
  @BindView(R.id.tv_device_code) TextView mTvDeviceCode;
  @BindView(R.id.tv_rate) TextView mTvRate;
  @BindView(R.id.tv_rate_money) TextView mTvRateMoney;
  @BindView(R.id.layout_rate) LinearLayout mLayoutRate;
  @BindView(R.id.tv_close_money) TextView mTvCloseMoney;
  @BindView(R.id.discount_layout) LinearLayout discountLayout;
  @BindView(R.id.gain_layout) LinearLayout gainLayout;
  @BindView(R.id.tv_discount_money) TextView tvDiscountMoney;
  @BindView(R.id.tv_gain_money) TextView tvGainMoney;
  @BindView(R.id.recycler_view) RecyclerView mRecyclerView;
  @BindView(R.id.btn_refund) TextView mBtnRefund;
  @BindView(R.id.empty_view) View mEmptyView;
  @BindView(R.id.empty_icon) ImageView mEmptyIcon;
  @BindView(R.id.empty_name) TextView mEmptyName;

  @BindView(R.id.layout_sale) LinearLayout layoutSale;
  @BindView(R.id.tv_sale_name) TextView tvSaleName;
  /**
   * Last order received from the presenter, set in returnDealDetail and read by the print action,
   * the refund window and every upDataUi redraw.
   */
  private OrderInfo mOrderInfo;
  private BluetoothAdapter mBluetoothAdapter;
  /**
   * Kept so returnRefundSuccess can dismiss the window that onViewClicked opened.
   */
  private RefundMoneyWindow mRefundMoneyWindow;
  /**
   * Display mode from the intent; it starts at 1, the same fallback initData uses when the extra
   * is missing.
   */
  private int from = 1;

  private String tradeNo;
  /**
   * Registered in initView and unregistered in onDestroy.
   */
  RefreshReceiver mRefreshReceiver;

  /**
   * Opens the screen in the default mode, because no "extra_refund_from" is set and initData then
   * falls back to 1.
   */
  public static void startAction(Context context, String tradeNo) {
    Intent mIntent = new Intent(context, DealDetailActivity.class);
    mIntent.putExtra("tradeNo", tradeNo);
    context.startActivity(mIntent);
  }

  /**
   * intent 交易详情 界面
   * @param context 当前界面
   * @param tradeNo 流水号
   * @param from 0 不显示退款列表, 1 默认, 2 不显示退款按钮
   */
  public static void startAction(Context context, String tradeNo, int from) {
    Intent mIntent = new Intent(context, DealDetailActivity.class);
    mIntent.putExtra("tradeNo", tradeNo);
    // Key read back in initData: 0 hides the refund list in initView, and 2 hides the refund
    // button at the end of upDataUi.
    mIntent.putExtra("extra_refund_from", from);
    context.startActivity(mIntent);
  }

  @Override public int getLayoutId() {
    return R.layout.activity_deal_detail;
  }

  @Override public void initView() {
    mTitleBar.setTitleText("交易详情");
    mTitleBar.setOnBackListener(v -> {
      this.onBackPressed();
    });

    mTitleBar.setRightTitle("打印");
    mTitleBar.setOnRightTextListener(v -> {
      // Prints whatever order is held at tap time, so a tap after a refresh prints the newest
      // data.
      PrintService.startAction(mContext, mOrderInfo);
    });

    // 获取设备的蓝牙适配器
    mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();

    // Uses the tradeNo read from the intent in initData; the result arrives later through
    // returnDealDetail or showErrorTip.
    mPresenter.getDealDetailRequest(tradeNo);

    mRefreshReceiver = new RefreshReceiver();
    // Any local broadcast with this action reloads the detail for the same trade number while the
    // screen is alive.
    LocalBroadcastManager.getInstance(this).registerReceiver(mRefreshReceiver, new IntentFilter("refresh_action"));

    // from 为 0 时不显示退款列表
    if (from == 0) {
      mRecyclerView.setVisibility(View.GONE);
    } else {
      mRecyclerView.setVisibility(View.VISIBLE);
    }
  }

  @Override public void setupActivityComponent(@NonNull AppComponent appComponent) {
    // Builds the Dagger graph from the app component and a module wrapping this view; inject fills
    // mPresenter through DealDetailActivity_MembersInjector.
    DaggerDealDetailComponent.builder()
        .appComponent(appComponent)
        .dealDetailModule(new DealDetailModule(this))
        .build()
        .inject(this);
  }

  @Override public void initData(Bundle savedInstanceState) {
    tradeNo = getIntent().getStringExtra("tradeNo");
    from = getIntent().getIntExtra("extra_refund_from", 1);
  }

  @Override public Context getCurrentContext() {
    return this;
  }

  /**
   * code and msg are ignored, so any failure just swaps the content for the empty view.
   */
  @Override public void showErrorTip(int code, String msg) {
    mLayoutContent.setVisibility(View.GONE);
    mEmptyView.setVisibility(View.VISIBLE);
  }

  @Override public void returnDealDetail(OrderInfo orderInfo) {
    // Undoes an earlier error state, so a later refresh can bring the content view back.
    mLayoutContent.setVisibility(View.VISIBLE);
    mEmptyView.setVisibility(View.GONE);

    mOrderInfo = orderInfo;

    upDataUi();
  }

  @SuppressLint("DefaultLocale")
  private void upDataUi() {
    mTvTradeMoney.setText(getString(R.string.trade_money, mOrderInfo.getPayMoney()));
    mTvShopName.setText(mOrderInfo.getStoreName());
    mTvAccountName.setText(mOrderInfo.getBusinessName());

    // For example, a pay money of 100.00 with a promotion of 12.5 strikes through the trade
    // amount, shows "-12.50" as the discount and "87.50" as the amount gained.
    if (mOrderInfo.getShopPromotionTotalPrice() > 0) {
      // Strike-through is added to the paint's existing flags.
      mTvTradeMoney.getPaint().setFlags(mTvTradeMoney.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
      discountLayout.setVisibility(View.VISIBLE);
      tvDiscountMoney.setText(String.format("-%.2f", mOrderInfo.getShopPromotionTotalPrice()));

      gainLayout.setVisibility(View.VISIBLE);
      tvGainMoney.setText(
          String.format("%.2f", mOrderInfo.getPayMoney() - mOrderInfo.getShopPromotionTotalPrice()));
    }

    mTvTime.setText(mOrderInfo.getCreateTime());
    mTvTradeNum.setText(mOrderInfo.getTradeNo());
    mTvDeviceId.setText(mOrderInfo.getOutTradeNo());
    mTvRemark.setText(mOrderInfo.getOrderMark());

    // The cashier and money-code rows exclude each other; the money-code check runs second, so an
    // order with both shows only the money code.
    if (mOrderInfo.getCashierUserId() != 0) {
      mTvCashierName.setText(mOrderInfo.getCashierFullName());
      mIvCashierHead.setCashierImage(mOrderInfo.getCashierHeadLogo())
          .setCashierName(mOrderInfo.getCashierFullName());
      mLayoutCashier.setVisibility(View.VISIBLE);
      mLayoutMoneyCode.setVisibility(View.GONE);
    }

    if (mOrderInfo.getMoneyCodeId() != null && mOrderInfo.getMoneyCodeId() > 0) {
      mLayoutMoneyCode.setVisibility(View.VISIBLE);
      mLayoutCashier.setVisibility(View.GONE);
      mTvMoneyCodeName.setText(mOrderInfo.getCodeName());
    }

    // 官方通道
    Object object = PreferenceUtil.readObject(this, "extra_pay_channel");
    // Also overwrites the shared WangApplication.mPayChannel with the saved channel. The "官方通道"
    // row shows only when that channel is POLY_CHANNEL and the order's channel type is 0 or
    // OFFICAL_CHANNEL.
    if (object != null) {
      WangApplication.mPayChannel = (PayChannel) object;
      if (WangApplication.mPayChannel.getPayInterfaceChannelType() == PayChannel.POLY_CHANNEL
          && (mOrderInfo.getPayInterfaceChannelType() == 0
          || mOrderInfo.getPayInterfaceChannelType() == PayChannel.OFFICAL_CHANNEL)) {
        mTvPayChannel.setText("官方通道");
        mLayoutChannel.setVisibility(View.VISIBLE);
      }
    }

    if (mOrderInfo.getPosTerminalId() != null && mOrderInfo.getPosTerminalId() > 0) {
      mLayoutTerminal.setVisibility(View.VISIBLE);
      // Falls back to the terminal number when the terminal name is null or empty.
      mTvTerminalName.setText(
          TextUtils.isEmpty(mOrderInfo.getPosTerminalName()) ? mOrderInfo.getPosTerminalNo()
              : mOrderInfo.getPosTerminalName());
    }

    mTvCloseMoney.setText(getString(R.string.trade_money, mOrderInfo.getGainMoney()));
    if (mOrderInfo.getFeeRates() > 0) {
      // The percent pattern multiplies by 100, so a fee rate of 0.006 shows as "手续费(0.60%)".
      DecimalFormat decimalFormat = new DecimalFormat("0.00%");
      mTvRate.setText("手续费(" + decimalFormat.format(mOrderInfo.getFeeRates()) + ")");
      mTvRateMoney.setText(getString(R.string.trade_money, mOrderInfo.getFeeMoney()));
    }

    if (mOrderInfo.getSaleUserId() > 0) {
      tvSaleName.setText(mOrderInfo.getSaleFullName());
      layoutSale.setVisibility(View.VISIBLE);
    } else {
      layoutSale.setVisibility(View.GONE);
    }

    // Only status 40 gets the success icon; every other status, including the -50 set after a
    // refund, gets the failure icon.
    if (mOrderInfo.getOrderStatus() != 40) {
      mIvStatusType.setImageResource(R.drawable.icon_failed);
    } else {
      mIvStatusType.setImageResource(R.drawable.icon_deal_success);
    }
    mTvMoney.setText("+" + getString(R.string.money, mOrderInfo.getPayMoney()));
    // The status label is looked up by the numeric status in BuildConfig.OrderStatus.
    mTvStatus.setText(BuildConfig.OrderStatus.get(mOrderInfo.getOrderStatus()));

    // A party type matching no case leaves the previous pay type text in place.
    switch (mOrderInfo.getPayInterfacePartyType()) {
      case ExtraConstant.PAY_TYPE_ALIPAY:
        mTvPayType.setText("支付宝");
        break;
      case ExtraConstant.PAY_TYPE_WX:
        mTvPayType.setText("微信支付");
        break;
      case ExtraConstant.PAY_TYPE_union:
        mTvPayType.setText("银联");
        break;
      case ExtraConstant.PAY_TYPE_BFB:
        mTvPayType.setText("百度钱包");
        break;
      case ExtraConstant.PAY_TYPE_QQ:
        mTvPayType.setText("QQ钱包");
        break;
      case ExtraConstant.PAY_TYPE_JD:
        mTvPayType.setText("京东钱包");
        break;
      case ExtraConstant.PAY_TYPE_YIPAY:
        mTvPayType.setText("翼支付");
        break;
      case ExtraConstant.PAY_TYPE_HEBAO:
        mTvPayType.setText("和包支付");
        break;
      default:
        break;
    }

    // -50 is the status returnRefundSuccess sets, so a refunded order fetches its refund list for
    // the RecyclerView.
    if (mOrderInfo.getOrderStatus() == -50) {
      mPresenter.getRefundListRequest(mOrderInfo.getTradeNo());
    }

    // 交易成功且订单类别为 2 时显示退款按钮
    if (mOrderInfo.getOrderCategory() == 2 && mOrderInfo.getOrderStatus() == 40) {
      mBtnRefund.setVisibility(View.VISIBLE);
    } else {
      mBtnRefund.setVisibility(View.GONE);
    }

    // Checked last, so mode 2 hides the button even for an order the check above would allow a
    // refund on.
    if (from == 2) {
      mBtnRefund.setVisibility(View.GONE);
    }
  }

  @Override public void stopLoading() {

  }

  @Override public void stopRefresh() {

  }

  /**
   * Called once the presenter's createRefundOrder succeeds.
   */
  @Override public void returnRefundSuccess() {
    ToastUitl.showToastWithImg("退款成功", R.drawable.icon_deal_success);
    BroadcastUtils.refreshOrderList();

    // Setting -50 before redrawing hides the refund button, switches to the failure icon and
    // requests the refund list.
    mOrderInfo.setOrderStatus(-50);
    upDataUi();

    // The window is dismissed, and the reference cleared, only when it is still showing.
    if (mRefundMoneyWindow != null && mRefundMoneyWindow.isShowing()) {
      mRefundMoneyWindow.dismiss();
      mRefundMoneyWindow = null;
    }
  }

  @Override public void returnRefundFail() {
    ToastUitl.showLong("退款失败");
  }

  @Override public void returnRefundList(List<RefundOrderInfo> refundOrderInfos) {
    // A null or empty list leaves the RecyclerView without an adapter.
    if (refundOrderInfos != null && refundOrderInfos.size() > 0) {
      mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
      mRecyclerView.setHasFixedSize(true);
      mRecyclerView.setItemAnimator(new DefaultItemAnimator());

      DealDetailAdapter dealDetailAdapter = new DealDetailAdapter(refundOrderInfos);
      mRecyclerView.setAdapter(dealDetailAdapter);

      dealDetailAdapter.setOnItemClickListener((adapter, view, position) -> {

        // Opens the refund order of the tapped row, passing 0 as its mode.
        RefundDetailActivity.startAction(DealDetailActivity.this,
            refundOrderInfos.get(position).getTradeNo(), 0);
      });
    }
  }

  /**
   * The window gets the order's pay money. On submit the presenter receives the remark, the
   * original trade number and the entered amount, and the outcome comes back through
   * returnRefundSuccess or returnRefundFail.
   */
  @OnClick(R.id.btn_refund) public void onViewClicked(View view) {
    mRefundMoneyWindow =
        new RefundMoneyWindow(this, view, mOrderInfo.getPayMoney(), new RefundMoneyWindow.OnSubmitListener() {
          @Override public void onSubmit(double money, String remark) {
            mPresenter.createRefundOrder(remark, mOrderInfo.getTradeNo(), money);
          }
        });
  }

  /**
   * An inner class, so it can reach the activity's presenter and tradeNo; each broadcast it
   * receives reissues the detail request.
   */
  class RefreshReceiver extends BroadcastReceiver {
    @Override public void onReceive(Context context, Intent intent) {
      mPresenter.getDealDetailRequest(tradeNo);
    }
  }

  @Override protected void onDestroy() {
    super.onDestroy();

    // The field is cleared after unregistering, so the receiver is unregistered only once.
    if (mRefreshReceiver != null) {
      LocalBroadcastManager.getInstance(this).unregisterReceiver(mRefreshReceiver);
      mRefreshReceiver = null;
    }
  }
}
