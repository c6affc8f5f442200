/*
 * Connects VipUserDetailActivity's view fields to the views in its layout by id and routes taps on
 * four of them to the activity's handlers. The constructor looks up each required view, stores it
 * in the matching activity field and attaches debounced click listeners. The clickable views are
 * also kept here. unbind later nulls every activity field and detaches those listeners, and it can
 * run only once per binding.
 */
package com.pelvano.wangpay.ui.vip;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvano.wangpay.R;
import com.pelvano.wangpay.widget.NormalTitleBar;

public class VipUserDetailActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; null after unbind, which is how a second unbind is detected.
   */
  private VipUserDetailActivity target;

  /**
   * The four clickable views are kept so that unbind can remove their listeners.
   */
  private View addScoreView;

  private View subtractScoreView;

  private View memberBuyView;

  private View bindWxView;

  @UiThread
  public VipUserDetailActivity_ViewBinding(VipUserDetailActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VipUserDetailActivity_ViewBinding(final VipUserDetailActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing or the view has a different type, so a layout
    // change shows up here at bind time.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", NormalTitleBar.class);
    target.mIvTop = Utils.findRequiredViewAsType(source, R.id.iv_top, "field 'mIvTop'", ImageView.class);
    target.mIvVipHead = Utils.findRequiredViewAsType(source, R.id.iv_vip_head, "field 'mIvVipHead'", ImageView.class);
    target.mTvVipName = Utils.findRequiredViewAsType(source, R.id.tv_vip_name, "field 'mTvVipName'", TextView.class);
    target.mTvVipTel = Utils.findRequiredViewAsType(source, R.id.tv_vip_tel, "field 'mTvVipTel'", TextView.class);
    target.mTvCardNum = Utils.findRequiredViewAsType(source, R.id.tv_card_num, "field 'mTvCardNum'", TextView.class);
    target.mLayoutCardNum = Utils.findRequiredViewAsType(source, R.id.layout_card_num, "field 'mLayoutCardNum'", LinearLayout.class);
    target.mTvConsumptionTotal = Utils.findRequiredViewAsType(source, R.id.tv_consumption_total, "field 'mTvConsumptionTotal'", TextView.class);
    target.mTvConsumptionCount = Utils.findRequiredViewAsType(source, R.id.tv_consumption_count, "field 'mTvConsumptionCount'", TextView.class);
    target.mLayoutConsumption = Utils.findRequiredViewAsType(source, R.id.layout_consumption, "field 'mLayoutConsumption'", LinearLayout.class);
    target.mTvCurrentScore = Utils.findRequiredViewAsType(source, R.id.tv_current_score, "field 'mTvCurrentScore'", TextView.class);
    // Clickable views are found as a plain View, then cast for the field, so the same object gets
    // both the field and the listener.
    view = Utils.findRequiredView(source, R.id.btn_add_score, "field 'mBtnAddScore' and method 'addOrSubtractScore'");
    target.mBtnAddScore = Utils.castView(view, R.id.btn_add_score, "field 'mBtnAddScore'", ImageView.class);
    addScoreView = view;
    // DebouncingOnClickListener suppresses rapid repeated taps, so a double tap opens only one
    // score pop-up.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed on so addOrSubtractScore can tell add from subtract by its id.
        target.addOrSubtractScore(p0);
      }
    });
    // The subtract button routes to the same handler as add.
    view = Utils.findRequiredView(source, R.id.btn_subtract_score, "field 'mBtnSubtractScore' and method 'addOrSubtractScore'");
    target.mBtnSubtractScore = Utils.castView(view, R.id.btn_subtract_score, "field 'mBtnSubtractScore'", ImageView.class);
    subtractScoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addOrSubtractScore(p0);
      }
    });
    target.mLayoutScore = Utils.findRequiredViewAsType(source, R.id.layout_score, "field 'mLayoutScore'", LinearLayout.class);
    target.mTvVipCard = Utils.findRequiredViewAsType(source, R.id.tv_vip_card, "field 'mTvVipCard'", TextView.class);
    target.mLayoutVipCard = Utils.findRequiredViewAsType(source, R.id.layout_vip_card, "field 'mLayoutVipCard'", LinearLayout.class);
    target.mTvVipUserCoupon = Utils.findRequiredViewAsType(source, R.id.tv_vip_user_coupon, "field 'mTvVipUserCoupon'", TextView.class);
    target.mLayoutCoupon = Utils.findRequiredViewAsType(source, R.id.layout_coupon, "field 'mLayoutCoupon'", LinearLayout.class);
    target.mTvCreateCardTime = Utils.findRequiredViewAsType(source, R.id.tv_create_card_time, "field 'mTvCreateCardTime'", TextView.class);
    target.mLayoutOpenTime = Utils.findRequiredViewAsType(source, R.id.layout_open_time, "field 'mLayoutOpenTime'", LinearLayout.class);
    target.mTvVipUserBirthday = Utils.findRequiredViewAsType(source, R.id.tv_vip_user_birthday, "field 'mTvVipUserBirthday'", TextView.class);
    target.mLayoutBirthday = Utils.findRequiredViewAsType(source, R.id.layout_birthday, "field 'mLayoutBirthday'", LinearLayout.class);
    target.mTvVipUserSex = Utils.findRequiredViewAsType(source, R.id.tv_vip_user_sex, "field 'mTvVipUserSex'", TextView.class);
    target.mLayoutSex = Utils.findRequiredViewAsType(source, R.id.layout_sex, "field 'mLayoutSex'", LinearLayout.class);
    target.mTvVipUserArea = Utils.findRequiredViewAsType(source, R.id.tv_vip_user_area, "field 'mTvVipUserArea'", TextView.class);
    target.mLayoutArea = Utils.findRequiredViewAsType(source, R.id.layout_area, "field 'mLayoutArea'", LinearLayout.class);
    target.mTvVipUserRemark = Utils.findRequiredViewAsType(source, R.id.tv_vip_user_remark, "field 'mTvVipUserRemark'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_member_buy, "field 'mBtnMemberBuy' and method 'recharge'");
    target.mBtnMemberBuy = Utils.castView(view, R.id.btn_member_buy, "field 'mBtnMemberBuy'", Button.class);
    memberBuyView = view;
    // recharge takes no arguments, so the tapped view is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.recharge();
      }
    });
    target.mIvBindWx = Utils.findRequiredViewAsType(source, R.id.iv_bind_wx, "field 'mIvBindWx'", ImageView.class);
    target.mTvBindWx = Utils.findRequiredViewAsType(source, R.id.tv_bind_wx, "field 'mTvBindWx'", TextView.class);
    // The bind row is both a field and a click target; the activity hides it in initView.
    view = Utils.findRequiredView(source, R.id.layout_bind_wx, "field 'layoutBindWx' and method 'bindWx'");
    target.layoutBindWx = Utils.castView(view, R.id.layout_bind_wx, "field 'layoutBindWx'", LinearLayout.class);
    bindWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bindWx();
      }
    });
  }

  /**
   * Clears every bound field on the activity and detaches the four click listeners; a second call
   * throws.
   */
  @Override
  @CallSuper
  public void unbind() {
    VipUserDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated unbind call fails at the check above.
    this.target = null;

    target.mTitleBar = null;
    target.mIvTop = null;
    target.mIvVipHead = null;
    target.mTvVipName = null;
    target.mTvVipTel = null;
    target.mTvCardNum = null;
    target.mLayoutCardNum = null;
    target.mTvConsumptionTotal = null;
    target.mTvConsumptionCount = null;
    target.mLayoutConsumption = null;
    target.mTvCurrentScore = null;
    target.mBtnAddScore = null;
    target.mBtnSubtractScore = null;
    target.mLayoutScore = null;
    target.mTvVipCard = null;
    target.mLayoutVipCard = null;
    target.mTvVipUserCoupon = null;
    target.mLayoutCoupon = null;
    target.mTvCreateCardTime = null;
    target.mLayoutOpenTime = null;
    target.mTvVipUserBirthday = null;
    target.mLayoutBirthday = null;
    target.mTvVipUserSex = null;
    target.mLayoutSex = null;
    target.mTvVipUserArea = null;
    target.mLayoutArea = null;
    target.mTvVipUserRemark = null;
    target.mBtnMemberBuy = null;
    target.mIvBindWx = null;
    target.mTvBindWx = null;
    target.layoutBindWx = null;

    // Removing the listeners drops the anonymous classes that hold a reference to the activity.
    addScoreView.setOnClickListener(null);
    addScoreView = null;
    subtractScoreView.setOnClickListener(null);
    subtractScoreView = null;
    memberBuyView.setOnClickListener(null);
    memberBuyView = null;
    bindWxView.setOnClickListener(null);
    bindWxView = null;
  }
}
