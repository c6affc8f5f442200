/*
 * Fills AuthorizedFinishWindow's view fields from its inflated content view. It also attaches
 * debounced listeners to the back icon and the cancel button, and both forward to onViewClicked.
 * unbind undoes both steps and may run only once.
 */
package com.pelvano.wangpay.popwindow;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvano.wangpay.R;

public class AuthorizedFinishWindow_ViewBinding implements Unbinder {
  private AuthorizedFinishWindow target;

  /**
   * These two views are kept only so that unbind can detach their click listeners later.
   */
  private View ivBackView;
  private View btnCancelView;

  @UiThread
  public AuthorizedFinishWindow_ViewBinding(final AuthorizedFinishWindow target, View source) {
    this.target = target;

    View view;
    target.tvAuthorizedGathering = Utils.findRequiredViewAsType(source, R.id.tv_authorized_gathering, "field 'tvAuthorizedGathering'", TextView.class);
    target.tvAuthorizedRefund = Utils.findRequiredViewAsType(source, R.id.tv_authorized_refund, "field 'tvAuthorizedRefund'", TextView.class);
    target.layoutAuthorizedMoney = Utils.findRequiredViewAsType(source, R.id.layout_authorized_money, "field 'layoutAuthorizedMoney'", LinearLayout.class);
    target.etInputPsd = Utils.findRequiredViewAsType(source, R.id.et_input_psd, "field 'etInputPsd'", EditText.class);
    target.layoutAuthorizedPsd = Utils.findRequiredViewAsType(source, R.id.layout_authorized_psd, "field 'layoutAuthorizedPsd'", LinearLayout.class);
    target.btnSubmitRefund = Utils.findRequiredViewAsType(source, R.id.btn_submit_refund, "field 'btnSubmitRefund'", TextView.class);
    target.layoutBtn = Utils.findRequiredViewAsType(source, R.id.layout_btn, "field 'layoutBtn'", LinearLayout.class);
    // The back icon and the cancel button share one target method, which tells them apart by view
    // id.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    // DebouncingOnClickListener ignores a click that comes too soon after another, so a rapid
    // double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onViewClicked'");
    btnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthorizedFinishWindow target = this.target;
    // A null target means unbind already ran, so a second call throws instead of clearing anything
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAuthorizedGathering = null;
    target.tvAuthorizedRefund = null;
    target.layoutAuthorizedMoney = null;
    target.etInputPsd = null;
    target.layoutAuthorizedPsd = null;
    target.btnSubmitRefund = null;
    target.layoutBtn = null;

    // Detaching the listeners drops the anonymous classes that hold the window, so the views no
    // longer keep it reachable.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
  }
}
