/*
 * Links QrCodeDetailActivity's view fields to the views with matching ids under a root view, and
 * wires the submit button to the download method. The one-argument constructor uses the window's
 * decor view as that root. Every lookup is required and type-checked, so a missing id or a wrong
 * view type fails at binding time. unbind nulls the fields and removes the button's click
 * listener.
 */
package com.pelvano.wangpay.ui.qrcode;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvano.wangpay.R;
import com.pelvano.wangpay.widget.NormalTitleBar;

public class QrCodeDetailActivity_ViewBinding implements Unbinder {
  private QrCodeDetailActivity target;

  /**
   * Kept so unbind can detach the click listener from the same button it was set on.
   */
  private View btnSubmitView;

  @UiThread
  public QrCodeDetailActivity_ViewBinding(QrCodeDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QrCodeDetailActivity_ViewBinding(final QrCodeDetailActivity target, View source) {
    this.target = target;

    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", NormalTitleBar.class);
    View view;
    // Found once and used both for the field and for the click listener; the message names both
    // uses for errors.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'download'");
    target.mBtnSubmit = Utils.castView(view, R.id.btn_submit, "field 'mBtnSubmit'", Button.class);
    btnSubmitView = view;
    // Each accepted click calls download on the activity; the debouncing listener drops clicks
    // that follow too closely after an accepted one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.download();
      }
    });
    target.mIvQrCodeDetail = Utils.findRequiredViewAsType(source, R.id.iv_qr_code_detail, "field 'mIvQrCodeDetail'", ImageView.class);
    target.mTvMoneyCodeId = Utils.findRequiredViewAsType(source, R.id.tv_money_code_id, "field 'mTvMoneyCodeId'", TextView.class);
    target.mLayoutDetail = Utils.findRequiredViewAsType(source, R.id.layout_detail, "field 'mLayoutDetail'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QrCodeDetailActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mBtnSubmit = null;
    target.mIvQrCodeDetail = null;
    target.mTvMoneyCodeId = null;
    target.mLayoutDetail = null;

    // Removing the listener drops its hold on the activity through the captured target.
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
