/*
 * Binds `MarketStatisticsActivity`'s three annotated view fields (title bar, list and refresh
 * layout) to views found by id under the activity's decor view. `unbind` clears them again.
 */
package com.pelvano.wangpay.ui.market;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvano.wangpay.R;
import com.pelvano.wangpay.widget.NormalTitleBar;

public class MarketStatisticsActivity_ViewBinding implements Unbinder {
  private MarketStatisticsActivity target;

  @UiThread
  public MarketStatisticsActivity_ViewBinding(MarketStatisticsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MarketStatisticsActivity_ViewBinding(MarketStatisticsActivity target, View source) {
    this.target = target;

    // Fails with the quoted field name in the message if the id is missing or the view is not of
    // the expected type.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", NormalTitleBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
  }

  /**
   * Drops `target` before clearing its fields, so calling this twice throws rather than running
   * again.
   */
  @Override
  @CallSuper
  public void unbind() {
    MarketStatisticsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
