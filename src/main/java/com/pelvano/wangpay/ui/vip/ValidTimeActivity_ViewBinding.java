/*
 * Connects a ValidTimeActivity to its layout. The constructor finds each required view by id and
 * fills the activity's fields. It routes clicks from the three type rows to selectType and from
 * the end-time field to selectTime. The four clickable views are kept so that unbind can remove
 * their listeners and null every field; unbind works once and throws if repeated.
 */
package com.pelvano.wangpay.ui.vip;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvano.wangpay.R;
import com.pelvano.wangpay.widget.NormalTitleBar;

public class ValidTimeActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; it is null after unbind, which makes a repeated unbind fail.
   */
  private ValidTimeActivity target;

  /**
   * This and the three fields below are click sources kept only for unbind; the three row views
   * all call the same handler.
   */
  private View foreverClick;

  private View byDateClick;

  private View byTimeClick;

  private View endTimeClick;

  @UiThread
  public ValidTimeActivity_ViewBinding(ValidTimeActivity target) {
    // Searches the whole window's decor view for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ValidTimeActivity_ViewBinding(final ValidTimeActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", NormalTitleBar.class);
    // A missing id or a wrong view type throws an IllegalStateException naming the field, so
    // layout ids and field types must match.
    view = Utils.findRequiredView(source, R.id.layout_forever, "field 'mLayoutForever' and method 'selectType'");
    target.mLayoutForever = Utils.castView(view, R.id.layout_forever, "field 'mLayoutForever'", RelativeLayout.class);
    foreverClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped row is passed on, and selectType tells the rows apart by its id.
        target.selectType(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_by_date, "field 'mLayoutByDate' and method 'selectType'");
    target.mLayoutByDate = Utils.castView(view, R.id.layout_by_date, "field 'mLayoutByDate'", RelativeLayout.class);
    byDateClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectType(p0);
      }
    });
    target.mTvEndDate = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'mTvEndDate'", EditText.class);
    target.mLayoutInputDate = Utils.findRequiredViewAsType(source, R.id.layout_input_date, "field 'mLayoutInputDate'", LinearLayout.class);
    // mLine is bound as a plain View with no cast.
    target.mLine = Utils.findRequiredView(source, R.id.line, "field 'mLine'");
    view = Utils.findRequiredView(source, R.id.layout_by_time, "field 'mLayoutByTime' and method 'selectType'");
    target.mLayoutByTime = Utils.castView(view, R.id.layout_by_time, "field 'mLayoutByTime'", RelativeLayout.class);
    byTimeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectType(p0);
      }
    });
    target.mTvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'mTvStartTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'mTvEndTime' and method 'selectTime'");
    target.mTvEndTime = Utils.castView(view, R.id.tv_end_time, "field 'mTvEndTime'", TextView.class);
    endTimeClick = view;
    // Debouncing drops a tap that arrives before the previous one's re-enable runs, so a quick
    // double tap opens one date picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectTime();
      }
    });
    target.mLayoutInputTime = Utils.findRequiredViewAsType(source, R.id.layout_input_time, "field 'mLayoutInputTime'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ValidTimeActivity target = this.target;
    // Clearing target first makes any second call hit this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mLayoutForever = null;
    target.mLayoutByDate = null;
    target.mTvEndDate = null;
    target.mLayoutInputDate = null;
    target.mLine = null;
    target.mLayoutByTime = null;
    target.mTvStartTime = null;
    target.mTvEndTime = null;
    target.mLayoutInputTime = null;

    // Removing the listeners stops the views from keeping the activity reachable through them.
    foreverClick.setOnClickListener(null);
    foreverClick = null;
    byDateClick.setOnClickListener(null);
    byDateClick = null;
    byTimeClick.setOnClickListener(null);
    byTimeClick = null;
    endTimeClick.setOnClickListener(null);
    endTimeClick = null;
  }
}
