/*
 * Assigns the eight view fields of AuthorizedRevocationWindow from its content view and attaches
 * no listeners. unbind nulls the same fields and rejects a second call.
 */
package com.pelvano.wangpay.popwindow;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvano.wangpay.R;

public class AuthorizedRevocationWindow_ViewBinding implements Unbinder {
  private AuthorizedRevocationWindow target;

  @UiThread
  public AuthorizedRevocationWindow_ViewBinding(AuthorizedRevocationWindow target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvAuthorizedMoney = Utils.findRequiredViewAsType(source, R.id.tv_authorized_money, "field 'tvAuthorizedMoney'", TextView.class);
    target.etInputPsd = Utils.findRequiredViewAsType(source, R.id.et_input_psd, "field 'etInputPsd'", EditText.class);
    target.layoutAuthorizedMoney = Utils.findRequiredViewAsType(source, R.id.layout_authorized_money, "field 'layoutAuthorizedMoney'", LinearLayout.class);
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'btnCancel'", TextView.class);
    target.btnSubmitRefund = Utils.findRequiredViewAsType(source, R.id.btn_submit_refund, "field 'btnSubmitRefund'", TextView.class);
    target.layoutBtn = Utils.findRequiredViewAsType(source, R.id.layout_btn, "field 'layoutBtn'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthorizedRevocationWindow target = this.target;
    // A cleared target means unbind already ran, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field releases the view references the window holds.
    target.tvTitle = null;
    target.ivBack = null;
    target.tvAuthorizedMoney = null;
    target.etInputPsd = null;
    target.layoutAuthorizedMoney = null;
    target.btnCancel = null;
    target.btnSubmitRefund = null;
    target.layoutBtn = null;
  }
}
