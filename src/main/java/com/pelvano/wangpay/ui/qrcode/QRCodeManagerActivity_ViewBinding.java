/*
 * Links QRCodeManagerActivity's six view fields to the views with matching ids under a root view,
 * and clears them again in unbind. The one-argument constructor uses the window's decor view as
 * that root, so the content view must already be set. Every lookup is required and type-checked: a
 * layout missing an id, or holding a different view type, fails when binding. The error names the
 * quoted field.
 */
package com.pelvano.wangpay.ui.qrcode;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvano.wangpay.R;
import com.pelvano.wangpay.widget.NormalTitleBar;

public class QRCodeManagerActivity_ViewBinding implements Unbinder {
  private QRCodeManagerActivity target;

  @UiThread
  public QRCodeManagerActivity_ViewBinding(QRCodeManagerActivity target) {
    // Delegates with the decor view as the search root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QRCodeManagerActivity_ViewBinding(QRCodeManagerActivity target, View source) {
    this.target = target;

    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", NormalTitleBar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.mIvQrCodeDetail = Utils.findRequiredViewAsType(source, R.id.iv_qr_code_detail, "field 'mIvQrCodeDetail'", ImageView.class);
    target.mTvMoneyCodeId = Utils.findRequiredViewAsType(source, R.id.tv_money_code_id, "field 'mTvMoneyCodeId'", TextView.class);
    target.mLayoutDetail = Utils.findRequiredViewAsType(source, R.id.layout_detail, "field 'mLayoutDetail'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QRCodeManagerActivity target = this.target;
    // target is nulled on the first call, so unbinding a second time throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be collected even while the activity object is still
    // referenced.
    target.mTitleBar = null;
    target.mRecyclerView = null;
    target.mRefreshLayout = null;
    target.mIvQrCodeDetail = null;
    target.mTvMoneyCodeId = null;
    target.mLayoutDetail = null;
  }
}
