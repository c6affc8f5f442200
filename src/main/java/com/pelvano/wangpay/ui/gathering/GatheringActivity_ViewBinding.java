/*
 * Connects GatheringActivity's view fields to views by id and sends clicks on btn_switch to
 * clickSwitch; unbind clears the fields and the listener. Every lookup is required, so the layout
 * must contain all seven ids. The back button is bound here, but its click handler is set by the
 * activity itself in initView.
 */
package com.pelvano.wangpay.ui.gathering;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvano.wangpay.R;
import com.pelvano.wangpay.widget.SpeedRecyclerView;

public class GatheringActivity_ViewBinding implements Unbinder {
  private GatheringActivity target;

  /**
   * Kept so unbind can remove the switch button's listener after the target's fields are cleared.
   */
  private View btnSwitchClickView;

  @UiThread
  public GatheringActivity_ViewBinding(GatheringActivity target) {
    // Uses the whole window's decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GatheringActivity_ViewBinding(final GatheringActivity target, View source) {
    this.target = target;

    target.mBtnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'mBtnBack'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", SpeedRecyclerView.class);
    target.mPointWx = Utils.findRequiredViewAsType(source, R.id.point_wx, "field 'mPointWx'", ImageView.class);
    target.mPointAli = Utils.findRequiredViewAsType(source, R.id.point_ali, "field 'mPointAli'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_switch, "field 'mBtnSwitch' and method 'clickSwitch'");
    target.mBtnSwitch = Utils.castView(view, R.id.btn_switch, "field 'mBtnSwitch'", TextView.class);
    btnSwitchClickView = view;
    // Debounced so a rapid double tap calls clickSwitch, and so onBackPressed, only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSwitch();
      }
    });
    target.mRootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'mRootView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GatheringActivity target = this.target;
    // A second unbind fails here, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnBack = null;
    target.mTitle = null;
    target.mRecyclerView = null;
    target.mPointWx = null;
    target.mPointAli = null;
    target.mBtnSwitch = null;
    target.mRootView = null;

    btnSwitchClickView.setOnClickListener(null);
    btnSwitchClickView = null;
  }
}
