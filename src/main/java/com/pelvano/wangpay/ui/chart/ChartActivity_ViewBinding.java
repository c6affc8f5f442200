/*
 * Fills ChartActivity.mContainer with the container FrameLayout and clears it again on unbind. The
 * one-argument constructor searches the window's decor view, and the two-argument one searches any
 * given view.
 */
package com.pelvano.wangpay.ui.chart;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvano.wangpay.R;

public class ChartActivity_ViewBinding implements Unbinder {
  private ChartActivity target;

  @UiThread
  public ChartActivity_ViewBinding(ChartActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChartActivity_ViewBinding(ChartActivity target, View source) {
    this.target = target;

    target.mContainer = Utils.findRequiredViewAsType(source, R.id.container, "field 'mContainer'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChartActivity target = this.target;
    // Because target is set to null on the first call, a second unbind throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContainer = null;
  }
}
