/*
 * Binds PolyCaptureActivity's views and click handlers, and undoes that in unbind. The constructor
 * looks up each required view by id under the given root, or under the window's decor view, and
 * stores it in the matching activity field. Each of the four clickable views is also kept in a
 * field here and gets a debouncing listener that calls the activity method. unbind clears the
 * fields and listeners and can run only once.
 */
package com.pelvano.wangpay.ui.gathering;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvano.wangpay.R;

public class PolyCaptureActivity_ViewBinding implements Unbinder {
  private PolyCaptureActivity target;

  private View view7f090089;

  private View view7f090095;

  private View view7f0900a4;

  private View view7f0904be;

  @UiThread
  public PolyCaptureActivity_ViewBinding(PolyCaptureActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PolyCaptureActivity_ViewBinding(final PolyCaptureActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView and its typed forms throw when the id is not found, and the description
    // string names the field in the error message.
    target.mBtnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'mBtnBack'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_scan_code, "field 'mBtnScanCode' and method 'switchFragment'");
    target.mBtnScanCode = Utils.castView(view, R.id.btn_scan_code, "field 'mBtnScanCode'", TextView.class);
    // The clicked view is kept so unbind can remove its listener later.
    view7f0900a4 = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks, so a quick double tap reaches
    // switchFragment once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.switchFragment(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_payment_code, "field 'mBtnPaymentCode' and method 'switchFragment'");
    target.mBtnPaymentCode = Utils.castView(view, R.id.btn_payment_code, "field 'mBtnPaymentCode'", TextView.class);
    view7f090095 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.switchFragment(clickedView);
      }
    });
    // The flash button's clicks go to light, which acts only while the scan tab is selected.
    view = Utils.findRequiredView(source, R.id.btn_light, "field 'mBtnLight' and method 'light'");
    target.mBtnLight = Utils.castView(view, R.id.btn_light, "field 'mBtnLight'", ImageView.class);
    view7f090089 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.light();
      }
    });
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar_layout, "field 'mTitleBar'", LinearLayout.class);
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.container, "field 'mContainer'", FrameLayout.class);
    target.mCaptureMaskTop = Utils.findRequiredViewAsType(source, R.id.capture_mask_top, "field 'mCaptureMaskTop'", ImageView.class);
    target.mTvNeedMoney = Utils.findRequiredViewAsType(source, R.id.tv_need_money, "field 'mTvNeedMoney'", TextView.class);
    // The salesman label is bound as a clickable view as well, and its clicks go to selectSaler.
    view = Utils.findRequiredView(source, R.id.tv_salesman, "field 'mTvSalesman' and method 'selectSaler'");
    target.mTvSalesman = Utils.castView(view, R.id.tv_salesman, "field 'mTvSalesman'", TextView.class);
    view7f0904be = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.selectSaler(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PolyCaptureActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnBack = null;
    target.mBtnScanCode = null;
    target.mBtnPaymentCode = null;
    target.mBtnLight = null;
    target.mTitleBar = null;
    target.mContainer = null;
    target.mCaptureMaskTop = null;
    target.mTvNeedMoney = null;
    target.mTvSalesman = null;

    // Listeners are removed from the kept views so later clicks no longer call into the released
    // activity.
    view7f0900a4.setOnClickListener(null);
    view7f0900a4 = null;
    view7f090095.setOnClickListener(null);
    view7f090095 = null;
    view7f090089.setOnClickListener(null);
    view7f090089 = null;
    view7f0904be.setOnClickListener(null);
    view7f0904be = null;
  }
}
