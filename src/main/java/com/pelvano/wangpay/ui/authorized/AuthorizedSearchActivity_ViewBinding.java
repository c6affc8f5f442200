/*
 * Binds the search screen's views into AuthorizedSearchActivity fields and routes their clicks to
 * its handlers, then undoes both on unbind. The two-argument constructor looks up each view under
 * the source root, casts it and stores it in the matching target field. For six clickable views it
 * also keeps the view in a private field and attaches a debouncing listener. unbind clears the
 * target fields and those six listeners, and it can succeed only once, because it clears the
 * target reference first and any later call throws.
 */
package com.pelvano.wangpay.ui.authorized;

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

public class AuthorizedSearchActivity_ViewBinding implements Unbinder {
  private AuthorizedSearchActivity target;

  /**
   * Views that get a click listener are kept here so unbind can detach the listener. Views without
   * a handler need no such field.
   */
  private View btnBackClickView;

  private View btnCaptureClickView;

  private View tvStartTimeClickView;

  private View tvEndTimeClickView;

  private View btnResetClickView;

  private View btnSubmitClickView;

  @UiThread
  public AuthorizedSearchActivity_ViewBinding(AuthorizedSearchActivity target) {
    // Searches under the window's decor view, so the activity's layout must already be set, or the
    // required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthorizedSearchActivity_ViewBinding(final AuthorizedSearchActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when the id is absent, and puts the quoted
    // field and method description in the message. castView throws when the view is not an
    // ImageView.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    btnBackClickView = view;
    // The debouncing listener ignores repeated clicks that arrive in quick succession, so a fast
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // btnBack, btnCapture and btnReset all call the same onViewClicked, which has to tell them
        // apart by the view it receives.
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are looked up and type-checked in one call.
    target.etSearchCode = Utils.findRequiredViewAsType(source, R.id.et_search_code, "field 'etSearchCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_capture, "field 'btnCapture' and method 'onViewClicked'");
    target.btnCapture = Utils.castView(view, R.id.btn_capture, "field 'btnCapture'", ImageView.class);
    btnCaptureClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.searchTitleBar = Utils.findRequiredViewAsType(source, R.id.search_title_bar, "field 'searchTitleBar'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // The start and end date fields each have their own handler, setStartTime and setEndTime,
    // instead of sharing onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'setStartTime'");
    target.tvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    tvStartTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setStartTime(p0);
      }
    });
    target.tvStartHs = Utils.findRequiredViewAsType(source, R.id.tv_start_hs, "field 'tvStartHs'", TextView.class);
    target.layoutStartTime = Utils.findRequiredViewAsType(source, R.id.layout_start_time, "field 'layoutStartTime'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'setEndTime'");
    target.tvEndTime = Utils.castView(view, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    tvEndTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setEndTime(p0);
      }
    });
    target.tvEndHs = Utils.findRequiredViewAsType(source, R.id.tv_end_hs, "field 'tvEndHs'", TextView.class);
    target.layoutEndTime = Utils.findRequiredViewAsType(source, R.id.layout_end_time, "field 'layoutEndTime'", LinearLayout.class);
    target.recyclerViewStore = Utils.findRequiredViewAsType(source, R.id.recycler_view_store, "field 'recyclerViewStore'", RecyclerView.class);
    target.recyclerViewCashier = Utils.findRequiredViewAsType(source, R.id.recycler_view_cashier, "field 'recyclerViewCashier'", RecyclerView.class);
    target.recyclerViewMoneyCode = Utils.findRequiredViewAsType(source, R.id.recycler_view_money_code, "field 'recyclerViewMoneyCode'", RecyclerView.class);
    target.recyclerViewSale = Utils.findRequiredViewAsType(source, R.id.recycler_view_sale, "field 'recyclerViewSale'", RecyclerView.class);
    target.recyclerViewTerminal = Utils.findRequiredViewAsType(source, R.id.recycler_view_terminal, "field 'recyclerViewTerminal'", RecyclerView.class);
    target.layoutMoreSearch = Utils.findRequiredViewAsType(source, R.id.layout_more_search, "field 'layoutMoreSearch'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_reset, "field 'btnReset' and method 'onViewClicked'");
    target.btnReset = Utils.castView(view, R.id.btn_reset, "field 'btnReset'", TextView.class);
    btnResetClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The submit button is routed to its own handler, submit, not to onViewClicked.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'submit'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", TextView.class);
    btnSubmitClickView = view;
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
    AuthorizedSearchActivity target = this.target;
    // A second unbind finds target already null and throws, even if the first call stopped
    // partway, because target is cleared before anything else.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field leaves the activity with no references into the released layout.
    target.btnBack = null;
    target.etSearchCode = null;
    target.btnCapture = null;
    target.searchTitleBar = null;
    target.recyclerView = null;
    target.tvStartTime = null;
    target.tvStartHs = null;
    target.layoutStartTime = null;
    target.tvEndTime = null;
    target.tvEndHs = null;
    target.layoutEndTime = null;
    target.recyclerViewStore = null;
    target.recyclerViewCashier = null;
    target.recyclerViewMoneyCode = null;
    target.recyclerViewSale = null;
    target.recyclerViewTerminal = null;
    target.layoutMoreSearch = null;
    target.btnReset = null;
    target.btnSubmit = null;

    // Each listener is removed before its view is dropped, so a released view can no longer call
    // back into the activity.
    btnBackClickView.setOnClickListener(null);
    btnBackClickView = null;
    btnCaptureClickView.setOnClickListener(null);
    btnCaptureClickView = null;
    tvStartTimeClickView.setOnClickListener(null);
    tvStartTimeClickView = null;
    tvEndTimeClickView.setOnClickListener(null);
    tvEndTimeClickView = null;
    btnResetClickView.setOnClickListener(null);
    btnResetClickView = null;
    btnSubmitClickView.setOnClickListener(null);
    btnSubmitClickView = null;
  }
}
