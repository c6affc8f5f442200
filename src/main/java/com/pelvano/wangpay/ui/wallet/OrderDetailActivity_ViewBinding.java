/*
 * Connects the order detail screen's sixteen views to OrderDetailActivity's fields by id, casting
 * each to the type that field expects, and sets them all back to null on unbind. No click
 * listeners are installed, so unbind has nothing to detach beyond the fields themselves.
 */
package com.pelvano.wangpay.ui.wallet;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvano.wangpay.R;
import com.pelvano.wangpay.widget.NormalTitleBar;

public class OrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind and acts as the guard against clearing the bindings twice.
   */
  private OrderDetailActivity target;

  @UiThread
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    // Looks up views under the window's decor view, which contains the activity's content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent or the view is not of the requested class, so
    // construction fails at the first mismatched view.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", NormalTitleBar.class);
    target.mIvStatusType = Utils.findRequiredViewAsType(source, R.id.iv_status_type, "field 'mIvStatusType'", ImageView.class);
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
    target.mTvTradeMoney = Utils.findRequiredViewAsType(source, R.id.tv_trade_money, "field 'mTvTradeMoney'", TextView.class);
    target.mTvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'mTvCreateTime'", TextView.class);
    target.mTvGrantTime = Utils.findRequiredViewAsType(source, R.id.tv_grant_time, "field 'mTvGrantTime'", TextView.class);
    target.mTvFinishTime = Utils.findRequiredViewAsType(source, R.id.tv_finish_time, "field 'mTvFinishTime'", TextView.class);
    target.mTvChangeBank = Utils.findRequiredViewAsType(source, R.id.tv_change_bank, "field 'mTvChangeBank'", TextView.class);
    target.mTvChangeAccount = Utils.findRequiredViewAsType(source, R.id.tv_change_account, "field 'mTvChangeAccount'", TextView.class);
    target.mLayoutSale = Utils.findRequiredViewAsType(source, R.id.layout_sale, "field 'mLayoutSale'", LinearLayout.class);
    target.mTvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'mTvOrderNum'", TextView.class);
    target.mTvGetMoney = Utils.findRequiredViewAsType(source, R.id.tv_get_money, "field 'mTvGetMoney'", TextView.class);
    target.mTvRate = Utils.findRequiredViewAsType(source, R.id.tv_rate, "field 'mTvRate'", TextView.class);
    target.mLayoutRate = Utils.findRequiredViewAsType(source, R.id.layout_rate, "field 'mLayoutRate'", LinearLayout.class);
    target.mRecyclerViewStep = Utils.findRequiredViewAsType(source, R.id.recycler_view_step, "field 'mRecyclerViewStep'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailActivity target = this.target;
    // A second unbind throws here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its view references once the bindings are
    // released.
    target.mTitleBar = null;
    target.mIvStatusType = null;
    target.mTvMoney = null;
    target.mTvStatus = null;
    target.mTvTradeMoney = null;
    target.mTvCreateTime = null;
    target.mTvGrantTime = null;
    target.mTvFinishTime = null;
    target.mTvChangeBank = null;
    target.mTvChangeAccount = null;
    target.mLayoutSale = null;
    target.mTvOrderNum = null;
    target.mTvGetMoney = null;
    target.mTvRate = null;
    target.mLayoutRate = null;
    target.mRecyclerViewStep = null;
  }
}
