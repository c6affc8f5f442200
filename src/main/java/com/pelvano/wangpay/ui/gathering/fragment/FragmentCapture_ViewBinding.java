/*
 * Connects FragmentCapture's nine @BindView fields to views in the inflated layout and clears them
 * again on unbind. The constructor looks up each id with findRequiredViewAsType, which throws with
 * the quoted field name if the view is missing or has the wrong type. unbind nulls every field and
 * the stored target, so a second unbind throws.
 */
package com.pelvano.wangpay.ui.gathering.fragment;

import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvano.wangpay.R;

public class FragmentCapture_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind checks it to allow only one call.
   */
  private FragmentCapture target;

  @UiThread
  public FragmentCapture_ViewBinding(FragmentCapture target, View source) {
    this.target = target;

    // Lookups run in the order written, so the first missing view stops the constructor and leaves
    // the later fields unset.
    target.mCapturePreview = Utils.findRequiredViewAsType(source, R.id.capture_preview, "field 'mCapturePreview'", SurfaceView.class);
    target.mCaptureScanLine = Utils.findRequiredViewAsType(source, R.id.capture_scan_line, "field 'mCaptureScanLine'", ImageView.class);
    target.mCaptureCropView = Utils.findRequiredViewAsType(source, R.id.capture_crop_view, "field 'mCaptureCropView'", RelativeLayout.class);
    target.mCaptureMaskLeft = Utils.findRequiredViewAsType(source, R.id.capture_mask_left, "field 'mCaptureMaskLeft'", ImageView.class);
    target.mCaptureMaskRight = Utils.findRequiredViewAsType(source, R.id.capture_mask_right, "field 'mCaptureMaskRight'", ImageView.class);
    target.mCaptureMaskBottom = Utils.findRequiredViewAsType(source, R.id.capture_mask_bottom, "field 'mCaptureMaskBottom'", ImageView.class);
    target.mTvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'mTvPayType'", TextView.class);
    target.mRecyclerPayType = Utils.findRequiredViewAsType(source, R.id.recycler_pay_type, "field 'mRecyclerPayType'", RecyclerView.class);
    target.mCaptureContainer = Utils.findRequiredViewAsType(source, R.id.capture_container, "field 'mCaptureContainer'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentCapture target = this.target;
    // A repeated unbind finds target null and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so this binding no longer holds the
    // fragment.
    this.target = null;

    // Nulling each field lets the fragment stop referring to the views of a destroyed layout.
    target.mCapturePreview = null;
    target.mCaptureScanLine = null;
    target.mCaptureCropView = null;
    target.mCaptureMaskLeft = null;
    target.mCaptureMaskRight = null;
    target.mCaptureMaskBottom = null;
    target.mTvPayType = null;
    target.mRecyclerPayType = null;
    target.mCaptureContainer = null;
  }
}
