/*
 * Attaches nine views of OperatorFragment to its fields and wires four debounced click listeners.
 * The three image slots all call selectImage(view), which tells them apart by id, and btn_next
 * calls next(view). unbind() nulls the nine fields and removes all four listeners. A second call
 * throws.
 */
package com.pelvano.wangpay.ui.information.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvano.wangpay.R;

public class OperatorFragment_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind(). Its null value marks the bindings as cleared.
   */
  private OperatorFragment target;

  /**
   * This field and the three after it hold the clicked views, so unbind() can detach the listener
   * from each one.
   */
  private View view2131296809;

  private View view2131296794;

  private View view2131296812;

  private View view2131296402;

  @UiThread
  public OperatorFragment_ViewBinding(final OperatorFragment target, View source) {
    this.target = target;

    View view;
    // Each slot view is both a field and a click target, so it is found once and then cast.
    view = Utils.findRequiredView(source, R.id.iv_font, "field 'mIvFont' and method 'selectImage'");
    target.mIvFont = Utils.castView(view, R.id.iv_font, "field 'mIvFont'", ImageView.class);
    view2131296809 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view on, because selectImage reads its id to pick the slot.
        target.selectImage(p0);
      }
    });
    target.mTvFont = Utils.findRequiredViewAsType(source, R.id.tv_font, "field 'mTvFont'", TextView.class);
    target.mBtnFontUpload = Utils.findRequiredViewAsType(source, R.id.btn_font_upload, "field 'mBtnFontUpload'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'selectImage'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    view2131296794 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectImage(p0);
      }
    });
    target.mTvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'mTvBack'", TextView.class);
    target.mBtnBackUpload = Utils.findRequiredViewAsType(source, R.id.btn_back_upload, "field 'mBtnBackUpload'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_hand, "field 'mIvHand' and method 'selectImage'");
    target.mIvHand = Utils.castView(view, R.id.iv_hand, "field 'mIvHand'", ImageView.class);
    view2131296812 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectImage(p0);
      }
    });
    target.mTvHand = Utils.findRequiredViewAsType(source, R.id.tv_hand, "field 'mTvHand'", TextView.class);
    target.mBtnHandUpload = Utils.findRequiredViewAsType(source, R.id.btn_hand_upload, "field 'mBtnHandUpload'", TextView.class);
    // btn_next has no field in the fragment. The view is kept only so unbind() can remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'next'");
    view2131296402 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OperatorFragment target = this.target;
    // target is cleared before the fields are, so a repeated call fails here and does no further
    // work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvFont = null;
    target.mTvFont = null;
    target.mBtnFontUpload = null;
    target.mIvBack = null;
    target.mTvBack = null;
    target.mBtnBackUpload = null;
    target.mIvHand = null;
    target.mTvHand = null;
    target.mBtnHandUpload = null;

    // The anonymous listeners capture the fragment. Removing them drops those references from the
    // four views.
    view2131296809.setOnClickListener(null);
    view2131296809 = null;
    view2131296794.setOnClickListener(null);
    view2131296794 = null;
    view2131296812.setOnClickListener(null);
    view2131296812 = null;
    view2131296402.setOnClickListener(null);
    view2131296402 = null;
  }
}
