/*
 * Connects ModifyPassActivity's annotated fields to the views in its layout and sends clicks on
 * btn_submit to submit; unbind undoes all of this.
 */
package com.pelvano.wangpay.ui.login;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvano.wangpay.R;
import com.pelvano.wangpay.widget.NormalTitleBar;

public class ModifyPassActivity_ViewBinding implements Unbinder {
  private ModifyPassActivity target;

  /**
   * Kept so that unbind can remove the click listener from the same button it was set on.
   */
  private View view7f0900ae;

  @UiThread
  public ModifyPassActivity_ViewBinding(ModifyPassActivity target) {
    // When only the activity is given, views are looked up under its window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyPassActivity_ViewBinding(final ModifyPassActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type, and the message names
    // the field.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", NormalTitleBar.class);
    target.mEtOldPass = Utils.findRequiredViewAsType(source, R.id.et_old_pass, "field 'mEtOldPass'", EditText.class);
    target.mEtNewPass = Utils.findRequiredViewAsType(source, R.id.et_new_pass, "field 'mEtNewPass'", EditText.class);
    target.mEtSubmitPass = Utils.findRequiredViewAsType(source, R.id.et_submit_pass, "field 'mEtSubmitPass'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'submit'");
    target.mBtnSubmit = Utils.castView(view, R.id.btn_submit, "field 'mBtnSubmit'", TextView.class);
    view7f0900ae = view;
    // The debouncing listener drops clicks that follow too closely on an accepted one, so a fast
    // double tap does not call submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ModifyPassActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mEtOldPass = null;
    target.mEtNewPass = null;
    target.mEtSubmitPass = null;
    target.mBtnSubmit = null;

    view7f0900ae.setOnClickListener(null);
    view7f0900ae = null;
  }
}
