/*
 * Binds the four views of MemberBindWXActivity's layout to its fields and clears them again on
 * unbind.
 */
package com.pelvano.wangpay.ui.vip;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvano.wangpay.R;
import com.pelvano.wangpay.widget.NormalTitleBar;
import com.veldeza.commonlib.widget.step.StepView;

public class MemberBindWXActivity_ViewBinding implements Unbinder {
  private MemberBindWXActivity target;

  @UiThread
  public MemberBindWXActivity_ViewBinding(MemberBindWXActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MemberBindWXActivity_ViewBinding(MemberBindWXActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, when the id is missing or the view has another
    // type.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", NormalTitleBar.class);
    target.mStepView = Utils.findRequiredViewAsType(source, R.id.step_view, "field 'mStepView'", StepView.class);
    target.mBgBindWx = Utils.findRequiredViewAsType(source, R.id.bg_bind_wx, "field 'mBgBindWx'", ImageView.class);
    target.mIvBindQrCode = Utils.findRequiredViewAsType(source, R.id.iv_bind_qr_code, "field 'mIvBindQrCode'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberBindWXActivity target = this.target;
    // Nulling target first makes a second unbind throw instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mStepView = null;
    target.mBgBindWx = null;
    target.mIvBindQrCode = null;
  }
}
