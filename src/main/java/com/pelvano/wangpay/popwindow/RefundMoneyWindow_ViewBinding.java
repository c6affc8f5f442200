/*
 * Assigns the nine view fields of RefundMoneyWindow from views found by id in the inflated
 * content, and nulls them again on unbind. Each lookup fails at once if a view is missing or has
 * another type, naming the field in its message. No listeners are attached here; the window sets
 * its own click handlers and filters after binding.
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

public class RefundMoneyWindow_ViewBinding implements Unbinder {
  /**
   * Cleared on unbind, so a second unbind then throws IllegalStateException.
   */
  private RefundMoneyWindow target;

  @UiThread
  public RefundMoneyWindow_ViewBinding(RefundMoneyWindow target, View source) {
    this.target = target;

    // All nine fields must resolve before RefundMoneyWindow reaches its filters and listeners,
    // which use them right after binding.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.etInputMoney = Utils.findRequiredViewAsType(source, R.id.et_input_money, "field 'etInputMoney'", EditText.class);
    target.layoutInputMoney = Utils.findRequiredViewAsType(source, R.id.layout_input_money, "field 'layoutInputMoney'", LinearLayout.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.etInputPsd = Utils.findRequiredViewAsType(source, R.id.et_input_psd, "field 'etInputPsd'", EditText.class);
    target.layoutInputPsd = Utils.findRequiredViewAsType(source, R.id.layout_input_psd, "field 'layoutInputPsd'", LinearLayout.class);
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'btnCancel'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.btnSubmitRefund = Utils.findRequiredViewAsType(source, R.id.btn_submit_refund, "field 'btnSubmitRefund'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RefundMoneyWindow target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the fields are cleared, so afterwards the binder
    // holds nothing of the window.
    this.target = null;

    target.ivBack = null;
    target.etInputMoney = null;
    target.layoutInputMoney = null;
    target.tvMoney = null;
    target.etInputPsd = null;
    target.layoutInputPsd = null;
    target.btnCancel = null;
    target.tvTitle = null;
    target.btnSubmitRefund = null;
  }
}
