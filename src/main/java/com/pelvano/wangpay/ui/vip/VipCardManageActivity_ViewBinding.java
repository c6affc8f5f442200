/*
 * Connects the activity's annotated view fields to views found by id under a root view, and sends
 * clicks on the floating button to addCard. The one-argument constructor uses the window's decor
 * view as that root. unbind clears the fields and the click listener and may run only once.
 */
package com.pelvano.wangpay.ui.vip;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.widget.NormalTitleBar;
import com.pelvano.wangpay.widget.vipcard.VipCardTableView;

public class VipCardManageActivity_ViewBinding implements Unbinder {
  private VipCardManageActivity target;

  private View view2131296384;

  @UiThread
  public VipCardManageActivity_ViewBinding(VipCardManageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VipCardManageActivity_ViewBinding(final VipCardManageActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is not found or the view has another type, naming
    // the field in the message.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", NormalTitleBar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_fab, "field 'mBtnFab' and method 'addCard'");
    target.mBtnFab = Utils.castView(view, R.id.btn_fab, "field 'mBtnFab'", FloatingActionButton.class);
    view2131296384 = view;
    // DebouncingOnClickListener drops clicks that follow too quickly, so a double tap calls
    // addCard once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addCard();
      }
    });
    target.mVipTableView = Utils.findRequiredViewAsType(source, R.id.vip_table_view, "field 'mVipTableView'", VipCardTableView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VipCardManageActivity target = this.target;
    // A second call throws because the first one has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mRecyclerView = null;
    target.mRefreshLayout = null;
    target.mBtnFab = null;
    target.mVipTableView = null;

    // The button reference is kept only so that its listener can be removed here.
    view2131296384.setOnClickListener(null);
    view2131296384 = null;
  }
}
