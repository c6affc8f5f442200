/*
 * Connects a SearchOrderActivity's view fields and click handlers to the views of its layout, and
 * disconnects them again. The constructor finds each required id under the source view, checks its
 * type and stores it on the activity. Six clickable views are also kept in fields of their own,
 * each with a debouncing listener that forwards to an activity method. unbind must be called once
 * afterwards: it clears the activity fields and detaches those six listeners, and a second call
 * throws.
 */
package com.pelvano.wangpay.ui.search;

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

public class SearchOrderActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, and that is how a repeated unbind is
   * detected.
   */
  private SearchOrderActivity target;

  /**
   * Holds the back-button view only so unbind can remove its listener; the five fields below do
   * the same for capture, submit, start time, end time and reset.
   */
  private View view7f08014b;

  private View view7f0801e3;

  private View view7f080286;

  private View view7f08047b;

  private View view7f080478;

  private View view7f0803ea;

  @UiThread
  public SearchOrderActivity_ViewBinding(SearchOrderActivity target) {
    // Binding an activity directly uses its window's decor view as the root, so each id is
    // searched in the whole window hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchOrderActivity_ViewBinding(final SearchOrderActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent, and the description string names the field and
    // method for that error; castView then checks that the view is an ImageView.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'mBtnBack' and method 'back'");
    target.mBtnBack = Utils.castView(view, R.id.btn_back, "field 'mBtnBack'", ImageView.class);
    view7f08014b = view;
    // The debouncing listener ignores a repeat click that arrives before it re-enables itself, so
    // a quick double tap calls back only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back(p0);
      }
    });
    // Views with no click handler are found and type-checked in one call and keep no separate
    // field here.
    target.mEtSearchCode = Utils.findRequiredViewAsType(source, R.id.et_search_code, "field 'mEtSearchCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_capture, "field 'mBtnCapture' and method 'capture'");
    target.mBtnCapture = Utils.castView(view, R.id.btn_capture, "field 'mBtnCapture'", ImageView.class);
    view7f0801e3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // capture and reset take no argument, unlike back, submit, setStartTime and setEndTime,
        // which receive the clicked view.
        target.capture();
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mChannelRecyclerView = Utils.findRequiredViewAsType(source, R.id.channel_recycler_view, "field 'mChannelRecyclerView'", RecyclerView.class);
    target.mLayoutStartTime = Utils.findRequiredViewAsType(source, R.id.layout_start_time, "field 'mLayoutStartTime'", LinearLayout.class);
    target.mLayoutEndTime = Utils.findRequiredViewAsType(source, R.id.layout_end_time, "field 'mLayoutEndTime'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'submit'");
    target.mBtnSubmit = Utils.castView(view, R.id.btn_submit, "field 'mBtnSubmit'", TextView.class);
    view7f080286 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit(p0);
      }
    });
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.search_title_bar, "field 'mTitleBar'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'mTvStartTime' and method 'setStartTime'");
    target.mTvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'mTvStartTime'", TextView.class);
    view7f08047b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setStartTime(p0);
      }
    });
    target.mTvStartHs = Utils.findRequiredViewAsType(source, R.id.tv_start_hs, "field 'mTvStartHs'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'mTvEndTime' and method 'setEndTime'");
    target.mTvEndTime = Utils.castView(view, R.id.tv_end_time, "field 'mTvEndTime'", TextView.class);
    view7f080478 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setEndTime(p0);
      }
    });
    target.mTvEndHs = Utils.findRequiredViewAsType(source, R.id.tv_end_hs, "field 'mTvEndHs'", TextView.class);
    target.mRecyclerViewCashier = Utils.findRequiredViewAsType(source, R.id.recycler_view_cashier, "field 'mRecyclerViewCashier'", RecyclerView.class);
    target.mRecyclerViewStore = Utils.findRequiredViewAsType(source, R.id.recycler_view_store, "field 'mRecyclerViewStore'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_reset, "field 'mBtnReset' and method 'reset'");
    target.mBtnReset = Utils.castView(view, R.id.btn_reset, "field 'mBtnReset'", TextView.class);
    view7f0803ea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reset();
      }
    });
    target.mRecyclerViewSale = Utils.findRequiredViewAsType(source, R.id.recycler_view_sale, "field 'mRecyclerViewSale'", RecyclerView.class);
    target.mRecyclerViewMoneyCode = Utils.findRequiredViewAsType(source, R.id.recycler_view_money_code, "field 'mRecyclerViewMoneyCode'", RecyclerView.class);
    target.mLayoutMoreSearch = Utils.findRequiredViewAsType(source, R.id.layout_more_search, "field 'mLayoutMoreSearch'", LinearLayout.class);
    target.mRecyclerViewTerminal = Utils.findRequiredViewAsType(source, R.id.recycler_view_terminal, "field 'mRecyclerViewTerminal'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchOrderActivity target = this.target;
    // A second unbind throws instead of touching fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the binding keeps no reference to the activity afterwards.
    this.target = null;

    // Nulling the bound fields lets the views be collected while the activity lives on; activity
    // code must not use them after unbind.
    target.mBtnBack = null;
    target.mEtSearchCode = null;
    target.mBtnCapture = null;
    target.mRecyclerView = null;
    target.mChannelRecyclerView = null;
    target.mLayoutStartTime = null;
    target.mLayoutEndTime = null;
    target.mBtnSubmit = null;
    target.mTitleBar = null;
    target.mTvStartTime = null;
    target.mTvStartHs = null;
    target.mTvEndTime = null;
    target.mTvEndHs = null;
    target.mRecyclerViewCashier = null;
    target.mRecyclerViewStore = null;
    target.mBtnReset = null;
    target.mRecyclerViewSale = null;
    target.mRecyclerViewMoneyCode = null;
    target.mLayoutMoreSearch = null;
    target.mRecyclerViewTerminal = null;

    // Each anonymous listener captures the activity as target, so removing them keeps the views
    // from holding the activity.
    view7f08014b.setOnClickListener(null);
    view7f08014b = null;
    view7f0801e3.setOnClickListener(null);
    view7f0801e3 = null;
    view7f080286.setOnClickListener(null);
    view7f080286 = null;
    view7f08047b.setOnClickListener(null);
    view7f08047b = null;
    view7f080478.setOnClickListener(null);
    view7f080478 = null;
    view7f0803ea.setOnClickListener(null);
    view7f0803ea = null;
  }
}
