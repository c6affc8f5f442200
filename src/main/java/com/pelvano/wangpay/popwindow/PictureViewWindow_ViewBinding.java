/*
 * Binds the image and close views of PictureViewWindow and routes their clicks to its
 * onViewClicked. The views are kept in fields so that unbind can remove the listeners as well as
 * clear the window's references.
 */
package com.pelvano.wangpay.popwindow;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvano.wangpay.R;

public class PictureViewWindow_ViewBinding implements Unbinder {
  private PictureViewWindow target;

  /**
   * Held only so that unbind can detach the click listener from this view.
   */
  private View pwImageView;
  private View closeView;

  @UiThread
  public PictureViewWindow_ViewBinding(final PictureViewWindow target, View source) {
    this.target = target;

    View view = Utils.findRequiredView(source, R.id.iv_pw_image, "field 'mIvPwImage' and method 'onViewClicked'");
    target.mIvPwImage = Utils.castView(view, R.id.iv_pw_image, "field 'mIvPwImage'", ImageView.class);
    pwImageView = view;
    // The debouncing listener ignores further clicks until the main thread has moved past the
    // first one, so a quick double tap calls dismiss once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_close, "field 'btnClose' and method 'onViewClicked'");
    target.btnClose = Utils.castView(view, R.id.btn_close, "field 'btnClose'", ImageView.class);
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PictureViewWindow target = this.target;
    // A second unbind finds target already null and throws, so the views are never cleared twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvPwImage = null;
    target.btnClose = null;

    pwImageView.setOnClickListener(null);
    pwImageView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
