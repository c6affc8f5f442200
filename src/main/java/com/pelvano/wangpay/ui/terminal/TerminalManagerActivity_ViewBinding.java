/*
 * Butter Knife binding for TerminalManagerActivity. It finds the title bar, list and refresh
 * layout in the activity's view tree and writes them into the activity's fields, then makes the
 * tv_bind view call onViewClicked through a debouncing listener. The one-argument constructor
 * searches the window's decor view. unbind reverses all of this and can succeed only once per
 * binding.
 */
package com.pelvano.wangpay.ui.terminal;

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

public class TerminalManagerActivity_ViewBinding implements Unbinder {
  private TerminalManagerActivity target;

  private View tvBindView;

  @UiThread
  public TerminalManagerActivity_ViewBinding(TerminalManagerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TerminalManagerActivity_ViewBinding(final TerminalManagerActivity target, View source) {
    this.target = target;

    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", NormalTitleBar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    View view;
    // findRequiredView throws if the layout has no tv_bind, and the quoted text names this binding
    // in that error.
    view = Utils.findRequiredView(source, R.id.tv_bind, "method 'onViewClicked'");
    tvBindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TerminalManagerActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mRecyclerView = null;
    target.mRefreshLayout = null;

    // The anonymous listener captured the activity, so it is detached from the view as well as the
    // view reference being dropped.
    tvBindView.setOnClickListener(null);
    tvBindView = null;
  }
}
