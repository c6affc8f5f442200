/*
 * Binds VerificationActivity's title bar, code field and submit button, and routes clicks on the
 * submit button and the scan icon to submit() and scan(). The two clickable views are kept in
 * fields so unbind can detach their listeners. unbind then nulls the activity fields and can be
 * called only once.
 */
package com.pelvano.wangpay.ui.coupon;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvano.wangpay.R;
import com.pelvano.wangpay.widget.NormalTitleBar;

public class VerificationActivity_ViewBinding implements Unbinder {
  private VerificationActivity target;

  private View view_btn_submit;

  private View view_iv_scan;

  @UiThread
  public VerificationActivity_ViewBinding(VerificationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VerificationActivity_ViewBinding(final VerificationActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", NormalTitleBar.class);
    target.mEtCouponCode = Utils.findRequiredViewAsType(source, R.id.et_coupon_code, "field 'mEtCouponCode'", EditText.class);
    // The view is fetched first as a plain View, so the same instance serves both the button field
    // cast and the click listener.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'submit'");
    target.mBtnSubmit = Utils.castView(view, R.id.btn_submit, "field 'mBtnSubmit'", Button.class);
    view_btn_submit = view;
    // DebouncingOnClickListener ignores a repeat click that arrives in quick succession, so a
    // double tap calls submit once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
    // The scan icon has no field in the activity, only a click handler, so this view is kept
    // solely for unbind.
    view = Utils.findRequiredView(source, R.id.iv_scan, "method 'scan'");
    view_iv_scan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.scan();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VerificationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mEtCouponCode = null;
    target.mBtnSubmit = null;

    // Removing the listeners drops the anonymous classes that hold the activity, so the views no
    // longer reference it after unbind.
    view_btn_submit.setOnClickListener(null);
    view_btn_submit = null;
    view_iv_scan.setOnClickListener(null);
    view_iv_scan = null;
  }
}
