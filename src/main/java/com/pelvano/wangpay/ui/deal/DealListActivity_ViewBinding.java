/*
 * Binds the deal list screen's views to fields of a DealListActivity and wires the print button,
 * then undoes both on unbind. The constructor looks up each view by id in the source view and
 * fails if any is absent or of the wrong type. unbind must run once, after construction, and a
 * second call throws.
 */
package com.pelvano.wangpay.ui.deal;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvano.wangpay.R;
import com.pelvano.wangpay.widget.NormalTitleBar;

public class DealListActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how a repeated unbind is detected.
   */
  private DealListActivity target;

  /**
   * The print button, kept only so unbind can remove the listener set on it.
   */
  private View view7f0901a2;

  @UiThread
  public DealListActivity_ViewBinding(DealListActivity target) {
    // Searches the whole window decor, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DealListActivity_ViewBinding(final DealListActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", NormalTitleBar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.mTvLeftTitle = Utils.findRequiredViewAsType(source, R.id.tv_left_title, "field 'mTvLeftTitle'", TextView.class);
    target.mTvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_right_title, "field 'mTvRightTitle'", TextView.class);
    target.mTvTodayMoney = Utils.findRequiredViewAsType(source, R.id.tv_today_money, "field 'mTvTodayMoney'", TextView.class);
    target.mLayoutLeft = Utils.findRequiredViewAsType(source, R.id.layout_left, "field 'mLayoutLeft'", LinearLayout.class);
    target.mTvTotalNum = Utils.findRequiredViewAsType(source, R.id.tv_total_num, "field 'mTvTotalNum'", TextView.class);
    target.mLayoutRight = Utils.findRequiredViewAsType(source, R.id.layout_right, "field 'mLayoutRight'", LinearLayout.class);
    // Untyped lookup, because the button is only a click source and is not assigned to any field.
    view = Utils.findRequiredView(source, R.id.fab_print, "method 'printSummarize'");
    view7f0901a2 = view;
    // The debouncing listener drops a repeat click that arrives before the previous one is
    // handled, so a fast double tap calls printSummarize once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.printSummarize();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DealListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later unbind hits the exception above.
    this.target = null;

    target.mTitleBar = null;
    target.mRecyclerView = null;
    target.mRefreshLayout = null;
    target.mTvLeftTitle = null;
    target.mTvRightTitle = null;
    target.mTvTodayMoney = null;
    target.mLayoutLeft = null;
    target.mTvTotalNum = null;
    target.mLayoutRight = null;

    // Detaching the listener drops the button's path to the activity through the anonymous
    // listener.
    view7f0901a2.setOnClickListener(null);
    view7f0901a2 = null;
  }
}
