/*
 * Binds the ten view fields of MemberRightActivity to views looked up by id under a root view, and
 * clears them again in unbind. The one-argument constructor uses the activity window's decor view
 * as that root. unbind may run only once: it nulls the stored target first, so a second call finds
 * it null and throws.
 */
package com.pelvano.wangpay.ui.vip;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvano.wangpay.R;
import com.pelvano.wangpay.widget.NormalTitleBar;

public class MemberRightActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; null afterwards, and that null is the guard against
   * unbinding twice.
   */
  private MemberRightActivity target;

  @UiThread
  public MemberRightActivity_ViewBinding(MemberRightActivity target) {
    // The decor view is the top of the window's view tree, so every id in the activity layout can
    // be found under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MemberRightActivity_ViewBinding(MemberRightActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent or the view has another type, and the
    // quoted text names the field in that error.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", NormalTitleBar.class);
    target.mLayoutDiscount = Utils.findRequiredViewAsType(source, R.id.layout_discount, "field 'mLayoutDiscount'", LinearLayout.class);
    target.mLayoutIntegral = Utils.findRequiredViewAsType(source, R.id.layout_integral, "field 'mLayoutIntegral'", LinearLayout.class);
    target.mBtnOpenScore = Utils.findRequiredViewAsType(source, R.id.btn_open_score, "field 'mBtnOpenScore'", Switch.class);
    target.mLayoutIntegralFunction = Utils.findRequiredViewAsType(source, R.id.layout_integral_function, "field 'mLayoutIntegralFunction'", LinearLayout.class);
    target.mEtFullConsume = Utils.findRequiredViewAsType(source, R.id.et_full_consume, "field 'mEtFullConsume'", EditText.class);
    target.mEtIntegral = Utils.findRequiredViewAsType(source, R.id.et_integral, "field 'mEtIntegral'", EditText.class);
    target.mEtIntegralDesc = Utils.findRequiredViewAsType(source, R.id.et_integral_desc, "field 'mEtIntegralDesc'", EditText.class);
    target.mEtDiscount = Utils.findRequiredViewAsType(source, R.id.et_discount, "field 'mEtDiscount'", EditText.class);
    target.mEtInitialIntegral = Utils.findRequiredViewAsType(source, R.id.et_initial_integral, "field 'mEtInitialIntegral'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberRightActivity target = this.target;
    // A second unbind would otherwise null fields of an activity that is no longer bound here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field stops the activity from keeping views alive after unbind.
    target.mTitleBar = null;
    target.mLayoutDiscount = null;
    target.mLayoutIntegral = null;
    target.mBtnOpenScore = null;
    target.mLayoutIntegralFunction = null;
    target.mEtFullConsume = null;
    target.mEtIntegral = null;
    target.mEtIntegralDesc = null;
    target.mEtDiscount = null;
    target.mEtInitialIntegral = null;
  }
}
