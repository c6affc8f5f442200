/*
 * Connects PrintManagerActivity's annotated view fields to views in a layout. The constructors
 * look each field up by its resource id, and unbind clears the same fields.
 */
package com.pelvano.wangpay.ui.print;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.widget.NormalTitleBar;

public class PrintManagerActivity_ViewBinding implements Unbinder {
  private PrintManagerActivity target;

  @UiThread
  public PrintManagerActivity_ViewBinding(PrintManagerActivity target) {
    // With no source given, the lookup runs over the activity window's decor view, so the layout
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrintManagerActivity_ViewBinding(PrintManagerActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is absent or the view has the
    // wrong type.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", NormalTitleBar.class);
    target.mLine = Utils.findRequiredView(source, R.id.line, "field 'mLine'");
    target.mBtnSwitch = Utils.findRequiredViewAsType(source, R.id.btn_switch, "field 'mBtnSwitch'", Switch.class);
    target.mLayoutSetting = Utils.findRequiredViewAsType(source, R.id.layout_set, "field 'mLayoutSetting'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mFabSearch = Utils.findRequiredViewAsType(source, R.id.fab_search, "field 'mFabSearch'", FloatingActionButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrintManagerActivity target = this.target;
    // A second unbind throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mLine = null;
    target.mBtnSwitch = null;
    target.mLayoutSetting = null;
    target.mRecyclerView = null;
    target.mFabSearch = null;
  }
}
