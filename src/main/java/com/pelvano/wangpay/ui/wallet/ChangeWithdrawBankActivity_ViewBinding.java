/*
 * ButterKnife binding for ChangeWithdrawBankActivity. The constructor finds six views by id under
 * the given root and writes them into the activity's fields, and unbind nulls the same fields.
 */
package com.pelvano.wangpay.ui.wallet;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvano.wangpay.R;
import com.pelvano.wangpay.widget.NormalTitleBar;

public class ChangeWithdrawBankActivity_ViewBinding implements Unbinder {
  private ChangeWithdrawBankActivity target;

  /**
   * Convenience constructor that searches the whole window's decor view, so the content view must
   * already be set.
   */
  @UiThread
  public ChangeWithdrawBankActivity_ViewBinding(ChangeWithdrawBankActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeWithdrawBankActivity_ViewBinding(ChangeWithdrawBankActivity target, View source) {
    this.target = target;

    // A missing id or wrong view type throws at bind time with the field name in the message.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", NormalTitleBar.class);
    target.mIvBankLogo = Utils.findRequiredViewAsType(source, R.id.iv_bank_logo, "field 'mIvBankLogo'", ImageView.class);
    target.mTvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'mTvBankName'", TextView.class);
    target.mLayoutWithdrawBank = Utils.findRequiredViewAsType(source, R.id.layout_withdraw_bank, "field 'mLayoutWithdrawBank'", LinearLayout.class);
    target.mTvWithdrawTip = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_tip, "field 'mTvWithdrawTip'", TextView.class);
    target.mBtnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'mBtnSubmit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeWithdrawBankActivity target = this.target;
    // Guards against a second unbind; target is cleared before the fields, so any repeat call
    // trips this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.mTitleBar = null;
    target.mIvBankLogo = null;
    target.mTvBankName = null;
    target.mLayoutWithdrawBank = null;
    target.mTvWithdrawTip = null;
    target.mBtnSubmit = null;
  }
}
