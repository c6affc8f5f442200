/*
 * Fills the four view fields of SharePopupWindow from an inflated layout and clears them again on
 * unbind.
 */
package com.pelvano.wangpay.popwindow;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvano.wangpay.R;

public class SharePopupWindow_ViewBinding implements Unbinder {
  private SharePopupWindow target;

  @UiThread
  public SharePopupWindow_ViewBinding(SharePopupWindow target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with the quoted field description if the id is missing or of
    // another type, so a layout change surfaces at bind time.
    target.rvShare = Utils.findRequiredViewAsType(source, R.id.rv_share, "field 'rvShare'", RecyclerView.class);
    target.rvBtn = Utils.findRequiredViewAsType(source, R.id.rv_btn, "field 'rvBtn'", RecyclerView.class);
    target.btnClose = Utils.findRequiredViewAsType(source, R.id.btn_close, "field 'btnClose'", TextView.class);
    target.layoutOtherBtn = Utils.findRequiredViewAsType(source, R.id.layout_other_btn, "field 'layoutOtherBtn'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SharePopupWindow target = this.target;
    // Nulling target first makes a second unbind throw instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvShare = null;
    target.rvBtn = null;
    target.btnClose = null;
    target.layoutOtherBtn = null;
  }
}
