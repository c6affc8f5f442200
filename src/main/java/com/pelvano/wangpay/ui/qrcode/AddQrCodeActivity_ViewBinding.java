/*
 * Binds the four views of the AddQrCodeActivity layout to its fields and wires two click handlers,
 * then undoes all of it on unbind. The constructor looks each view up by id under the given root
 * and fails at once if one is missing or has the wrong type. The two clickable views are also kept
 * here so unbind can clear their listeners.
 */
package com.pelvano.wangpay.ui.qrcode;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvano.wangpay.R;
import com.pelvano.wangpay.widget.NormalTitleBar;

public class AddQrCodeActivity_ViewBinding implements Unbinder {
  private AddQrCodeActivity target;

  private View view_tv_store_name;

  private View view_btn_submit;

  @UiThread
  public AddQrCodeActivity_ViewBinding(AddQrCodeActivity target) {
    // Without an explicit root, the whole window's decor view is searched, so the activity's
    // content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddQrCodeActivity_ViewBinding(final AddQrCodeActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", NormalTitleBar.class);
    view = Utils.findRequiredView(source, R.id.tv_store_name, "field 'mTvStoreName' and method 'selectStore'");
    target.mTvStoreName = Utils.castView(view, R.id.tv_store_name, "field 'mTvStoreName'", TextView.class);
    view_tv_store_name = view;
    // The debouncing listener ignores a tap that follows too closely on one already handled, so a
    // quick double tap calls selectStore once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectStore();
      }
    });
    target.mEtQrCodeName = Utils.findRequiredViewAsType(source, R.id.et_qr_code_name, "field 'mEtQrCodeName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'submit'");
    target.mBtnSubmit = Utils.castView(view, R.id.btn_submit, "field 'mBtnSubmit'", Button.class);
    view_btn_submit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddQrCodeActivity target = this.target;
    // Clearing target before the field resets makes a second unbind throw instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mTvStoreName = null;
    target.mEtQrCodeName = null;
    target.mBtnSubmit = null;

    view_tv_store_name.setOnClickListener(null);
    view_tv_store_name = null;
    view_btn_submit.setOnClickListener(null);
    view_btn_submit = null;
  }
}
