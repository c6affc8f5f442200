/*
 * Binds the two views of SaveCardCodePopWindow by id into its fields and clears them again on
 * unbind.
 */
package com.pelvano.wangpay.popwindow;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvano.wangpay.R;
import com.pelvano.wangpay.widget.vipcard.VipCardTableView;

public class SaveCardCodePopWindow_ViewBinding implements Unbinder {
  private SaveCardCodePopWindow target;

  @UiThread
  public SaveCardCodePopWindow_ViewBinding(SaveCardCodePopWindow target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type; the quoted field name
    // appears in that error.
    target.mBtnSaveCode = Utils.findRequiredViewAsType(source, R.id.btn_save_code, "field 'mBtnSaveCode'", Button.class);
    target.mVipTableView = Utils.findRequiredViewAsType(source, R.id.vip_table_view, "field 'mVipTableView'", VipCardTableView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SaveCardCodePopWindow target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnSaveCode = null;
    target.mVipTableView = null;
  }
}
