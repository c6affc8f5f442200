/*
 * Connects CaptureActivity's view fields to the views with matching ids under a root view, gives
 * three of them debounced click handlers that call the activity's selectSaler and goCode methods,
 * and undoes all of this in unbind. The constructor must run only after the activity's layout is
 * in place, because every lookup is required and fails if an id is missing or the view has another
 * type. unbind works once; a second call throws IllegalStateException because target is already
 * null.
 */
package com.pelvano.wangpay.ui.gathering;

import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvano.wangpay.R;
import com.pelvano.wangpay.widget.NormalTitleBar;

public final class CaptureActivity_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can clear the activity's fields; it is set to null in unbind, and that null is
   * how a repeated unbind is detected.
   */
  private CaptureActivity target;

  /**
   * The three clickable views are held here as well as in the target's fields, so unbind can still
   * remove their listeners after it has nulled the target's fields.
   */
  private View salesmanClickView;
  private View aliCodeClickView;
  private View wxCodeClickView;

  @UiThread
  public CaptureActivity_ViewBinding(CaptureActivity target) {
    // Searches from the window's decor view, so any view in the activity's window can be found,
    // not only views inside its content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CaptureActivity_ViewBinding(final CaptureActivity target, View source) {
    this.target = target;

    // Each required lookup fails with an exception whose message includes the quoted field
    // description, and a type mismatch also names the expected class. The description makes the
    // broken binding easy to identify.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", NormalTitleBar.class);
    target.scanPreview = Utils.findRequiredViewAsType(source, R.id.capture_preview, "field 'scanPreview'", SurfaceView.class);
    target.mCaptureMaskTop = Utils.findRequiredViewAsType(source, R.id.capture_mask_top, "field 'mCaptureMaskTop'", ImageView.class);
    target.scanLine = Utils.findRequiredViewAsType(source, R.id.capture_scan_line, "field 'scanLine'", ImageView.class);
    target.scanCropView = Utils.findRequiredViewAsType(source, R.id.capture_crop_view, "field 'scanCropView'", RelativeLayout.class);
    target.mCaptureMaskBottom = Utils.findRequiredViewAsType(source, R.id.capture_mask_bottom, "field 'mCaptureMaskBottom'", ImageView.class);
    target.mPointWx = Utils.findRequiredViewAsType(source, R.id.point_wx, "field 'mPointWx'", ImageView.class);
    target.mPointCapacity = Utils.findRequiredViewAsType(source, R.id.point_capacity, "field 'mPointCapacity'", ImageView.class);
    target.mPointAli = Utils.findRequiredViewAsType(source, R.id.point_ali, "field 'mPointAli'", ImageView.class);
    target.mLayoutPoint = Utils.findRequiredViewAsType(source, R.id.layout_point, "field 'mLayoutPoint'", LinearLayout.class);
    target.mTvWx = Utils.findRequiredViewAsType(source, R.id.tv_wx, "field 'mTvWx'", TextView.class);
    target.mTvCapacity = Utils.findRequiredViewAsType(source, R.id.tv_capacity, "field 'mTvCapacity'", TextView.class);
    target.mTvAli = Utils.findRequiredViewAsType(source, R.id.tv_ali, "field 'mTvAli'", TextView.class);
    target.mCaptureMaskLeft = Utils.findRequiredViewAsType(source, R.id.capture_mask_left, "field 'mCaptureMaskLeft'", ImageView.class);
    target.mCaptureMaskRight = Utils.findRequiredViewAsType(source, R.id.capture_mask_right, "field 'mCaptureMaskRight'", ImageView.class);
    target.scanContainer = Utils.findRequiredViewAsType(source, R.id.capture_container, "field 'scanContainer'", RelativeLayout.class);
    target.mTvNeedMoney = Utils.findRequiredViewAsType(source, R.id.tv_need_money, "field 'mTvNeedMoney'", TextView.class);
    // One local variable is reused for each clickable view: find it by id, cast it into the typed
    // field, keep it for unbind, then attach the listener.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_salesman, "field 'mTvSalesman' and method 'selectSaler'");
    target.mTvSalesman = Utils.castView(view, R.id.tv_salesman, "field 'mTvSalesman'", TextView.class);
    salesmanClickView = view;
    // DebouncingOnClickListener ignores further clicks until the current click has finished and
    // been released on the main thread, so a quick double tap calls selectSaler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectSaler(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ali_code, "field 'mBtnAliCode' and method 'goCode'");
    target.mBtnAliCode = Utils.castView(view, R.id.btn_ali_code, "field 'mBtnAliCode'", TextView.class);
    aliCodeClickView = view;
    // Both payment-code buttons call the same goCode method and pass the clicked view, so goCode
    // has to tell the Alipay and WeChat buttons apart by that view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goCode(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_wx_code, "field 'mBtnWxCode' and method 'goCode'");
    target.mBtnWxCode = Utils.castView(view, R.id.btn_wx_code, "field 'mBtnWxCode'", TextView.class);
    wxCodeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goCode(p0);
      }
    });
    target.mLayoutHintCode = Utils.findRequiredViewAsType(source, R.id.layout_hint_code, "field 'mLayoutHintCode'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CaptureActivity target = this.target;
    // Blocks a second unbind and any unbind after the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.scanPreview = null;
    target.mCaptureMaskTop = null;
    target.scanLine = null;
    target.scanCropView = null;
    target.mCaptureMaskBottom = null;
    target.mPointWx = null;
    target.mPointCapacity = null;
    target.mPointAli = null;
    target.mLayoutPoint = null;
    target.mTvWx = null;
    target.mTvCapacity = null;
    target.mTvAli = null;
    target.mCaptureMaskLeft = null;
    target.mCaptureMaskRight = null;
    target.scanContainer = null;
    target.mTvNeedMoney = null;
    target.mTvSalesman = null;
    target.mBtnAliCode = null;
    target.mBtnWxCode = null;
    target.mLayoutHintCode = null;

    // The anonymous listeners capture target, so they are removed here; otherwise the views would
    // keep the activity reachable after unbind.
    salesmanClickView.setOnClickListener(null);
    salesmanClickView = null;
    aliCodeClickView.setOnClickListener(null);
    aliCodeClickView = null;
    wxCodeClickView.setOnClickListener(null);
    wxCodeClickView = null;
  }
}
