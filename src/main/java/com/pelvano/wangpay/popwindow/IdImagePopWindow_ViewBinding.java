/*
 * Binds the five views of IdImagePopWindow by id from the inflated layout and nulls them on
 * unbind, following the ButterKnife binding pattern.
 */
package com.pelvano.wangpay.popwindow;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvano.wangpay.R;

public class IdImagePopWindow_ViewBinding implements Unbinder {
  private IdImagePopWindow target;

  @UiThread
  public IdImagePopWindow_ViewBinding(IdImagePopWindow target, View source) {
    this.target = target;

    // Each view is looked up by id and cast to the field's type; the quoted description names the
    // field in the error for a missing required view.
    target.popTitle = Utils.findRequiredViewAsType(source, R.id.pop_title, "field 'popTitle'", TextView.class);
    target.ivDesc = Utils.findRequiredViewAsType(source, R.id.iv_desc, "field 'ivDesc'", ImageView.class);
    target.btnNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btnNext'", RelativeLayout.class);
    target.btnClose = Utils.findRequiredViewAsType(source, R.id.btn_close, "field 'btnClose'", ImageView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IdImagePopWindow target = this.target;
    // A second unbind throws, because target is cleared before the fields are.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.popTitle = null;
    target.ivDesc = null;
    target.btnNext = null;
    target.btnClose = null;
    target.tvDesc = null;
  }
}
