/*
 * Binds the list screen's six views into AuthorizedSearchListActivity fields and clears them again
 * on unbind. No click handlers are attached here, so unbind only has fields to null.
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

public class AuthorizedSearchListActivity_ViewBinding implements Unbinder {
  private AuthorizedSearchListActivity target;

  @UiThread
  public AuthorizedSearchListActivity_ViewBinding(AuthorizedSearchListActivity target) {
    // Looks up the views under the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthorizedSearchListActivity_ViewBinding(AuthorizedSearchListActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, naming the field, when the id is missing or the
    // view is of another type.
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
    AuthorizedSearchListActivity target = this.target;
    // Only the first unbind succeeds. target is cleared before the fields are nulled, so any later
    // call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvFreezeCount = null;
    target.tvFreezeMoney = null;
    target.layoutAuthorizedFreeze = null;
    target.mRecyclerView = null;
    target.mRefreshLayout = null;
  }
}
