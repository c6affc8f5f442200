/*
 * Links ScanBindQrCodeActivity's ten view fields to the views with matching ids under a root view,
 * and nulls them again in unbind. The fields are the title bar, the SurfaceView preview, the scan
 * line, four mask image views, the crop view, the container and the description label. The
 * one-argument constructor searches the window's decor view, so the content view must be set
 * before binding. Each lookup is required and type-checked: a missing id or a wrong view type
 * fails at binding time, naming the quoted field.
 */
package com.pelvano.wangpay.ui.qrcode;

import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvano.wangpay.R;
import com.pelvano.wangpay.widget.NormalTitleBar;

public class ScanBindQrCodeActivity_ViewBinding implements Unbinder {
  private ScanBindQrCodeActivity target;

  @UiThread
  public ScanBindQrCodeActivity_ViewBinding(ScanBindQrCodeActivity target) {
    // Delegates with the decor view as the root for all ten lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScanBindQrCodeActivity_ViewBinding(ScanBindQrCodeActivity target, View source) {
    this.target = target;

    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", NormalTitleBar.class);
    // Bound as a SurfaceView, so the layout's view with this id must be one or a subclass.
    target.scanPreview = Utils.findRequiredViewAsType(source, R.id.capture_preview, "field 'scanPreview'", SurfaceView.class);
    target.mCaptureMaskTop = Utils.findRequiredViewAsType(source, R.id.capture_mask_top, "field 'mCaptureMaskTop'", ImageView.class);
    target.mCaptureScanLine = Utils.findRequiredViewAsType(source, R.id.capture_scan_line, "field 'mCaptureScanLine'", ImageView.class);
    // The crop view and the container are both bound as RelativeLayout, so their layout elements
    // must match that type.
    target.scanCropView = Utils.findRequiredViewAsType(source, R.id.capture_crop_view, "field 'scanCropView'", RelativeLayout.class);
    target.mCaptureMaskBottom = Utils.findRequiredViewAsType(source, R.id.capture_mask_bottom, "field 'mCaptureMaskBottom'", ImageView.class);
    target.mCaptureMaskLeft = Utils.findRequiredViewAsType(source, R.id.capture_mask_left, "field 'mCaptureMaskLeft'", ImageView.class);
    target.mCaptureMaskRight = Utils.findRequiredViewAsType(source, R.id.capture_mask_right, "field 'mCaptureMaskRight'", ImageView.class);
    target.scanContainer = Utils.findRequiredViewAsType(source, R.id.capture_container, "field 'scanContainer'", RelativeLayout.class);
    target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'mTvDesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScanBindQrCodeActivity target = this.target;
    // target is cleared on the first call, so unbinding twice throws instead of nulling fields on
    // a released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the views be collected once bindings are released, even if the
    // activity object lingers.
    target.mTitleBar = null;
    target.scanPreview = null;
    target.mCaptureMaskTop = null;
    target.mCaptureScanLine = null;
    target.scanCropView = null;
    target.mCaptureMaskBottom = null;
    target.mCaptureMaskLeft = null;
    target.mCaptureMaskRight = null;
    target.scanContainer = null;
    target.mTvDesc = null;
  }
}
