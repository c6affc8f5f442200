/*
 * Assigns SubbranchDetailActivity's title bar, grid and two store text views, and makes a tap on
 * either text view call modify. The clicked views are kept in fields so that unbind can remove
 * their listeners and drop every reference; unbind may run only once, since it throws when the
 * target is already cleared.
 */
package com.pelvano.wangpay.ui.subbranch;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvano.wangpay.R;
import com.pelvano.wangpay.widget.NormalTitleBar;

public class SubbranchDetailActivity_ViewBinding implements Unbinder {
  private SubbranchDetailActivity target;

  /**
   * Name text view, kept only so unbind can detach its click listener.
   */
  private View view2131297487;

  /**
   * Address text view, kept for the same reason.
   */
  private View view2131297486;

  @UiThread
  public SubbranchDetailActivity_ViewBinding(SubbranchDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubbranchDetailActivity_ViewBinding(final SubbranchDetailActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", NormalTitleBar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    // findRequiredView and castView split the lookup from the type check because the same view
    // serves both as the field and as the click source; each one throws, naming the field and
    // method, when the id is missing or the type is wrong.
    view = Utils.findRequiredView(source, R.id.tv_shop_store_name, "field 'mTvShopStoreName' and method 'modify'");
    target.mTvShopStoreName = Utils.castView(view, R.id.tv_shop_store_name, "field 'mTvShopStoreName'", TextView.class);
    view2131297487 = view;
    // DebouncingOnClickListener filters out clicks that follow each other in quick succession
    // before modify is called.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.modify();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shop_store_location, "field 'mTvShopStoreLocation' and method 'modify'");
    target.mTvShopStoreLocation = Utils.castView(view, R.id.tv_shop_store_location, "field 'mTvShopStoreLocation'", TextView.class);
    view2131297486 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.modify();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SubbranchDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mRecyclerView = null;
    target.mTvShopStoreName = null;
    target.mTvShopStoreLocation = null;

    // Detaching the listeners stops taps on views that still exist from reaching an activity that
    // has been released.
    view2131297487.setOnClickListener(null);
    view2131297487 = null;
    view2131297486.setOnClickListener(null);
    view2131297486 = null;
  }
}
