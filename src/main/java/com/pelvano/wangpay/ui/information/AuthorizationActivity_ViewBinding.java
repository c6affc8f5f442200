/*
 * ButterKnife binding for AuthorizationActivity. The constructor finds the title bar, info text
 * and submit button under a root view, stores them in the activity's fields and attaches a
 * debounced click listener that calls download. unbind reverses this by clearing the fields and
 * the listener, and it can run only once.
 */
package com.pelvano.wangpay.ui.information;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvano.wangpay.R;
import com.pelvano.wangpay.widget.NormalTitleBar;

public class AuthorizationActivity_ViewBinding implements Unbinder {
  private AuthorizationActivity target;

  /**
   * Kept so unbind can detach the submit button's click listener.
   */
  private View view7f0900ae;

  @UiThread
  public AuthorizationActivity_ViewBinding(AuthorizationActivity target) {
    // Uses the window's decor view as root so every view in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthorizationActivity_ViewBinding(final AuthorizationActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has another type; the quoted text names the field in
    // that error.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", NormalTitleBar.class);
    target.mTvAuthorizationInfo = Utils.findRequiredViewAsType(source, R.id.tv_authorization_info, "field 'mTvAuthorizationInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'download'");
    target.mBtnSubmit = Utils.castView(view, R.id.btn_submit, "field 'mBtnSubmit'", TextView.class);
    view7f0900ae = view;
    // Debounced, so further clicks are ignored until the main thread has handled this one, keeping
    // download from running twice on a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.download();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthorizationActivity target = this.target;
    // Clearing target first makes a second unbind call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mTvAuthorizationInfo = null;
    target.mBtnSubmit = null;

    // Dropping the listener releases the anonymous class's reference to the activity.
    view7f0900ae.setOnClickListener(null);
    view7f0900ae = null;
  }
}
