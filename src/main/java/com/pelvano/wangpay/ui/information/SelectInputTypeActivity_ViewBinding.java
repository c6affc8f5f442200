/*
 * ButterKnife binding for SelectInputTypeActivity. It finds the title bar, both option layouts,
 * the promoter input and the submit button under a root view and assigns them to the activity's
 * fields. Both option layouts send debounced clicks to switchType with the clicked view, and the
 * submit button calls submit. unbind clears all five fields, detaches the three listeners and
 * throws on a second call.
 */
package com.pelvano.wangpay.ui.information;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvano.wangpay.R;
import com.pelvano.wangpay.widget.NormalTitleBar;

public class SelectInputTypeActivity_ViewBinding implements Unbinder {
  private SelectInputTypeActivity target;

  /**
   * The three view fields keep the clickable views so unbind can remove their listeners;
   * view7f0901ed is the personal option layout.
   */
  private View view7f0901ed;

  /**
   * The promoter option layout.
   */
  private View view7f0901ee;

  /**
   * The submit button.
   */
  private View view7f0900ae;

  @UiThread
  public SelectInputTypeActivity_ViewBinding(SelectInputTypeActivity target) {
    // Decor view as root lets the lookups cover the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectInputTypeActivity_ViewBinding(final SelectInputTypeActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", NormalTitleBar.class);
    // Both option layouts share switchType, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.group_personal, "field 'mGroupPersonal' and method 'switchType'");
    target.mGroupPersonal = Utils.castView(view, R.id.group_personal, "field 'mGroupPersonal'", LinearLayout.class);
    view7f0901ed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.switchType(p0);
      }
    });
    // The input gets no listener here; initView sets its click listener.
    target.mEtPromoterUserId = Utils.findRequiredViewAsType(source, R.id.et_promoter_user_id, "field 'mEtPromoterUserId'", EditText.class);
    view = Utils.findRequiredView(source, R.id.group_promoter, "field 'mGroupPromoter' and method 'switchType'");
    target.mGroupPromoter = Utils.castView(view, R.id.group_promoter, "field 'mGroupPromoter'", LinearLayout.class);
    view7f0901ee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.switchType(p0);
      }
    });
    // Throws when btn_submit is missing or is not a Button, naming the field and method in the
    // message.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'submit'");
    target.mBtnSubmit = Utils.castView(view, R.id.btn_submit, "field 'mBtnSubmit'", Button.class);
    view7f0900ae = view;
    // Debouncing ignores further taps until the main thread has handled this one, so a double tap
    // does not run submit twice.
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
    SelectInputTypeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mGroupPersonal = null;
    target.mEtPromoterUserId = null;
    target.mGroupPromoter = null;
    target.mBtnSubmit = null;

    // Removing the listeners drops their references to the activity.
    view7f0901ed.setOnClickListener(null);
    view7f0901ed = null;
    view7f0901ee.setOnClickListener(null);
    view7f0901ee = null;
    view7f0900ae.setOnClickListener(null);
    view7f0900ae = null;
  }
}
