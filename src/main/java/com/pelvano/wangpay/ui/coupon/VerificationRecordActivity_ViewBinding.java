/*
 * Binds the activity's title bar, record list and refresh layout fields to views found by id,
 * under the window's decor view unless another root is passed. Every lookup is required, so a
 * missing view or a view of the wrong type fails at bind time and the error names the field.
 * unbind sets the fields and the stored target to null, and a second call throws
 * IllegalStateException.
 */
package com.pelvano.wangpay.ui.coupon;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvano.wangpay.R;
import com.pelvano.wangpay.widget.NormalTitleBar;

public class VerificationRecordActivity_ViewBinding implements Unbinder {
  private VerificationRecordActivity target;

  @UiThread
  public VerificationRecordActivity_ViewBinding(VerificationRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VerificationRecordActivity_ViewBinding(VerificationRecordActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", NormalTitleBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VerificationRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeat call fails the check above.
    this.target = null;

    target.titleBar = null;
    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
