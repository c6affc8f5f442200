/*
 * Connects WithdrawActivity's annotated view fields and click methods to the inflated layout, and
 * undoes that on unbind. The constructor looks up each view id under the given root, assigns the
 * fields and attaches click listeners that call setAll and submit. unbind nulls those fields and
 * detaches the listeners, and it can run only once per binding.
 */
package com.pelvano.wangpay.ui.wallet;

import android.view.View;
import android.widget.Button;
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
import com.pelvano.wangpay.widget.NormalTitleBar;

public class WithdrawActivity_ViewBinding implements Unbinder {
  private WithdrawActivity target;

  /**
   * Kept so unbind can remove the click listeners from the same views they were attached to.
   */
  private View btnAllView;

  private View btnSubmitView;

  @UiThread
  public WithdrawActivity_ViewBinding(WithdrawActivity target) {
    // With only the activity given, the window's decor view is the root searched for ids, so the
    // layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawActivity_ViewBinding(final WithdrawActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is absent or the view has
    // the wrong type. The quoted text names the field in that message.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", NormalTitleBar.class);
    target.mIvBankLogo = Utils.findRequiredViewAsType(source, R.id.iv_bank_logo, "field 'mIvBankLogo'", ImageView.class);
    target.mTvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'mTvBankName'", TextView.class);
    target.mLayoutWithdrawBank = Utils.findRequiredViewAsType(source, R.id.layout_withdraw_bank, "field 'mLayoutWithdrawBank'", LinearLayout.class);
    target.mEtWithdrawMoney = Utils.findRequiredViewAsType(source, R.id.et_withdraw_money, "field 'mEtWithdrawMoney'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_all, "field 'mBtnAll' and method 'setAll'");
    target.mBtnAll = Utils.castView(view, R.id.btn_all, "field 'mBtnAll'", TextView.class);
    btnAllView = view;
    // DebouncingOnClickListener ignores clicks that arrive before its re-enable runs on the main
    // thread, so a quick double tap calls the target method only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setAll();
      }
    });
    target.mLayoutWithdrawMoney = Utils.findRequiredViewAsType(source, R.id.layout_withdraw_money, "field 'mLayoutWithdrawMoney'", LinearLayout.class);
    target.mTvWithdrawTip = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_tip, "field 'mTvWithdrawTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'submit'");
    target.mBtnSubmit = Utils.castView(view, R.id.btn_submit, "field 'mBtnSubmit'", Button.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mIvBankLogo = null;
    target.mTvBankName = null;
    target.mLayoutWithdrawBank = null;
    target.mEtWithdrawMoney = null;
    target.mBtnAll = null;
    target.mLayoutWithdrawMoney = null;
    target.mTvWithdrawTip = null;
    target.mBtnSubmit = null;

    btnAllView.setOnClickListener(null);
    btnAllView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
