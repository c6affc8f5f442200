/*
 * Butter Knife binding for the marketing screen. It resolves the title bar, list and refresh
 * layout by id under a root view, throwing if one is missing or of the wrong type, and writes them
 * into the activity's fields; unbind nulls them again. Without an explicit root, the window's
 * decor view is searched.
 */
package com.pelvano.wangpay.ui.vip;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvano.wangpay.R;
import com.pelvano.wangpay.widget.NormalTitleBar;

public class MemberMarketingActivity_ViewBinding implements Unbinder {
  private MemberMarketingActivity target;

  @UiThread
  public MemberMarketingActivity_ViewBinding(MemberMarketingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MemberMarketingActivity_ViewBinding(MemberMarketingActivity target, View source) {
    this.target = target;

    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", NormalTitleBar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberMarketingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later unbind fails at the null check.
    this.target = null;

    target.mTitleBar = null;
    target.mRecyclerView = null;
    target.mRefreshLayout = null;
  }
}
