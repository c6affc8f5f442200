/*
 * Butter Knife binding for the member list screen. It looks up each annotated view by id in the
 * given root and stores it in the activity's fields. The capture, fab and right buttons are wired
 * to scanCode, addMember and goManage. unbind can run only once: it nulls those fields and clears
 * the three click listeners.
 */
package com.pelvano.wangpay.ui.vip;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.pelvano.wangpay.R;

public class VipMemberManageActivity_ViewBinding implements Unbinder {
  private VipMemberManageActivity target;

  /**
   * The three clickable views are kept only so that unbind can detach their listeners.
   */
  private View viewBtnCapture;

  private View viewBtnFab;

  private View viewBtnRight;

  @UiThread
  public VipMemberManageActivity_ViewBinding(VipMemberManageActivity target) {
    // Binds against the window's decor view, so the activity's content must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VipMemberManageActivity_ViewBinding(final VipMemberManageActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws with the quoted field description if the id is missing or has
    // another type.
    target.mBtnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'mBtnBack'", ImageView.class);
    target.mEtSearchCode = Utils.findRequiredViewAsType(source, R.id.et_search_code, "field 'mEtSearchCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_capture, "field 'mBtnCapture' and method 'scanCode'");
    target.mBtnCapture = Utils.castView(view, R.id.btn_capture, "field 'mBtnCapture'", ImageView.class);
    viewBtnCapture = view;
    // DebouncingOnClickListener ignores a second click arriving in the same burst, so a double tap
    // opens the scan screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.scanCode();
      }
    });
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar_layout, "field 'mTitleBar'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_fab, "field 'mBtnFab' and method 'addMember'");
    target.mBtnFab = Utils.castView(view, R.id.btn_fab, "field 'mBtnFab'", FloatingActionButton.class);
    viewBtnFab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addMember();
      }
    });
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    // btn_right has no field in the activity; it is looked up only to attach the goManage click.
    view = Utils.findRequiredView(source, R.id.btn_right, "method 'goManage'");
    viewBtnRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goManage();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VipMemberManageActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnBack = null;
    target.mEtSearchCode = null;
    target.mBtnCapture = null;
    target.mTitleBar = null;
    target.mRecyclerView = null;
    target.mBtnFab = null;
    target.mRefreshLayout = null;

    // Removing the listeners drops the anonymous classes that reference the activity through
    // target.
    viewBtnCapture.setOnClickListener(null);
    viewBtnCapture = null;
    viewBtnFab.setOnClickListener(null);
    viewBtnFab = null;
    viewBtnRight.setOnClickListener(null);
    viewBtnRight = null;
  }
}
