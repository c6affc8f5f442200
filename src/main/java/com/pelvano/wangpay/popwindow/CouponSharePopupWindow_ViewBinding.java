/*
 * Assigns the six view fields of CouponSharePopupWindow from its content view and attaches no
 * listeners, because that window sets its own. unbind nulls the same fields once and throws if
 * called again.
 */
package com.pelvano.wangpay.popwindow;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvano.wangpay.R;

public class CouponSharePopupWindow_ViewBinding implements Unbinder {
  private CouponSharePopupWindow target;

  @UiThread
  public CouponSharePopupWindow_ViewBinding(CouponSharePopupWindow target, View source) {
    this.target = target;

    target.rvShare = Utils.findRequiredViewAsType(source, R.id.rv_share, "field 'rvShare'", RecyclerView.class);
    target.btnClose = Utils.findRequiredViewAsType(source, R.id.btn_close, "field 'btnClose'", TextView.class);
    target.mTvCouponName = Utils.findRequiredViewAsType(source, R.id.tv_coupon_name, "field 'mTvCouponName'", TextView.class);
    target.mIvQrCode = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'mIvQrCode'", ImageView.class);
    target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'mTvDesc'", TextView.class);
    target.mBtnSaveCode = Utils.findRequiredViewAsType(source, R.id.btn_save_code, "field 'mBtnSaveCode'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponSharePopupWindow target = this.target;
    // A cleared target shows that the bindings were already released, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields frees the view references the window holds.
    target.rvShare = null;
    target.btnClose = null;
    target.mTvCouponName = null;
    target.mIvQrCode = null;
    target.mTvDesc = null;
    target.mBtnSaveCode = null;
  }
}
