/*
 * Connects a PubRechargePresentActivity to its layout. The constructor looks up each required view
 * by id, stores it in the activity's fields, and wires click listeners from five views to the
 * activity's date, hour and card handlers. Those five clickable views are also kept here so that
 * unbind can detach their listeners and then null every field it filled. unbind may run once; a
 * second call throws.
 */
package com.pelvano.wangpay.ui.vip;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvano.wangpay.R;
import com.pelvano.wangpay.widget.ExpandableLayout;
import com.pelvano.wangpay.widget.NormalTitleBar;

public class PubRechargePresentActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private PubRechargePresentActivity target;

  /**
   * This and the four fields below are click sources kept only so unbind can remove their
   * listeners; each name reflects the handler its view triggers.
   */
  private View startDateClick;

  private View startHsClick;

  private View endDateClick;

  private View endHsClick;

  private View selectCardClick;

  @UiThread
  public PubRechargePresentActivity_ViewBinding(PubRechargePresentActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PubRechargePresentActivity_ViewBinding(final PubRechargePresentActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws an IllegalStateException naming the field when the id is absent or the
    // view has another type, so layout ids and field types must stay in step.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", NormalTitleBar.class);
    target.mTvActiveName = Utils.findRequiredViewAsType(source, R.id.tv_active_name, "field 'mTvActiveName'", TextView.class);
    target.mEtActiveName = Utils.findRequiredViewAsType(source, R.id.et_active_name, "field 'mEtActiveName'", EditText.class);
    target.mTvActiveTime = Utils.findRequiredViewAsType(source, R.id.tv_active_time, "field 'mTvActiveTime'", TextView.class);
    target.mRadioForever = Utils.findRequiredViewAsType(source, R.id.radio_forever, "field 'mRadioForever'", RadioButton.class);
    target.mRadioSetTime = Utils.findRequiredViewAsType(source, R.id.radio_set_time, "field 'mRadioSetTime'", RadioButton.class);
    target.mTimeRadioGroup = Utils.findRequiredViewAsType(source, R.id.time_radio_group, "field 'mTimeRadioGroup'", RadioGroup.class);
    target.mLayoutSelectType = Utils.findRequiredViewAsType(source, R.id.layout_select_type, "field 'mLayoutSelectType'", LinearLayout.class);
    // A view that is both a field and a click target is found once as a plain View and then cast;
    // the description names both the field and the method, so an error message points at either.
    view = Utils.findRequiredView(source, R.id.tv_start_date, "field 'mTvStartDate' and method 'selectStartDate'");
    target.mTvStartDate = Utils.castView(view, R.id.tv_start_date, "field 'mTvStartDate'", TextView.class);
    startDateClick = view;
    // The debouncing listener drops a click that arrives before the previous one's re-enable has
    // been posted back to the main thread, so a quick double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectStartDate();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_start_hs, "field 'mTvStartHs' and method 'setStartHs'");
    target.mTvStartHs = Utils.castView(view, R.id.tv_start_hs, "field 'mTvStartHs'", TextView.class);
    startHsClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike the date handlers, the hour handlers receive the tapped view.
        target.setStartHs(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_date, "field 'mTvEndDate' and method 'selectEndDate'");
    target.mTvEndDate = Utils.castView(view, R.id.tv_end_date, "field 'mTvEndDate'", TextView.class);
    endDateClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectEndDate();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_hs, "field 'mTvEndHs' and method 'setEndHs'");
    target.mTvEndHs = Utils.castView(view, R.id.tv_end_hs, "field 'mTvEndHs'", TextView.class);
    endHsClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setEndHs(p0);
      }
    });
    target.mLayoutSetTime = Utils.findRequiredViewAsType(source, R.id.layout_set_time, "field 'mLayoutSetTime'", ExpandableLayout.class);
    target.mBtnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'mBtnSubmit'", Button.class);
    target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.layout_input_recharge_items, "field 'mLinearLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_select_card, "field 'mTvSelectCard' and method 'selectCard'");
    target.mTvSelectCard = Utils.castView(view, R.id.tv_select_card, "field 'mTvSelectCard'", TextView.class);
    selectCardClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectCard();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PubRechargePresentActivity target = this.target;
    // Guards against a second unbind; the field is cleared before any other work so this check
    // holds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its view references after unbinding.
    target.mTitleBar = null;
    target.mTvActiveName = null;
    target.mEtActiveName = null;
    target.mTvActiveTime = null;
    target.mRadioForever = null;
    target.mRadioSetTime = null;
    target.mTimeRadioGroup = null;
    target.mLayoutSelectType = null;
    target.mTvStartDate = null;
    target.mTvStartHs = null;
    target.mTvEndDate = null;
    target.mTvEndHs = null;
    target.mLayoutSetTime = null;
    target.mBtnSubmit = null;
    target.mLinearLayout = null;
    target.mTvSelectCard = null;

    // Listeners are removed so the views no longer hold anonymous listeners that reference the
    // activity.
    startDateClick.setOnClickListener(null);
    startDateClick = null;
    startHsClick.setOnClickListener(null);
    startHsClick = null;
    endDateClick.setOnClickListener(null);
    endDateClick = null;
    endHsClick.setOnClickListener(null);
    endHsClick = null;
    selectCardClick.setOnClickListener(null);
    selectCardClick = null;
  }
}
