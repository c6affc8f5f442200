/*
 * Connects the seven view fields of MarketDataPickerWindow to views found by id in the inflated
 * popup content, and clears them again on unbind. The constructor resolves and casts each id,
 * failing if a view is missing or has another type; unbind nulls the same fields and may be called
 * only once.
 */
package com.pelvano.wangpay.popwindow;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvano.wangpay.R;

public class MarketDataPickerWindow_ViewBinding implements Unbinder {
  /**
   * Becomes null on unbind, and that state is what makes a second unbind throw.
   */
  private MarketDataPickerWindow target;

  @UiThread
  public MarketDataPickerWindow_ViewBinding(MarketDataPickerWindow target, View source) {
    this.target = target;

    // Each lookup names its target field in the message, so a missing or wrongly typed view
    // reports which field failed. The picker window uses all seven fields right after binding, so
    // every one must resolve.
    target.pwTvStartDataHint = Utils.findRequiredViewAsType(source, R.id.pw_tv_start_data_hint, "field 'pwTvStartDataHint'", TextView.class);
    target.pwTvStartData = Utils.findRequiredViewAsType(source, R.id.pw_tv_start_data, "field 'pwTvStartData'", TextView.class);
    target.pwLayoutStartData = Utils.findRequiredViewAsType(source, R.id.pw_layout_start_data, "field 'pwLayoutStartData'", ConstraintLayout.class);
    target.pwTvEndDataHint = Utils.findRequiredViewAsType(source, R.id.pw_tv_end_data_hint, "field 'pwTvEndDataHint'", TextView.class);
    target.pwTvEndData = Utils.findRequiredViewAsType(source, R.id.pw_tv_end_data, "field 'pwTvEndData'", TextView.class);
    target.pwLayoutEndData = Utils.findRequiredViewAsType(source, R.id.pw_layout_end_data, "field 'pwLayoutEndData'", ConstraintLayout.class);
    target.pwFragment = Utils.findRequiredViewAsType(source, R.id.pw_fragment, "field 'pwFragment'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MarketDataPickerWindow target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pwTvStartDataHint = null;
    target.pwTvStartData = null;
    target.pwLayoutStartData = null;
    target.pwTvEndDataHint = null;
    target.pwTvEndData = null;
    target.pwLayoutEndData = null;
    target.pwFragment = null;
  }
}
