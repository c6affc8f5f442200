/*
 * Binds the four views of ImageCaptchaPW by id from the inflated layout and nulls them on unbind,
 * following the ButterKnife binding pattern.
 */
package com.pelvano.wangpay.popwindow;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvano.wangpay.R;

public class ImageCaptchaPW_ViewBinding implements Unbinder {
  private ImageCaptchaPW target;

  @UiThread
  public ImageCaptchaPW_ViewBinding(ImageCaptchaPW target, View source) {
    this.target = target;

    // Each lookup casts the view under the id to the field's type; the quoted description appears
    // in the error for a missing required view.
    target.mIvCaptcha = Utils.findRequiredViewAsType(source, R.id.iv_captcha, "field 'mIvCaptcha'", ImageView.class);
    target.mEtCaptcha = Utils.findRequiredViewAsType(source, R.id.et_captcha, "field 'mEtCaptcha'", EditText.class);
    target.mPositiveButton = Utils.findRequiredViewAsType(source, R.id.positiveButton, "field 'mPositiveButton'", Button.class);
    target.mNegativeButton = Utils.findRequiredViewAsType(source, R.id.negativeButton, "field 'mNegativeButton'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImageCaptchaPW target = this.target;
    // unbind may run once: target is cleared first, so a repeat call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvCaptcha = null;
    target.mEtCaptcha = null;
    target.mPositiveButton = null;
    target.mNegativeButton = null;
  }
}
