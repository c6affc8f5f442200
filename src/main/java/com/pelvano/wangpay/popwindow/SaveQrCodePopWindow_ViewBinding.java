/*
 * Binds the five views of SaveQrCodePopWindow by id into its fields and clears them again on
 * unbind.
 */
package com.pelvano.wangpay.popwindow;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvano.wangpay.R;

public class SaveQrCodePopWindow_ViewBinding implements Unbinder {
  private SaveQrCodePopWindow target;

  @UiThread
  public SaveQrCodePopWindow_ViewBinding(SaveQrCodePopWindow target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent from the inflated layout or the view is of another
    // type, so every one of these ids must exist in pw_save_qr_code. The quoted name shows up in
    // that error.
    target.mTvCouponName = Utils.findRequiredViewAsType(source, R.id.tv_coupon_name, "field 'mTvCouponName'", TextView.class);
    target.mIvQrCode = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'mIvQrCode'", ImageView.class);
    target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'mTvDesc'", TextView.class);
    target.btnClose = Utils.findRequiredViewAsType(source, R.id.btn_close, "field 'btnClose'", ImageView.class);
    target.mBtnSaveCode = Utils.findRequiredViewAsType(source, R.id.btn_save_code, "field 'mBtnSaveCode'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SaveQrCodePopWindow target = this.target;
    // Unbinding twice throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields releases the views, so the popup must not touch them afterwards.
    target.mTvCouponName = null;
    target.mIvQrCode = null;
    target.mTvDesc = null;
    target.btnClose = null;
    target.mBtnSaveCode = null;
  }
}
