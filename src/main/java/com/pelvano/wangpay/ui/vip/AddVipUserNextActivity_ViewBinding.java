/*
 * Connects the activity's fields and click handlers to its layout views, then disconnects them
 * again on unbind. The constructor looks up each view by id under source, checks its type and
 * assigns the matching field. The five tappable views (sex, card, details toggle, birthday and
 * area) also get a click listener that calls the activity's handler, and each is kept in its own
 * field. unbind reverses all of this by clearing every field and listener, and it refuses a second
 * call.
 */
package com.pelvano.wangpay.ui.vip;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvano.wangpay.R;
import com.pelvano.wangpay.widget.ExpandableLayout;
import com.pelvano.wangpay.widget.NormalTitleBar;
import com.veldeza.commonlib.widget.step.StepView;

/**
 * Holds the target and the five clickable views only so that unbind can reach them after
 * construction.
 */
public class AddVipUserNextActivity_ViewBinding implements Unbinder {

  private AddVipUserNextActivity target;

  private View layoutMemberSexView;

  private View layoutMemberCardView;

  private View detailMemberInfoView;

  private View layoutMemberBirthdayView;

  private View layoutMemberAreaView;

  @UiThread
  public AddVipUserNextActivity_ViewBinding(AddVipUserNextActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddVipUserNextActivity_ViewBinding(
      AddVipUserNextActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception that names the field if the id is missing or the view
    // has another type, so a layout change that drops or retypes a view shows up at bind time.
    target.mTitleBar = Utils.findRequiredViewAsType(
        source,
        R.id.title_bar,
        "field 'mTitleBar'",
        NormalTitleBar.class);
    target.mTitleMemberInfo = Utils.findRequiredViewAsType(
        source,
        R.id.title_member_info,
        "field 'mTitleMemberInfo'",
        TextView.class);
    target.mEtMemberTel = Utils.findRequiredViewAsType(
        source,
        R.id.et_member_tel,
        "field 'mEtMemberTel'",
        TextView.class);
    target.mLayoutMemberTel = Utils.findRequiredViewAsType(
        source,
        R.id.layout_member_tel,
        "field 'mLayoutMemberTel'",
        LinearLayout.class);
    target.mEtMemberName = Utils.findRequiredViewAsType(
        source,
        R.id.et_member_name,
        "field 'mEtMemberName'",
        EditText.class);
    target.mLayoutMemberName = Utils.findRequiredViewAsType(
        source,
        R.id.layout_member_name,
        "field 'mLayoutMemberName'",
        LinearLayout.class);
    target.mTvMemberSex = Utils.findRequiredViewAsType(
        source,
        R.id.tv_member_sex,
        "field 'mTvMemberSex'",
        TextView.class);
    // A clickable view is found once, then cast for the field and also stored, because unbind must
    // later remove its listener.
    view = Utils.findRequiredView(
        source,
        R.id.layout_member_sex,
        "field 'mLayoutMemberSex' and method 'selectSex'");
    target.mLayoutMemberSex = Utils.castView(view, R.id.layout_member_sex,
        "field 'mLayoutMemberSex'",
        LinearLayout.class);
    layoutMemberSexView = view;
    // The debouncing listener suppresses taps that follow each other too quickly, so a fast double
    // tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectSex();
      }
    });
    target.mTvMemberCard = Utils.findRequiredViewAsType(
        source,
        R.id.tv_member_card,
        "field 'mTvMemberCard'",
        TextView.class);
    view = Utils.findRequiredView(
        source,
        R.id.layout_member_card,
        "field 'mLayoutMemberCard' and method 'selectVipCard'");
    target.mLayoutMemberCard = Utils.castView(view, R.id.layout_member_card,
        "field 'mLayoutMemberCard'",
        LinearLayout.class);
    layoutMemberCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectVipCard();
      }
    });
    // detail_member_info is bound as a TextView, and a tap on it toggles the details section.
    view = Utils.findRequiredView(
        source,
        R.id.detail_member_info,
        "field 'mDetailMemberInfo' and method 'toggleMemberInfo'");
    target.mDetailMemberInfo = Utils.castView(view, R.id.detail_member_info,
        "field 'mDetailMemberInfo'",
        TextView.class);
    detailMemberInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toggleMemberInfo();
      }
    });
    target.mTvMemberBirthday = Utils.findRequiredViewAsType(
        source,
        R.id.tv_member_birthday, "field 'mTvMemberBirthday'",
        TextView.class);
    view = Utils.findRequiredView(
        source,
        R.id.layout_member_birthday,
        "field 'mLayoutMemberBirthday' and method 'selectBirthday'");
    target.mLayoutMemberBirthday = Utils.castView(view, R.id.layout_member_birthday,
        "field 'mLayoutMemberBirthday'",
        LinearLayout.class);
    layoutMemberBirthdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectBirthday();
      }
    });
    target.mTvProvinceName = Utils.findRequiredViewAsType(
        source,
        R.id.tv_province_name, "field 'mTvProvinceName'",
        TextView.class);
    target.mTvCityName = Utils.findRequiredViewAsType(
        source,
        R.id.tv_city_name,
        "field 'mTvCityName'",
        TextView.class);
    target.mTvDistrictName = Utils.findRequiredViewAsType(
        source,
        R.id.tv_district_name,
        "field 'mTvDistrictName'",
        TextView.class);
    view = Utils.findRequiredView(
        source,
        R.id.layout_member_area,
        "field 'mLayoutMemberArea' and method 'selectArea'");
    target.mLayoutMemberArea = Utils.castView(view, R.id.layout_member_area,
        "field 'mLayoutMemberArea'",
        LinearLayout.class);
    layoutMemberAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectArea();
      }
    });
    target.mTvRemainderNum = Utils.findRequiredViewAsType(
        source,
        R.id.tv_remainder_num,
        "field 'mTvRemainderNum'",
        TextView.class);
    target.mLayoutRemark = Utils.findRequiredViewAsType(
        source,
        R.id.layout_remark,
        "field 'mLayoutRemark'",
        LinearLayout.class);
    target.mEtRemark = Utils.findRequiredViewAsType(
        source,
        R.id.et_remark,
        "field 'mEtRemark'",
        EditText.class);
    target.mExpandedLayout = Utils.findRequiredViewAsType(
        source,
        R.id.expanded_layout,
        "field 'mExpandedLayout'",
        ExpandableLayout.class);
    target.mStepView = Utils.findRequiredViewAsType(
        source,
        R.id.step_view,
        "field 'mStepView'",
        StepView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddVipUserNextActivity target = this.target;
    // target is cleared first, so a second unbind throws instead of touching the fields again.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Every bound field is nulled, so the activity keeps no views after unbinding.
    target.mTitleBar = null;
    target.mTitleMemberInfo = null;
    target.mEtMemberTel = null;
    target.mLayoutMemberTel = null;
    target.mEtMemberName = null;
    target.mLayoutMemberName = null;
    target.mTvMemberSex = null;
    target.mLayoutMemberSex = null;
    target.mTvMemberCard = null;
    target.mLayoutMemberCard = null;
    target.mDetailMemberInfo = null;
    target.mTvMemberBirthday = null;
    target.mLayoutMemberBirthday = null;
    target.mTvProvinceName = null;
    target.mTvCityName = null;
    target.mTvDistrictName = null;
    target.mLayoutMemberArea = null;
    target.mTvRemainderNum = null;
    target.mLayoutRemark = null;
    target.mEtRemark = null;
    target.mExpandedLayout = null;
    target.mStepView = null;

    // Each listener is detached before its view reference is dropped; this relies on the
    // constructor having set all five views.
    layoutMemberSexView.setOnClickListener(null);
    layoutMemberSexView = null;
    layoutMemberCardView.setOnClickListener(null);
    layoutMemberCardView = null;
    detailMemberInfoView.setOnClickListener(null);
    detailMemberInfoView = null;
    layoutMemberBirthdayView.setOnClickListener(null);
    layoutMemberBirthdayView = null;
    layoutMemberAreaView.setOnClickListener(null);
    layoutMemberAreaView = null;
  }
}
