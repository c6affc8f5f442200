/*
 * Looks up every view the deal detail screen uses inside a given root, stores each one in the
 * matching DealDetailActivity field, and routes refund-button clicks to the activity's
 * onViewClicked. All lookups happen in the constructor, so the layout must already be set on the
 * target. unbind undoes the work by nulling each field and detaching the click listener, and it
 * may be called only once.
 */
package com.pelvano.wangpay.ui.deal;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvano.wangpay.R;
import com.pelvano.wangpay.widget.CashierHeadView;
import com.pelvano.wangpay.widget.NormalTitleBar;

public class DealDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind relies on a null here to detect a second call.
   */
  private DealDetailActivity target;

  /**
   * Holds the refund button on its own because unbind nulls mBtnRefund before it removes the
   * listener, so it needs a reference that is still set at that point.
   */
  private View view7f09009b;

  @UiThread
  public DealDetailActivity_ViewBinding(DealDetailActivity target) {
    // Uses the window's decor view as the search root, so an id anywhere in the activity window is
    // found. Call this only after the content view is set, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DealDetailActivity_ViewBinding(final DealDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws IllegalStateException, with the quoted field text in the
    // message, if the id is missing from source or the view is not of the given class. So a layout
    // edit that drops or retypes one of these ids fails here, at bind time.
    target.mIvStatusType = Utils.findRequiredViewAsType(source, R.id.iv_status_type, "field 'mIvStatusType'", ImageView.class);
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
    target.mTvTradeMoney = Utils.findRequiredViewAsType(source, R.id.tv_trade_money, "field 'mTvTradeMoney'", TextView.class);
    target.mTvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'mTvShopName'", TextView.class);
    target.mTvAccountName = Utils.findRequiredViewAsType(source, R.id.tv_account_name, "field 'mTvAccountName'", TextView.class);
    target.mIvCashierHead = Utils.findRequiredViewAsType(source, R.id.cashier_head_view, "field 'mIvCashierHead'", CashierHeadView.class);
    target.mTvCashierName = Utils.findRequiredViewAsType(source, R.id.tv_cashier_full_name, "field 'mTvCashierName'", TextView.class);
    target.mTvShopId = Utils.findRequiredViewAsType(source, R.id.tv_shop_id, "field 'mTvShopId'", TextView.class);
    target.mTvDeviceCode = Utils.findRequiredViewAsType(source, R.id.tv_device_code, "field 'mTvDeviceCode'", TextView.class);
    target.mTvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'mTvPayType'", TextView.class);
    target.mTvDeviceId = Utils.findRequiredViewAsType(source, R.id.tv_device_id, "field 'mTvDeviceId'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvTradeNum = Utils.findRequiredViewAsType(source, R.id.tv_trade_num, "field 'mTvTradeNum'", TextView.class);
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", NormalTitleBar.class);
    target.mTvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'mTvRemark'", TextView.class);
    target.tvSaleName = Utils.findRequiredViewAsType(source, R.id.tv_sale_name, "field 'tvSaleName'", TextView.class);
    target.layoutSale = Utils.findRequiredViewAsType(source, R.id.layout_sale, "field 'layoutSale'", LinearLayout.class);
    target.mTvPayUser = Utils.findRequiredViewAsType(source, R.id.tv_pay_user, "field 'mTvPayUser'", TextView.class);
    target.mTvPayChannel = Utils.findRequiredViewAsType(source, R.id.tv_pay_channel, "field 'mTvPayChannel'", TextView.class);
    target.mTvCloseMoney = Utils.findRequiredViewAsType(source, R.id.tv_close_money, "field 'mTvCloseMoney'", TextView.class);
    target.mTvRate = Utils.findRequiredViewAsType(source, R.id.tv_rate, "field 'mTvRate'", TextView.class);
    target.mTvRateMoney = Utils.findRequiredViewAsType(source, R.id.tv_rate_money, "field 'mTvRateMoney'", TextView.class);
    target.mLayoutRate = Utils.findRequiredViewAsType(source, R.id.layout_rate, "field 'mLayoutRate'", LinearLayout.class);
    target.mLayoutChannel = Utils.findRequiredViewAsType(source, R.id.layout_channel, "field 'mLayoutChannel'", LinearLayout.class);
    target.mLayoutCashier = Utils.findRequiredViewAsType(source, R.id.layout_cashier, "field 'mLayoutCashier'", LinearLayout.class);
    target.mTvMoneyCodeName = Utils.findRequiredViewAsType(source, R.id.tv_money_code_name, "field 'mTvMoneyCodeName'", TextView.class);
    target.mLayoutMoneyCode = Utils.findRequiredViewAsType(source, R.id.layout_money_code, "field 'mLayoutMoneyCode'", LinearLayout.class);
    target.mEmptyIcon = Utils.findRequiredViewAsType(source, R.id.empty_icon, "field 'mEmptyIcon'", ImageView.class);
    target.mEmptyName = Utils.findRequiredViewAsType(source, R.id.empty_name, "field 'mEmptyName'", TextView.class);
    target.mLayoutContent = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'mLayoutContent'", LinearLayout.class);
    // mEmptyView is found without a type check, so any kind of View under that id is accepted.
    target.mEmptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'mEmptyView'");
    target.mTvTerminalName = Utils.findRequiredViewAsType(source, R.id.tv_terminal_name, "field 'mTvTerminalName'", TextView.class);
    target.mLayoutTerminal = Utils.findRequiredViewAsType(source, R.id.layout_terminal, "field 'mLayoutTerminal'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    // The refund button is found once as a plain View and cast to TextView for the field. The same
    // object is kept in view7f09009b for the listener, and the description text names both the
    // field and the method so a failed lookup points at both.
    view = Utils.findRequiredView(source, R.id.btn_refund, "field 'mBtnRefund' and method 'onViewClicked'");
    target.mBtnRefund = Utils.castView(view, R.id.btn_refund, "field 'mBtnRefund'", TextView.class);
    view7f09009b = view;
    // DebouncingOnClickListener ignores a click that arrives before the main thread has run the
    // re-enable step it posts after the previous click. So a fast double tap reaches onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.discountLayout = Utils.findRequiredViewAsType(source, R.id.discount_layout, "field 'discountLayout'", LinearLayout.class);
    target.tvDiscountMoney = Utils.findRequiredViewAsType(source, R.id.tv_discount_money, "field 'tvDiscountMoney'", TextView.class);
    target.gainLayout = Utils.findRequiredViewAsType(source, R.id.gain_layout, "field 'gainLayout'", LinearLayout.class);
    target.tvGainMoney = Utils.findRequiredViewAsType(source, R.id.tv_gain_money, "field 'tvGainMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies and clears target before touching any field, so a second call finds null and throws
    // instead of clearing twice.
    DealDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments, any activity code that reads these fields sees null, so nothing may
    // touch them past unbind.
    target.mIvStatusType = null;
    target.mTvMoney = null;
    target.mTvStatus = null;
    target.mTvTradeMoney = null;
    target.mTvShopName = null;
    target.mTvAccountName = null;
    target.mIvCashierHead = null;
    target.mTvCashierName = null;
    target.mTvShopId = null;
    target.mTvDeviceCode = null;
    target.mTvPayType = null;
    target.mTvDeviceId = null;
    target.mTvTime = null;
    target.mTvTradeNum = null;
    target.mTitleBar = null;
    target.mTvRemark = null;
    target.tvSaleName = null;
    target.layoutSale = null;
    target.mTvPayUser = null;
    target.mTvPayChannel = null;
    target.mTvCloseMoney = null;
    target.mTvRate = null;
    target.mTvRateMoney = null;
    target.mLayoutRate = null;
    target.mLayoutChannel = null;
    target.mLayoutCashier = null;
    target.mTvMoneyCodeName = null;
    target.mLayoutMoneyCode = null;
    target.mEmptyIcon = null;
    target.mEmptyName = null;
    target.mLayoutContent = null;
    target.mEmptyView = null;
    target.mTvTerminalName = null;
    target.mLayoutTerminal = null;
    target.mRecyclerView = null;
    target.mBtnRefund = null;
    target.discountLayout = null;
    target.tvDiscountMoney = null;
    target.gainLayout = null;
    target.tvGainMoney = null;

    // Comes last and uses the kept reference because mBtnRefund is already null by this point.
    view7f09009b.setOnClickListener(null);
    view7f09009b = null;
  }
}
