/*
 * Connects a SetPassFragment to its inflated layout. The constructor looks up each required view
 * by id, stores it in the matching fragment field, and wires the submit button and the captcha
 * picture to the fragment's submit and refreshCaptcha methods through debouncing click listeners.
 * unbind reverses this by nulling the fields and detaching both listeners, and it may run only
 * once.
 */
package com.pelvano.wangpay.ui.login.fragment;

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
import com.pelvano.wangpay.widget.TimeButton;

public class SetPassFragment_ViewBinding implements Unbinder {
  private SetPassFragment target;

  /**
   * Kept so that unbind can remove the submit listener; the fragment's own field is only nulled.
   */
  private View btnSubmitView;

  private View ivImageCaptchaView;

  @UiThread
  public SetPassFragment_ViewBinding(final SetPassFragment target, View source) {
    this.target = target;

    target.mTvSendPhone = Utils.findRequiredViewAsType(source, R.id.tv_send_phone, "field 'mTvSendPhone'", TextView.class);
    target.mEtCaptcha = Utils.findRequiredViewAsType(source, R.id.et_captcha, "field 'mEtCaptcha'", EditText.class);
    target.mPhoneCode = Utils.findRequiredViewAsType(source, R.id.phone_code, "field 'mPhoneCode'", TimeButton.class);
    target.mEtNewPass = Utils.findRequiredViewAsType(source, R.id.et_new_pass, "field 'mEtNewPass'", EditText.class);
    target.mEtSubmitPass = Utils.findRequiredViewAsType(source, R.id.et_submit_pass, "field 'mEtSubmitPass'", EditText.class);
    View view;
    // findRequiredView throws, using the quoted description, if the id is missing from the layout;
    // castView then checks the view's type.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'submit'");
    target.mBtnSubmit = Utils.castView(view, R.id.btn_submit, "field 'mBtnSubmit'", TextView.class);
    btnSubmitView = view;
    // DebouncingOnClickListener drops rapid repeated clicks, so a quick double tap calls submit
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit(p0);
      }
    });
    target.mEtImageCaptcha = Utils.findRequiredViewAsType(source, R.id.et_image_captcha, "field 'mEtImageCaptcha'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_image_captcha, "field 'mIvImageCaptcha' and method 'refreshCaptcha'");
    target.mIvImageCaptcha = Utils.castView(view, R.id.iv_image_captcha, "field 'mIvImageCaptcha'", ImageView.class);
    ivImageCaptchaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.refreshCaptcha(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SetPassFragment target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvSendPhone = null;
    target.mEtCaptcha = null;
    target.mPhoneCode = null;
    target.mEtNewPass = null;
    target.mEtSubmitPass = null;
    target.mBtnSubmit = null;
    target.mEtImageCaptcha = null;
    target.mIvImageCaptcha = null;

    // Removing the listeners drops their references to the fragment.
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    ivImageCaptchaView.setOnClickListener(null);
    ivImageCaptchaView = null;
  }
}
