/*
 * Connects PoiListActivity's annotated fields to views found by id and sends back-button clicks to
 * back(). The one-argument constructor searches the window's decor view, so it has to run after
 * the content view is set. unbind nulls every field and detaches the click listener, and throws if
 * called twice.
 */
package com.pelvano.wangpay.ui.baidumap;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvano.wangpay.R;

public class PoiListActivity_ViewBinding implements Unbinder {
  @UiThread
  public PoiListActivity_ViewBinding(PoiListActivity target) {
    this(target, target.getWindow().getDecorView());
  }
  private PoiListActivity target;
  @UiThread
  public PoiListActivity_ViewBinding(final PoiListActivity target, View source) {
    this.target = target;
    View view;
    // Fails with an exception naming the field and method if the layout lacks this id.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'mBtnBack' and method 'back'");
    target.mBtnBack = Utils.castView(view, R.id.btn_back, "field 'mBtnBack'", ImageView.class);
    // Kept so that unbind can remove the click listener from this exact view.
    viewBtnBack = view;
    // The debouncing listener swallows rapid repeat taps, so back() runs once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    target.mEtSearchCode = Utils.findRequiredViewAsType(source, R.id.et_search_code, "field 'mEtSearchCode'", EditText.class);
    target.mBtnCapture = Utils.findRequiredViewAsType(source, R.id.btn_capture, "field 'mBtnCapture'", TextView.class);
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar_layout, "field 'mTitleBar'", LinearLayout.class);
    target.mLine = Utils.findRequiredView(source, R.id.line, "field 'mLine'");
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PoiListActivity target = this.target;
    // A second call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.mBtnBack = null;
    target.mEtSearchCode = null;
    target.mBtnCapture = null;
    target.mTitleBar = null;
    target.mLine = null;
    target.mRecyclerView = null;

    viewBtnBack.setOnClickListener(null);
    viewBtnBack = null;
  }

  private View viewBtnBack;
}
