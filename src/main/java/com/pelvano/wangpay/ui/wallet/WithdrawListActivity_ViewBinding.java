/*
 * Assigns WithdrawListActivity's title bar, recycler view and refresh layout from the view tree
 * and clears them on unbind; no click listeners are attached here. Each lookup throws
 * IllegalStateException if its id is missing or the view has another type.
 */
package com.pelvano.wangpay.ui.wallet;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvano.wangpay.R;
import com.pelvano.wangpay.widget.NormalTitleBar;

public class WithdrawListActivity_ViewBinding implements Unbinder {
  private WithdrawListActivity target;

  @UiThread
  public WithdrawListActivity_ViewBinding(WithdrawListActivity target) {
    // The single-argument form searches the activity's decor view, so it must run after the layout
    // is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawListActivity_ViewBinding(WithdrawListActivity target, View source) {
    this.target = target;

    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", NormalTitleBar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawListActivity target = this.target;
    // Unbind works once; a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mRecyclerView = null;
    target.mRefreshLayout = null;
  }
}
