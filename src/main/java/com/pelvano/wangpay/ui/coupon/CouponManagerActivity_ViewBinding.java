/*
 * Binds CouponManagerActivity's title bar, recycler view and swipe-refresh layout from a root
 * view, which defaults to the window's decor view. unbind clears those fields again. No listeners
 * are attached, so unbind has nothing else to release.
 */
package com.pelvano.wangpay.ui.coupon;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvano.wangpay.R;
import com.pelvano.wangpay.widget.NormalTitleBar;

public class CouponManagerActivity_ViewBinding implements Unbinder {
  private CouponManagerActivity target;

  @UiThread
  public CouponManagerActivity_ViewBinding(CouponManagerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CouponManagerActivity_ViewBinding(CouponManagerActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field when the view is missing or not of the
    // expected class. All three ids must therefore exist in the layout in use.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", NormalTitleBar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponManagerActivity target = this.target;
    // unbind is single-use: the next line nulls target, so a repeat call reaches this check and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mRecyclerView = null;
    target.mRefreshLayout = null;
  }
}
