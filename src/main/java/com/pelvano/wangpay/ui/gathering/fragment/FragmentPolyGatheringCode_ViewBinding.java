/*
 * Binds FragmentPolyGatheringCode's QR image, QR layout and pay type list fields to the views with
 * those ids under a given root, and clears them again on unbind. Each lookup throws when its id is
 * missing or the view has the wrong type.
 */
package com.pelvano.wangpay.ui.gathering.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvano.wangpay.R;

public class FragmentPolyGatheringCode_ViewBinding implements Unbinder {
  private FragmentPolyGatheringCode target;

  @UiThread
  public FragmentPolyGatheringCode_ViewBinding(FragmentPolyGatheringCode target, View source) {
    this.target = target;

    target.mIvQrCode = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'mIvQrCode'", ImageView.class);
    target.mLayoutQrCode = Utils.findRequiredViewAsType(source, R.id.layout_qr_code, "field 'mLayoutQrCode'", LinearLayout.class);
    target.mRecyclerPayType = Utils.findRequiredViewAsType(source, R.id.recycler_pay_type, "field 'mRecyclerPayType'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentPolyGatheringCode target = this.target;
    // unbind works once; clearing target makes any later call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvQrCode = null;
    target.mLayoutQrCode = null;
    target.mRecyclerPayType = null;
  }
}
