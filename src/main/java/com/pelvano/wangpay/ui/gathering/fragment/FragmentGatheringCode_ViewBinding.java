/*
 * Wires FragmentGatheringCode's annotated fields to views found under a given root, and undoes
 * that wiring. The constructor looks up each required view by id, casts it to the field's type and
 * attaches a debounced click listener on btn_switch that calls GoCaptureActivity. unbind may be
 * called at most once and clears every field plus that listener.
 */
package com.pelvano.wangpay.ui.gathering.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvano.wangpay.R;
import com.pelvano.wangpay.widget.SpeedRecyclerView;

public class FragmentGatheringCode_ViewBinding implements Unbinder {
  private FragmentGatheringCode target;

  /**
   * Keeps the btn_switch view so unbind can remove the click listener set on it.
   */
  private View view2131296433;

  @UiThread
  public FragmentGatheringCode_ViewBinding(final FragmentGatheringCode target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from source, naming the field in the
    // message.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", SpeedRecyclerView.class);
    target.mPointWx = Utils.findRequiredViewAsType(source, R.id.point_wx, "field 'mPointWx'", ImageView.class);
    target.mPointAli = Utils.findRequiredViewAsType(source, R.id.point_ali, "field 'mPointAli'", ImageView.class);
    // Looked up once and used both for the mBtnSwitch field and for the click handler.
    view = Utils.findRequiredView(source, R.id.btn_switch, "field 'mBtnSwitch' and method 'GoCaptureActivity'");
    target.mBtnSwitch = Utils.castView(view, R.id.btn_switch, "field 'mBtnSwitch'", TextView.class);
    view2131296433 = view;
    // DebouncingOnClickListener drops repeated clicks that arrive before the previous one is
    // released, so rapid taps call GoCaptureActivity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.GoCaptureActivity(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentGatheringCode target = this.target;
    // A second unbind call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mRecyclerView = null;
    target.mPointWx = null;
    target.mPointAli = null;
    target.mBtnSwitch = null;

    view2131296433.setOnClickListener(null);
    view2131296433 = null;
  }
}
