/*
 * Binds MineCashierActivity's title bar and recycler view. The constructor finds them under the
 * given root, which defaults to the window's decor view, and assigns them to the activity's
 * fields. unbind nulls those fields and may run only once per binding.
 */
package com.pelvano.wangpay.ui.cashier;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvano.wangpay.R;
import com.pelvano.wangpay.widget.NormalTitleBar;

public class MineCashierActivity_ViewBinding implements Unbinder {
  private MineCashierActivity target;

  @UiThread
  public MineCashierActivity_ViewBinding(MineCashierActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineCashierActivity_ViewBinding(MineCashierActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another class, so the
    // layout must already be set and contain both views.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", NormalTitleBar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineCashierActivity target = this.target;
    // target is cleared right after this check, so any later unbind lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mRecyclerView = null;
  }
}
