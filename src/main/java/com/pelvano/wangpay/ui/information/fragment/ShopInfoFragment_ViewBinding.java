/*
 * Connects ShopInfoFragment's views to its fields by id. Taps on the licence and front images go
 * to selectImage, and taps on the next button go to next, through debouncing listeners. unbind
 * clears those fields and listeners, and a second call throws IllegalStateException.
 */
package com.pelvano.wangpay.ui.information.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvano.wangpay.R;

public class ShopInfoFragment_ViewBinding implements Unbinder {
  private ShopInfoFragment target;

  /**
   * Holds the licence image view so that unbind can detach its click listener; the next two fields
   * do the same for the front image and the next button.
   */
  private View view2131296817;

  private View view2131296809;

  private View view2131296402;

  @UiThread
  public ShopInfoFragment_ViewBinding(final ShopInfoFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the layout lacks this id; the description names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.iv_license, "field 'mIvLicense' and method 'selectImage'");
    target.mIvLicense = Utils.castView(view, R.id.iv_license, "field 'mIvLicense'", ImageView.class);
    view2131296817 = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap opens only one popup.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectImage(p0);
      }
    });
    // The plain views are bound by type and get no click handling.
    target.mTvLicense = Utils.findRequiredViewAsType(source, R.id.tv_license, "field 'mTvLicense'", TextView.class);
    target.mBtnLicenseUpload = Utils.findRequiredViewAsType(source, R.id.btn_license_upload, "field 'mBtnLicenseUpload'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_font, "field 'mIvFont' and method 'selectImage'");
    target.mIvFont = Utils.castView(view, R.id.iv_font, "field 'mIvFont'", ImageView.class);
    view2131296809 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectImage(p0);
      }
    });
    target.mTvFont = Utils.findRequiredViewAsType(source, R.id.tv_font, "field 'mTvFont'", TextView.class);
    target.mBtnFontUpload = Utils.findRequiredViewAsType(source, R.id.btn_font_upload, "field 'mBtnFontUpload'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'mBtnNext' and method 'next'");
    target.mBtnNext = Utils.castView(view, R.id.btn_next, "field 'mBtnNext'", TextView.class);
    view2131296402 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next(p0);
      }
    });
    target.mAttachRecyclerView = Utils.findRequiredViewAsType(source, R.id.attach_recycler_view, "field 'mAttachRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopInfoFragment target = this.target;
    // A null target means unbind already ran, so calling it twice is an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields keeps this binding from holding the fragment.
    this.target = null;

    target.mIvLicense = null;
    target.mTvLicense = null;
    target.mBtnLicenseUpload = null;
    target.mIvFont = null;
    target.mTvFont = null;
    target.mBtnFontUpload = null;
    target.mRecyclerView = null;
    target.mBtnNext = null;
    target.mAttachRecyclerView = null;

    // Listeners are removed so that the views no longer call back into the fragment after
    // unbinding.
    view2131296817.setOnClickListener(null);
    view2131296817 = null;
    view2131296809.setOnClickListener(null);
    view2131296809 = null;
    view2131296402.setOnClickListener(null);
    view2131296402 = null;
  }
}
