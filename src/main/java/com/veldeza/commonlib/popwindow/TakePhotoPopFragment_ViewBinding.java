/*
 * Binds and unbinds TakePhotoPopFragment's three text views: the constructor looks up each
 * required view in the source layout and stores it on the fragment, and unbind clears those fields
 * again.
 */
package com.veldeza.commonlib.popwindow;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldeza.commonlib.R;

public class TakePhotoPopFragment_ViewBinding implements Unbinder {
  private TakePhotoPopFragment target;

  @UiThread
  public TakePhotoPopFragment_ViewBinding(TakePhotoPopFragment target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not a TextView; the quoted field name appears in
    // that error.
    target.mItemPopupwindowsCamera = Utils.findRequiredViewAsType(source, R.id.item_popupwindows_camera, "field 'mItemPopupwindowsCamera'", TextView.class);
    target.mItemPopupwindowsPhoto = Utils.findRequiredViewAsType(source, R.id.item_popupwindows_photo, "field 'mItemPopupwindowsPhoto'", TextView.class);
    target.mItemPopupwindowsCancel = Utils.findRequiredViewAsType(source, R.id.item_popupwindows_cancel, "field 'mItemPopupwindowsCancel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TakePhotoPopFragment target = this.target;
    // A second unbind fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mItemPopupwindowsCamera = null;
    target.mItemPopupwindowsPhoto = null;
    target.mItemPopupwindowsCancel = null;
  }
}
