/*
 * Attaches AuthorizedListActivity's six view fields to the views found by id, and clears them
 * again. findRequiredViewAsType gets a field description for each view to use in its failure
 * message. unbind nulls the target before clearing, so a second call throws IllegalStateException.
 */
package com.pelvano.wangpay.ui.authorized;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvano.wangpay.R;
import com.pelvano.wangpay.widget.NormalTitleBar;

public class AuthorizedListActivity_ViewBinding implements Unbinder {
  private AuthorizedListActivity target;

  @UiThread
  public AuthorizedListActivity_ViewBinding(AuthorizedListActivity target) {
    // The search root is the window's decor view, so the activity's layout must already be set
    // when this constructor runs, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthorizedListActivity_ViewBinding(AuthorizedListActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", NormalTitleBar.class);
    target.tvFreezeCount = Utils.findRequiredViewAsType(source, R.id.tv_freeze_count, "field 'tvFreezeCount'", TextView.class);
    target.tvFreezeMoney = Utils.findRequiredViewAsType(source, R.id.tv_freeze_money, "field 'tvFreezeMoney'", TextView.class);
    target.layoutAuthorizedFreeze = Utils.findRequiredViewAsType(source, R.id.layout_authorized_freeze, "field 'layoutAuthorizedFreeze'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthorizedListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this runs, every bound field is null, so activity code that touches these views later
    // sees null.
    target.titleBar = null;
    target.tvFreezeCount = null;
    target.tvFreezeMoney = null;
    target.layoutAuthorizedFreeze = null;
    target.mRecyclerView = null;
    target.mRefreshLayout = null;
  }
}
