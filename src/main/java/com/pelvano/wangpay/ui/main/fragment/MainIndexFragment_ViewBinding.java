/*
 * Binds the refresh layout and recycler view of a MainIndexFragment layout into the fragment's
 * fields by id and type, and unbind clears both fields. Unbinding drops the reference to the
 * fragment first, so a repeated call throws IllegalStateException.
 */
package com.pelvano.wangpay.ui.main.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvano.wangpay.R;

public class MainIndexFragment_ViewBinding implements Unbinder {
  private MainIndexFragment target;

  @UiThread
  public MainIndexFragment_ViewBinding(MainIndexFragment target, View source) {
    this.target = target;

    // Both views are required; a missing id stops binding with an error that names the field.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainIndexFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
