/*
 * Butter Knife binding that finds the title bar and the two input fields by id and stores them in
 * the score screen's fields. unbind nulls those fields and can run only once.
 */
package com.pelvano.wangpay.ui.vip;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvano.wangpay.R;
import com.pelvano.wangpay.widget.NormalTitleBar;

public class VipScoreActivity_ViewBinding implements Unbinder {
  private VipScoreActivity target;

  @UiThread
  public VipScoreActivity_ViewBinding(VipScoreActivity target) {
    // Uses the window's decor view as the lookup root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VipScoreActivity_ViewBinding(VipScoreActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", NormalTitleBar.class);
    target.etFullConsume = Utils.findRequiredViewAsType(source, R.id.et_full_consume, "field 'etFullConsume'", EditText.class);
    target.etIntegral = Utils.findRequiredViewAsType(source, R.id.et_integral, "field 'etIntegral'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VipScoreActivity target = this.target;
    // Throws on a second unbind, since target is cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.etFullConsume = null;
    target.etIntegral = null;
  }
}
