/*
 * Connects LoginActivity to its layout. The constructor looks up each view by id, casts it into
 * the matching activity field, and attaches click handlers that call register, clickLogin,
 * resetPass and choseCount; unbind reverses that work. The one-argument constructor searches the
 * activity's decor view. Each required lookup throws an exception naming the field or method when
 * the id is missing or the view has the wrong type.
 */
package com.pelvano.wangpay.ui.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvano.wangpay.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * Kept only so unbind can remove this view's click listener; the account chooser view is held
   * the same way and has no field on the activity.
   */
  private View registerClick;

  private View loginClick;

  private View forgetClick;

  private View chooseCountClick;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_register, "field 'mBtnRegister' and method 'register'");
    target.mBtnRegister = Utils.castView(view, R.id.btn_register, "field 'mBtnRegister'", TextView.class);
    registerClick = view;
    // DebouncingOnClickListener drops clicks that follow too quickly after one it has already
    // handled, so a fast double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.register(p0);
      }
    });
    target.mEtUserName = Utils.findRequiredViewAsType(source, R.id.et_user_name, "field 'mEtUserName'", EditText.class);
    target.mEtPass = Utils.findRequiredViewAsType(source, R.id.et_pass, "field 'mEtPass'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'mBtnLogin' and method 'clickLogin'");
    target.mBtnLogin = Utils.castView(view, R.id.btn_login, "field 'mBtnLogin'", TextView.class);
    loginClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickLogin(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_forget, "field 'mBtnForget' and method 'resetPass'");
    target.mBtnForget = Utils.castView(view, R.id.btn_forget, "field 'mBtnForget'", TextView.class);
    forgetClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.resetPass(p0);
      }
    });
    target.mWngfuLogo = Utils.findRequiredViewAsType(source, R.id.iv_wangfu_logo, "field 'mWngfuLogo'", ImageView.class);
    target.bottom = Utils.findRequiredViewAsType(source, R.id.bottom, "field 'bottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_user_count_chose, "method 'choseCount'");
    chooseCountClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choseCount(p0);
      }
    });
  }

  /**
   * Throws if called twice, because target is cleared on the first call. It nulls the activity's
   * view fields and detaches every listener, so the views stop pointing back at the activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnRegister = null;
    target.mEtUserName = null;
    target.mEtPass = null;
    target.mBtnLogin = null;
    target.mBtnForget = null;
    target.mWngfuLogo = null;
    target.bottom = null;

    registerClick.setOnClickListener(null);
    registerClick = null;
    loginClick.setOnClickListener(null);
    loginClick = null;
    forgetClick.setOnClickListener(null);
    forgetClick = null;
    chooseCountClick.setOnClickListener(null);
    chooseCountClick = null;
  }
}
