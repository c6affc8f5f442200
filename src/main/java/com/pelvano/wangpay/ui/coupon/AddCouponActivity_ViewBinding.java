/*
 * Binds the views of the coupon editing screen onto the fields of an AddCouponActivity and wires
 * three clickable views to its methods. The constructor looks up each view by id under a root view
 * and casts it to the field's type. It keeps the three clickable views in its own fields so that
 * unbind can detach their listeners after the activity's fields are cleared. unbind nulls every
 * bound field and listener and may run once; a second call finds target already null and throws
 * IllegalStateException.
 */
package com.pelvano.wangpay.ui.coupon;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvano.wangpay.R;
import com.pelvano.wangpay.widget.NormalTitleBar;

public class AddCouponActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  private AddCouponActivity target;

  /**
   * Held only so unbind can remove the click listener, since the activity's own field for this
   * view is cleared first.
   */
  private View endDateView;

  private View submitView;

  private View seeDetailView;

  /**
   * Uses the window's decor view as the search root, so every id looked up below must exist
   * somewhere in the activity's content.
   */
  @UiThread
  public AddCouponActivity_ViewBinding(AddCouponActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddCouponActivity_ViewBinding(final AddCouponActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is of another type; the quoted
    // text names the field in that error message.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", NormalTitleBar.class);
    target.mEtCouponTitle = Utils.findRequiredViewAsType(source, R.id.et_coupon_title, "field 'mEtCouponTitle'", EditText.class);
    target.mEtNeedMoney = Utils.findRequiredViewAsType(source, R.id.et_need_money, "field 'mEtNeedMoney'", EditText.class);
    target.mEtCouponMoney = Utils.findRequiredViewAsType(source, R.id.et_coupon_money, "field 'mEtCouponMoney'", EditText.class);
    target.mEtCouponMaxGet = Utils.findRequiredViewAsType(source, R.id.et_coupon_max_get, "field 'mEtCouponMaxGet'", EditText.class);
    // This view is looked up once, then both cast into the field and given a click listener, so
    // the field and the listener refer to the same view.
    view = Utils.findRequiredView(source, R.id.tv_end_date, "field 'mTvEndDate' and method 'selectEndDate'");
    target.mTvEndDate = Utils.castView(view, R.id.tv_end_date, "field 'mTvEndDate'", TextView.class);
    endDateView = view;
    // DebouncingOnClickListener ignores further taps until the current click has been dispatched,
    // so a rapid double tap calls selectEndDate once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectEndDate();
      }
    });
    target.mTvRemainderNum = Utils.findRequiredViewAsType(source, R.id.tv_remainder_num, "field 'mTvRemainderNum'", TextView.class);
    target.mLayoutCouponName = Utils.findRequiredViewAsType(source, R.id.layout_coupon_name, "field 'mLayoutCouponName'", LinearLayout.class);
    target.mEtCouponDescription = Utils.findRequiredViewAsType(source, R.id.et_coupon_description, "field 'mEtCouponDescription'", EditText.class);
    // Same pattern as the end-date view: one lookup feeds both the field and the submit listener.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'submit'");
    target.mBtnSubmit = Utils.castView(view, R.id.btn_submit, "field 'mBtnSubmit'", Button.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
    target.mEtCouponTotal = Utils.findRequiredViewAsType(source, R.id.et_coupon_total, "field 'mEtCouponTotal'", EditText.class);
    // Same pattern again; this button's clicks go to seeDetail.
    view = Utils.findRequiredView(source, R.id.btn_see_use_detail, "field 'mBtnSeeUseDetail' and method 'seeDetail'");
    target.mBtnSeeUseDetail = Utils.castView(view, R.id.btn_see_use_detail, "field 'mBtnSeeUseDetail'", Button.class);
    seeDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.seeDetail();
      }
    });
    target.mSwitchAfterPay = Utils.findRequiredViewAsType(source, R.id.switch_after_pay, "field 'mSwitchAfterPay'", SwitchCompat.class);
    target.mSwitchShowApp = Utils.findRequiredViewAsType(source, R.id.switch_show_app, "field 'mSwitchShowApp'", SwitchCompat.class);
    target.mSwitchFission = Utils.findRequiredViewAsType(source, R.id.switch_fission, "field 'mSwitchFission'", SwitchCompat.class);
    target.ycsLinear = Utils.findRequiredViewAsType(source, R.id.ycs_linear, "field 'ycsLinear'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Target is captured and nulled before any field is touched, so the binding counts as used
    // from this point on.
    AddCouponActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mEtCouponTitle = null;
    target.mEtNeedMoney = null;
    target.mEtCouponMoney = null;
    target.mEtCouponMaxGet = null;
    target.mTvEndDate = null;
    target.mTvRemainderNum = null;
    target.mLayoutCouponName = null;
    target.mEtCouponDescription = null;
    target.mBtnSubmit = null;
    target.mEtCouponTotal = null;
    target.mBtnSeeUseDetail = null;
    target.mSwitchAfterPay = null;
    target.mSwitchShowApp = null;
    target.mSwitchFission = null;
    target.ycsLinear = null;

    // The listeners capture the activity, so removing them stops these views from keeping the
    // activity reachable after unbind.
    endDateView.setOnClickListener(null);
    endDateView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    seeDetailView.setOnClickListener(null);
    seeDetailView = null;
  }
}
