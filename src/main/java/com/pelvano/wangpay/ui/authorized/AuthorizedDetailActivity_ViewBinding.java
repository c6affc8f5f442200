/*
 * Connects the activity's annotated view fields and its click handler to the views of its layout.
 * The constructor looks up each id under a root view, casts the view to the field's type and
 * stores it on the target. It also attaches debounced click listeners to the finish and revocation
 * buttons, and both forward to onViewClicked. unbind reverses this by clearing every field and
 * detaching both listeners, and it may run only once per binding.
 */
package com.pelvano.wangpay.ui.authorized;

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

public class AuthorizedDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, which is how a second unbind is
   * detected.
   */
  private AuthorizedDetailActivity target;

  /**
   * The button views are kept so unbind can remove their click listeners after the target's fields
   * are cleared.
   */
  private View tvAuthorizedFinishClickView;

  private View tvAuthorizedRevocationClickView;

  @UiThread
  public AuthorizedDetailActivity_ViewBinding(AuthorizedDetailActivity target) {
    // Binding an activity uses its window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthorizedDetailActivity_ViewBinding(final AuthorizedDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has the wrong
    // type, and the quoted field name appears in that error.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", NormalTitleBar.class);
    target.ivStatusType = Utils.findRequiredViewAsType(source, R.id.iv_status_type, "field 'ivStatusType'", ImageView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvTradeMoney = Utils.findRequiredViewAsType(source, R.id.tv_trade_money, "field 'tvTradeMoney'", TextView.class);
    target.tvAccountName = Utils.findRequiredViewAsType(source, R.id.tv_account_name, "field 'tvAccountName'", TextView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.cashierHeadView = Utils.findRequiredViewAsType(source, R.id.cashier_head_view, "field 'cashierHeadView'", CashierHeadView.class);
    target.tvCashierFullName = Utils.findRequiredViewAsType(source, R.id.tv_cashier_full_name, "field 'tvCashierFullName'", TextView.class);
    target.layoutCashier = Utils.findRequiredViewAsType(source, R.id.layout_cashier, "field 'layoutCashier'", LinearLayout.class);
    target.tvTerminalName = Utils.findRequiredViewAsType(source, R.id.tv_terminal_name, "field 'tvTerminalName'", TextView.class);
    target.layoutTerminal = Utils.findRequiredViewAsType(source, R.id.layout_terminal, "field 'layoutTerminal'", LinearLayout.class);
    target.tvPayUser = Utils.findRequiredViewAsType(source, R.id.tv_pay_user, "field 'tvPayUser'", TextView.class);
    target.tvPayChannel = Utils.findRequiredViewAsType(source, R.id.tv_pay_channel, "field 'tvPayChannel'", TextView.class);
    target.layoutChannel = Utils.findRequiredViewAsType(source, R.id.layout_channel, "field 'layoutChannel'", LinearLayout.class);
    target.tvShopId = Utils.findRequiredViewAsType(source, R.id.tv_shop_id, "field 'tvShopId'", TextView.class);
    target.tvDeviceCode = Utils.findRequiredViewAsType(source, R.id.tv_device_code, "field 'tvDeviceCode'", TextView.class);
    target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
    target.tvDeviceId = Utils.findRequiredViewAsType(source, R.id.tv_device_id, "field 'tvDeviceId'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvTradeNum = Utils.findRequiredViewAsType(source, R.id.tv_trade_num, "field 'tvTradeNum'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.layoutContent = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'layoutContent'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // The button is first looked up as a plain view, so the same reference can be cast into the
    // field and also receive the click listener.
    view = Utils.findRequiredView(source, R.id.tv_authorized_finish, "field 'tvAuthorizedFinish' and method 'onViewClicked'");
    target.tvAuthorizedFinish = Utils.castView(view, R.id.tv_authorized_finish, "field 'tvAuthorizedFinish'", TextView.class);
    tvAuthorizedFinishClickView = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // handled, so a double tap does not open two finish screens or two revocation popups.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_authorized_revocation, "field 'tvAuthorizedRevocation' and method 'onViewClicked'");
    target.tvAuthorizedRevocation = Utils.castView(view, R.id.tv_authorized_revocation, "field 'tvAuthorizedRevocation'", TextView.class);
    tvAuthorizedRevocationClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.layoutAuthorized = Utils.findRequiredViewAsType(source, R.id.layout_authorized, "field 'layoutAuthorized'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthorizedDetailActivity target = this.target;
    // A second unbind fails here instead of clearing state that is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding its views after unbinding.
    target.titleBar = null;
    target.ivStatusType = null;
    target.tvMoney = null;
    target.tvStatus = null;
    target.tvTradeMoney = null;
    target.tvAccountName = null;
    target.tvShopName = null;
    target.cashierHeadView = null;
    target.tvCashierFullName = null;
    target.layoutCashier = null;
    target.tvTerminalName = null;
    target.layoutTerminal = null;
    target.tvPayUser = null;
    target.tvPayChannel = null;
    target.layoutChannel = null;
    target.tvShopId = null;
    target.tvDeviceCode = null;
    target.tvPayType = null;
    target.tvDeviceId = null;
    target.tvTime = null;
    target.tvTradeNum = null;
    target.tvRemark = null;
    target.layoutContent = null;
    target.recyclerView = null;
    target.tvAuthorizedFinish = null;
    target.tvAuthorizedRevocation = null;
    target.layoutAuthorized = null;

    // Removing the listeners drops the anonymous listener objects that reference the target.
    tvAuthorizedFinishClickView.setOnClickListener(null);
    tvAuthorizedFinishClickView = null;
    tvAuthorizedRevocationClickView.setOnClickListener(null);
    tvAuthorizedRevocationClickView = null;
  }
}
