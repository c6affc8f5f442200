/*
 * Connects a SetTelephoneFragment to its layout. The constructor finds the phone field and the
 * submit button by id, throws if either is missing or has the wrong type, and routes submit clicks
 * through a debouncing listener to the fragment's submit. unbind nulls both fields and removes the
 * listener.
 */
package com.pelvano.wangpay.ui.login.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvano.wangpay.R;

public class SetTelephoneFragment_ViewBinding implements Unbinder {
  private SetTelephoneFragment target;

  private View btnSubmitView;

  @UiThread
  public SetTelephoneFragment_ViewBinding(final SetTelephoneFragment target, View source) {
    this.target = target;

    target.mEtTelephoneNum = Utils.findRequiredViewAsType(source, R.id.et_telephone_num, "field 'mEtTelephoneNum'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'submit'");
    target.mBtnSubmit = Utils.castView(view, R.id.btn_submit, "field 'mBtnSubmit'", TextView.class);
    // Kept so that unbind can detach the click listener after the fragment's field is nulled.
    btnSubmitView = view;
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
    SetTelephoneFragment target = this.target;
    // target also marks whether the views are bound: null means unbind already ran, so a second
    // call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtTelephoneNum = null;
    target.mBtnSubmit = null;

    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
