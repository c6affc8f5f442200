/*
 * Binds RegisterFragment's views from the given root and routes three clicks: the submit button to
 * submit, the captcha image to refreshCode and the xieyi view to clickRegister. The three
 * clickable views are kept in fields so that unbind can detach their listeners; xieyi has no
 * matching fragment field. unbind may run once, and afterwards the fragment holds no view
 * references.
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

public class RegisterFragment_ViewBinding implements Unbinder {
  private RegisterFragment target;

  private View submitView;

  private View imageCaptchaView;

  private View xieyiView;

  /**
   * Takes an explicit root, unlike the activity binding, since a fragment's views live in its
   * inflated layout rather than in the window.
   */
  @UiThread
  public RegisterFragment_ViewBinding(final RegisterFragment target, View source) {
    this.target = target;

    View view;
    // Every lookup throws if the id is missing or the view has another type, so the layout must
    // contain all of these ids, including xieyi.
    target.mEtTelephoneNum = Utils.findRequiredViewAsType(source, R.id.et_telephone_num, "field 'mEtTelephoneNum'", EditText.class);
    target.mEtCaptcha = Utils.findRequiredViewAsType(source, R.id.et_captcha, "field 'mEtCaptcha'", EditText.class);
    target.mPhoneCode = Utils.findRequiredViewAsType(source, R.id.phone_code, "field 'mPhoneCode'", TimeButton.class);
    target.mEtNewPass = Utils.findRequiredViewAsType(source, R.id.et_new_pass, "field 'mEtNewPass'", EditText.class);
    target.mEtSubmitPass = Utils.findRequiredViewAsType(source, R.id.et_submit_pass, "field 'mEtSubmitPass'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'submit'");
    target.mBtnSubmit = Utils.castView(view, R.id.btn_submit, "field 'mBtnSubmit'", TextView.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submit(v);
      }
    });
    target.mEtImageCaptcha = Utils.findRequiredViewAsType(source, R.id.et_image_captcha, "field 'mEtImageCaptcha'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_image_captcha, "field 'mIvImageCaptcha' and method 'refreshCode'");
    target.mIvImageCaptcha = Utils.castView(view, R.id.iv_image_captcha, "field 'mIvImageCaptcha'", ImageView.class);
    imageCaptchaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.refreshCode();
      }
    });
    // Only the click is bound here; the view itself is stored solely for unbinding.
    view = Utils.findRequiredView(source, R.id.xieyi, "method 'clickRegister'");
    xieyiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickRegister();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterFragment target = this.target;
    // Calling unbind twice throws rather than being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtTelephoneNum = null;
    target.mEtCaptcha = null;
    target.mPhoneCode = null;
    target.mEtNewPass = null;
    target.mEtSubmitPass = null;
    target.mBtnSubmit = null;
    target.mEtImageCaptcha = null;
    target.mIvImageCaptcha = null;

    // Listeners are detached before the references are nulled, so no view keeps pointing back at
    // the fragment.
    submitView.setOnClickListener(null);
    submitView = null;
    imageCaptchaView.setOnClickListener(null);
    imageCaptchaView = null;
    xieyiView.setOnClickListener(null);
    xieyiView = null;
  }
}
