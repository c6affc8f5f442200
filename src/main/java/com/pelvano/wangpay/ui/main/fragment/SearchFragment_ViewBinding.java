/*
 * Connects a SearchFragment to its layout. The constructor looks up the title bar, recycler view
 * and refresh layout by id, stores them in the fragment, and wires the view with id tv_right to
 * call filtrate. unbind reverses this and works only once, since a second call finds target
 * already null and throws.
 */
package com.pelvano.wangpay.ui.main.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvano.wangpay.R;
import com.pelvano.wangpay.widget.NormalTitleBar;

public class SearchFragment_ViewBinding implements Unbinder {
  private SearchFragment target;

  private View tvRightView;

  @UiThread
  public SearchFragment_ViewBinding(final SearchFragment target, View source) {
    this.target = target;

    target.mNormalTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mNormalTitleBar'", NormalTitleBar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_right, "method 'filtrate'");
    tvRightView = view;
    // DebouncingOnClickListener drops clicks that come in too close together, so filtrate does not
    // fire twice for one quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.filtrate(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNormalTitleBar = null;
    target.mRecyclerView = null;
    target.mRefreshLayout = null;

    // Clearing the listener removes the anonymous class, which holds the fragment, from the view.
    tvRightView.setOnClickListener(null);
    tvRightView = null;
  }
}
