/*
 * Binds the four view fields of AddVipUserActivity by id and wires the submit button to the
 * activity's sunmit method through a debounced click listener. The button is also kept here so
 * that unbind can clear the fields and remove that listener. unbind may run only once.
 */
package com.pelvano.wangpay.ui.vip;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.Guideline;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvano.wangpay.R;
import com.pelvano.wangpay.widget.NormalTitleBar;

/**
 * description   添加会员Activity绑定类
 */
public class AddVipUserActivity_ViewBinding implements Unbinder {
  private AddVipUserActivity target;

  /**
   * Kept only so unbind can detach the listener.
   */
  private View btnSubmitView;

  @UiThread
  public AddVipUserActivity_ViewBinding(AddVipUserActivity target) {
    // Searches from the decor view, so the layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddVipUserActivity_ViewBinding(final AddVipUserActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", NormalTitleBar.class);
    // Throws if the id is missing or the view is not a Button, with the quoted field and method
    // names in the message.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'sunmit'");
    target.mBtnSubmit = Utils.castView(view, R.id.btn_submit, "field 'mBtnSubmit'", Button.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sunmit();
      }
    });
    target.mEtPhoneNum = Utils.findRequiredViewAsType(source, R.id.et_phone_num, "field 'mEtPhoneNum'", EditText.class);
    target.mGuideLine = Utils.findRequiredViewAsType(source, R.id.guideLine, "field 'mGuideLine'", Guideline.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target first makes a repeated unbind call throw IllegalStateException.
    AddVipUserActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mTitleBar = null;
    target.mBtnSubmit = null;
    target.mEtPhoneNum = null;
    target.mGuideLine = null;

    // Removes the listener, which captures target, so the button no longer references the
    // activity.
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
