/*
 * Looks up the four views of the received-list screen by id and stores them in
 * CouponGetListActivity's fields, and unbind nulls them again. No listeners are attached, so
 * unbinding needs only the field clears. unbind may run once; a second call throws
 * IllegalStateException.
 */
package com.pelvano.wangpay.ui.coupon;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.widget.NormalTitleBar;

public class CouponGetListActivity_ViewBinding implements Unbinder {
  private CouponGetListActivity target;

  @UiThread
  public CouponGetListActivity_ViewBinding(CouponGetListActivity target) {
    // Searches from the window's decor view, so each id must exist in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CouponGetListActivity_ViewBinding(CouponGetListActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or its view has another type, naming the field in
    // the message.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", NormalTitleBar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.recycler_tab_layout, "field 'mTabLayout'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponGetListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first marks the binding as used before the fields are cleared.
    this.target = null;

    target.mTitleBar = null;
    target.mRecyclerView = null;
    target.mRefreshLayout = null;
    target.mTabLayout = null;
  }
}
