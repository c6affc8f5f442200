/*
 * Binds the activity's six view fields by id from a root view and clears them again on unbind. The
 * two-argument constructor does all the lookups at once. unbind may run only once, since a second
 * call finds target null and throws.
 */
package com.pelvano.wangpay.ui.terminal;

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

public class TerminalCodeManagerActivity_ViewBinding implements Unbinder {
  private TerminalCodeManagerActivity target;

  @UiThread
  public TerminalCodeManagerActivity_ViewBinding(TerminalCodeManagerActivity target) {
    // Uses the window's decor view as the root, so the lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TerminalCodeManagerActivity_ViewBinding(TerminalCodeManagerActivity target, View source) {
    this.target = target;

    // Each lookup fails with the quoted field name when the id is missing or the view has another
    // type.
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
    TerminalCodeManagerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the guard above rejects any later call.
    this.target = null;

    target.mTitleBar = null;
    target.mRecyclerView = null;
    target.mRefreshLayout = null;
    target.mIvQrCodeDetail = null;
    target.mTvMoneyCodeId = null;
    target.mLayoutDetail = null;
  }
}
