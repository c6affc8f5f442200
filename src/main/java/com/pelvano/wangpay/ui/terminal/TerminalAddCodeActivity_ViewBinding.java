/*
 * Wires a TerminalAddCodeActivity to its layout. The constructor finds the title bar, the label,
 * the name field and the submit button by id. Clicks on the submit button go to the activity's
 * submit method through a debouncing listener. unbind nulls those fields and detaches the
 * listener, and throws if called a second time.
 */
package com.pelvano.wangpay.ui.terminal;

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

public class TerminalAddCodeActivity_ViewBinding implements Unbinder {
  private TerminalAddCodeActivity target;

  private View submitClickView;

  @UiThread
  public TerminalAddCodeActivity_ViewBinding(TerminalAddCodeActivity target) {
    // The decor view is the lookup root, so the content view must already be set or the required
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TerminalAddCodeActivity_ViewBinding(final TerminalAddCodeActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", NormalTitleBar.class);
    target.mTvQrCodeName = Utils.findRequiredViewAsType(source, R.id.tv_qr_code_name, "field 'mTvQrCodeName'", TextView.class);
    target.mEtQrCodeName = Utils.findRequiredViewAsType(source, R.id.et_qr_code_name, "field 'mEtQrCodeName'", EditText.class);
    // Found once as a plain View, so the same instance serves as the button field and as the click
    // source kept for unbind.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'submit'");
    target.mBtnSubmit = Utils.castView(view, R.id.btn_submit, "field 'mBtnSubmit'", Button.class);
    submitClickView = view;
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
    TerminalAddCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mTvQrCodeName = null;
    target.mEtQrCodeName = null;
    target.mBtnSubmit = null;

    // Detaching the listener drops its reference to the activity, which it holds in order to call
    // submit.
    submitClickView.setOnClickListener(null);
    submitClickView = null;
  }
}
