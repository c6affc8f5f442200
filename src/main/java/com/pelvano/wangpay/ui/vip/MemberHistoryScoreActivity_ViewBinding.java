/*
 * Butter Knife binding for the score history screen. The constructor looks up the title bar, list
 * and refresh layout by id under the given root, failing if one is missing or of the wrong type,
 * and casts them into the activity's fields; unbind clears those fields. The one-argument
 * constructor uses the window's decor view as the root.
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

public class MemberHistoryScoreActivity_ViewBinding implements Unbinder {
  private MemberHistoryScoreActivity target;

  @UiThread
  public MemberHistoryScoreActivity_ViewBinding(MemberHistoryScoreActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MemberHistoryScoreActivity_ViewBinding(MemberHistoryScoreActivity target, View source) {
    this.target = target;

    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", NormalTitleBar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberHistoryScoreActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mRecyclerView = null;
    target.mRefreshLayout = null;
  }
}
