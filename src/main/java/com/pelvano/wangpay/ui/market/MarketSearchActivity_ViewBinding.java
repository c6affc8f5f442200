/*
 * Connects `MarketSearchActivity`'s annotated view fields to the views in its layout, and clears
 * them again. The one-argument constructor searches the activity's decor view. The two-argument
 * form looks up the title bar, list, refresh layout and both summary text views by id and casts
 * each to its declared type.
 */
package com.pelvano.wangpay.ui.market;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvano.wangpay.R;
import com.pelvano.wangpay.widget.NormalTitleBar;

public class MarketSearchActivity_ViewBinding implements Unbinder {
  private MarketSearchActivity target;

  @UiThread
  public MarketSearchActivity_ViewBinding(MarketSearchActivity target) {
    // Uses the whole window's decor view as the search root, so every id in the content layout can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MarketSearchActivity_ViewBinding(MarketSearchActivity target, View source) {
    this.target = target;

    // The "required" lookup fails if a view with this id is missing or has another type. The
    // quoted field name appears in that failure message.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", NormalTitleBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.tvTodayMoney = Utils.findRequiredViewAsType(source, R.id.tv_today_money, "field 'tvTodayMoney'", TextView.class);
    target.tvTotalNum = Utils.findRequiredViewAsType(source, R.id.tv_total_num, "field 'tvTotalNum'", TextView.class);
  }

  /**
   * Nulls each bound field so the views can be released. Clearing `target` first means a second
   * call throws instead of repeating.
   */
  @Override
  @CallSuper
  public void unbind() {
    MarketSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.tvTodayMoney = null;
    target.tvTotalNum = null;
  }
}
