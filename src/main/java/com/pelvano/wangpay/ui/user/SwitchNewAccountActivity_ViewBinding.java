/*
 * Binds the form's two text fields, its login button and its title bar by id, and routes button
 * clicks to target.onViewClicked. The button view is kept in a field so that unbind can detach its
 * listener as well as clearing the target's fields.
 */
package com.pelvano.wangpay.ui.user;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvano.wangpay.R;
import com.pelvano.wangpay.widget.NormalTitleBar;

public class SwitchNewAccountActivity_ViewBinding implements Unbinder {
  private SwitchNewAccountActivity target;

  private View btnSwitchNewAccountLoginView;

  @UiThread
  public SwitchNewAccountActivity_ViewBinding(SwitchNewAccountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SwitchNewAccountActivity_ViewBinding(final SwitchNewAccountActivity target, View source) {
    this.target = target;

    View view;
    target.etSwitchNewAccount = Utils.findRequiredViewAsType(source, R.id.et_switch_new_account, "field 'etSwitchNewAccount'", EditText.class);
    target.etSwitchNewAccountPsd = Utils.findRequiredViewAsType(source, R.id.et_switch_new_account_psd, "field 'etSwitchNewAccountPsd'", EditText.class);
    // The button is first found as a plain View so that the same reference can be stored, receive
    // the listener, and then be checked by castView as a TextView.
    view = Utils.findRequiredView(source, R.id.btn_switch_new_account_login, "field 'btnSwitchNewAccountLogin' and method 'onViewClicked'");
    target.btnSwitchNewAccountLogin = Utils.castView(view, R.id.btn_switch_new_account_login, "field 'btnSwitchNewAccountLogin'", TextView.class);
    btnSwitchNewAccountLoginView = view;
    // DebouncingOnClickListener ignores repeated clicks that arrive in quick succession, so a
    // double tap triggers onViewClicked, and with it a login request, only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", NormalTitleBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SwitchNewAccountActivity target = this.target;
    // A second unbind throws, since target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSwitchNewAccount = null;
    target.etSwitchNewAccountPsd = null;
    target.btnSwitchNewAccountLogin = null;
    target.titleBar = null;

    // Removing the listener stops the button from calling onViewClicked on a target whose view
    // fields are now null.
    btnSwitchNewAccountLoginView.setOnClickListener(null);
    btnSwitchNewAccountLoginView = null;
  }
}
