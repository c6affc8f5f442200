/*
 * Wires the password-reset screen's views into ResetPassActivity's fields and routes two clicks to
 * it: the captcha image calls refreshCode and the submit button calls submit. The constructor
 * looks up every view by id from one root and stores the two clickable views so that unbind can
 * later detach their listeners. unbind may run only once, and afterwards the activity holds no
 * view references.
 */
package com.pelvano.wangpay.ui.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvano.wangpay.R;
import com.pelvano.wangpay.widget.NormalTitleBar;
import com.pelvano.wangpay.widget.TimeButton;

public class ResetPassActivity_ViewBinding implements Unbinder {
  private ResetPassActivity target;

  private View imageCaptchaView;

  private View submitView;

  /**
   * Uses the window's decor view as the search root, so the activity's content must already be set
   * before this runs.
   */
  @UiThread
  public ResetPassActivity_ViewBinding(ResetPassActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResetPassActivity_ViewBinding(final ResetPassActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired lookup throws if the id is absent from source or the view has the wrong
    // type, so a layout that drops one of these ids fails here at binding time.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", NormalTitleBar.class);
    target.mEtTelephoneNum = Utils.findRequiredViewAsType(source, R.id.et_telephone_num, "field 'mEtTelephoneNum'", EditText.class);
    target.mEtImageCaptcha = Utils.findRequiredViewAsType(source, R.id.et_image_captcha, "field 'mEtImageCaptcha'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_image_captcha, "field 'mIvImageCaptcha' and method 'refreshCode'");
    target.mIvImageCaptcha = Utils.castView(view, R.id.iv_image_captcha, "field 'mIvImageCaptcha'", ImageView.class);
    imageCaptchaView = view;
    // The debouncing listener drops rapid repeat taps, so a quick double tap reaches refreshCode
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.refreshCode();
      }
    });
    target.mEtCaptcha = Utils.findRequiredViewAsType(source, R.id.et_captcha, "field 'mEtCaptcha'", EditText.class);
    target.mPhoneCode = Utils.findRequiredViewAsType(source, R.id.phone_code, "field 'mPhoneCode'", TimeButton.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'submit'");
    target.mBtnSubmit = Utils.castView(view, R.id.btn_submit, "field 'mBtnSubmit'", TextView.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submit(v);
      }
    });
    target.mEtNewPass = Utils.findRequiredViewAsType(source, R.id.et_new_pass, "field 'mEtNewPass'", EditText.class);
    target.mEtSubmitPass = Utils.findRequiredViewAsType(source, R.id.et_submit_pass, "field 'mEtSubmitPass'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ResetPassActivity target = this.target;
    // A second unbind fails loudly instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mEtTelephoneNum = null;
    target.mEtImageCaptcha = null;
    target.mIvImageCaptcha = null;
    target.mEtCaptcha = null;
    target.mPhoneCode = null;
    target.mBtnSubmit = null;
    target.mEtNewPass = null;
    target.mEtSubmitPass = null;

    // Listeners are cleared before the view references are dropped, so the views keep no callbacks
    // into the released activity.
    imageCaptchaView.setOnClickListener(null);
    imageCaptchaView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
