/*
 * ButterKnife binding for CheckInformationActivity. It finds the status icon, right-hand text,
 * status layout, remark text and next button under a root view and writes them into the activity's
 * fields. Debounced clicks on the next button go to next along with the clicked view. unbind
 * clears those fields and the listener and fails if called twice.
 */
package com.pelvano.wangpay.ui.information;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvano.wangpay.R;

public class CheckInformationActivity_ViewBinding implements Unbinder {
  private CheckInformationActivity target;

  /**
   * Next button view, kept so unbind can remove its listener.
   */
  private View view7f090092;

  @UiThread
  public CheckInformationActivity_ViewBinding(CheckInformationActivity target) {
    // Decor view as root means the lookups cover the whole activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckInformationActivity_ViewBinding(final CheckInformationActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the field, when the id is absent or the view has another
    // type.
    target.mIconStatus = Utils.findRequiredViewAsType(source, R.id.icon_status, "field 'mIconStatus'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.mLayoutStatus = Utils.findRequiredViewAsType(source, R.id.layout_status, "field 'mLayoutStatus'", RelativeLayout.class);
    target.mTvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'mTvRemark'", TextView.class);
    // One lookup serves both the mBtnNext field and the next click handler.
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'mBtnNext' and method 'next'");
    target.mBtnNext = Utils.castView(view, R.id.btn_next, "field 'mBtnNext'", TextView.class);
    view7f090092 = view;
    // Debounced so a rapid second tap is ignored until the main thread has handled the first, and
    // next does not open two screens.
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
    CheckInformationActivity target = this.target;
    // target is nulled before the fields, so a repeated unbind throws here instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIconStatus = null;
    target.tvRight = null;
    target.mLayoutStatus = null;
    target.mTvRemark = null;
    target.mBtnNext = null;

    view7f090092.setOnClickListener(null);
    view7f090092 = null;
  }
}
