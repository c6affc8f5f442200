/*
 * Connects RefundDetailActivity's fields to views found by id in a source view and routes clicks
 * on the original-order row to onViewClicked. Each lookup fails if the view is absent or of the
 * wrong type. unbind nulls every field, detaches the row's listener and may run only once.
 */
package com.pelvano.wangpay.ui.deal;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvano.wangpay.R;
import com.pelvano.wangpay.widget.NormalTitleBar;

public class RefundDetailActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which marks the bindings as cleared.
   */
  private RefundDetailActivity target;

  /**
   * The original-order row, kept so unbind can clear its listener.
   */
  private View view7f09029b;

  @UiThread
  public RefundDetailActivity_ViewBinding(RefundDetailActivity target) {
    // Searches the whole window decor, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RefundDetailActivity_ViewBinding(final RefundDetailActivity target, View source) {
    this.target = target;

    View view;
    // The row is both a field and a click source, so it is found once untyped and then cast for
    // the field.
    view = Utils.findRequiredView(source, R.id.layout_original, "field 'layoutOriginal' and method 'onViewClicked'");
    target.layoutOriginal = Utils.castView(view, R.id.layout_original, "field 'layoutOriginal'", LinearLayout.class);
    view7f09029b = view;
    // Debouncing drops a repeat click arriving before the previous one is handled, so a double tap
    // runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", NormalTitleBar.class);
    target.layoutContent = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'layoutContent'", LinearLayout.class);
    // Kept as a plain View, so no type check applies.
    target.mEmptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'mEmptyView'");
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvRefundState = Utils.findRequiredViewAsType(source, R.id.tv_refund_state, "field 'tvRefundState'", TextView.class);
    target.tvRefundTime = Utils.findRequiredViewAsType(source, R.id.tv_refund_time, "field 'tvRefundTime'", TextView.class);
    target.tvRefundShopName = Utils.findRequiredViewAsType(source, R.id.tv_refund_shop_name, "field 'tvRefundShopName'", TextView.class);
    target.tvRefundPeople = Utils.findRequiredViewAsType(source, R.id.tv_refund_people, "field 'tvRefundPeople'", TextView.class);
    target.tvRefundFormeNum = Utils.findRequiredViewAsType(source, R.id.tv_refund_forme_num, "field 'tvRefundFormeNum'", TextView.class);
    target.tvRefundNum = Utils.findRequiredViewAsType(source, R.id.tv_refund_num, "field 'tvRefundNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RefundDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first, so a second unbind throws instead of running again.
    this.target = null;

    target.layoutOriginal = null;
    target.titleBar = null;
    target.layoutContent = null;
    target.mEmptyView = null;
    target.tvMoney = null;
    target.tvStatus = null;
    target.tvRefundState = null;
    target.tvRefundTime = null;
    target.tvRefundShopName = null;
    target.tvRefundPeople = null;
    target.tvRefundFormeNum = null;
    target.tvRefundNum = null;

    // Detaching the listener removes the row's reference to the activity held through the
    // anonymous listener.
    view7f09029b.setOnClickListener(null);
    view7f09029b = null;
  }
}
