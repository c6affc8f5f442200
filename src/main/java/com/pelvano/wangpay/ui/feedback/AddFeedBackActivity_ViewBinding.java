/*
 * Wires AddFeedBackActivity's views. The constructor looks up five fields by id under a root view
 * and attaches the submit handler to the button, keeping that button in view7f0900ae so unbind can
 * detach it. unbind clears the fields and the listener, and can run once per binding.
 */
package com.pelvano.wangpay.ui.feedback;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvano.wangpay.R;
import com.pelvano.wangpay.widget.NormalTitleBar;

public class AddFeedBackActivity_ViewBinding implements Unbinder {
  private AddFeedBackActivity target;

  private View view7f0900ae;

  @UiThread
  public AddFeedBackActivity_ViewBinding(AddFeedBackActivity target) {
    // Uses the window's decor view as the root, so every id is looked up across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddFeedBackActivity_ViewBinding(final AddFeedBackActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type throws, and the quoted text names the field in that
    // error.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", NormalTitleBar.class);
    target.mEtTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'mEtTitle'", EditText.class);
    target.mEtContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'mEtContent'", EditText.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.typeList = Utils.findRequiredViewAsType(source, R.id.type_list, "field 'typeList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'submit'");
    view7f0900ae = view;
    // The debouncing listener suppresses rapid repeat taps, so a burst of taps does not send
    // several submissions.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddFeedBackActivity target = this.target;
    // A second call throws because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mEtTitle = null;
    target.mEtContent = null;
    target.mRecyclerView = null;
    target.typeList = null;

    view7f0900ae.setOnClickListener(null);
    view7f0900ae = null;
  }
}
