/*
 * Connects the add-card screen's layout to AddVipCardActivity. The constructor looks up each view
 * by id and assigns it to the matching activity field. It also wires three click targets to the
 * activity's selectExpireTime, submit and selectExpireScore methods. Those three views are kept
 * here so that unbind can detach their listeners later. Binding must happen after the layout is
 * set, and unbind reverses it exactly once by clearing the activity's fields and the listeners.
 */
package com.pelvano.wangpay.ui.vip;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvano.wangpay.R;
import com.pelvano.wangpay.widget.NormalTitleBar;
import com.pelvano.wangpay.widget.vipcard.VipCardViewLayout;

/**
 * description   添加会员卡Activity绑定类
 */
public class AddVipCardActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, which is how a second unbind call is detected.
   */
  private AddVipCardActivity target;

  /**
   * Views that carry click listeners, kept only so unbind can remove those listeners.
   * layoutCardExpireScoreView has no activity field of its own.
   */
  private View layoutCardExpireTimeView;
  private View btnSubmitView;
  private View layoutCardExpireScoreView;

  @UiThread
  public AddVipCardActivity_ViewBinding(AddVipCardActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set or
    // every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddVipCardActivity_ViewBinding(final AddVipCardActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is not found in the source hierarchy or the view is
    // not of the requested class. The quoted text names the field in that error.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", NormalTitleBar.class);
    target.mLayoutCardBg = Utils.findRequiredViewAsType(source, R.id.layout_card_bg, "field 'mLayoutCardBg'", LinearLayout.class);
    target.mEtCardName = Utils.findRequiredViewAsType(source, R.id.et_card_name, "field 'mEtCardName'", EditText.class);
    target.mLayoutCardRight = Utils.findRequiredViewAsType(source, R.id.layout_card_right, "field 'mLayoutCardRight'", LinearLayout.class);
    target.mTvCardExpireTime = Utils.findRequiredViewAsType(source, R.id.tv_card_expire_time, "field 'mTvCardExpireTime'", TextView.class);
    // Click targets are found once with findRequiredView and then cast for the field, so the same
    // View object receives both the field assignment and the listener.
    view = Utils.findRequiredView(source, R.id.layout_card_expire_time, "field 'mLayoutCardExpireTime' and method 'selectExpireTime'");
    target.mLayoutCardExpireTime = Utils.castView(view, R.id.layout_card_expire_time, "field 'mLayoutCardExpireTime'", LinearLayout.class);
    layoutCardExpireTimeView = view;
    // The debouncing listener drops a second click that arrives before it re-enables itself, so a
    // fast double tap on the row calls selectExpireTime only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectExpireTime();
      }
    });
    target.mEtServicePhone = Utils.findRequiredViewAsType(source, R.id.et_service_phone, "field 'mEtServicePhone'", EditText.class);
    target.mTvCardLevel = Utils.findRequiredViewAsType(source, R.id.tv_card_level, "field 'mTvCardLevel'", TextView.class);
    target.mLayoutCardLevel = Utils.findRequiredViewAsType(source, R.id.layout_card_level, "field 'mLayoutCardLevel'", LinearLayout.class);
    target.mEtCumulateConsumeCount = Utils.findRequiredViewAsType(source, R.id.et_cumulate_consume_count, "field 'mEtCumulateConsumeCount'", EditText.class);
    target.mEtCumulateConsumeMoney = Utils.findRequiredViewAsType(source, R.id.et_cumulate_consume_money, "field 'mEtCumulateConsumeMoney'", EditText.class);
    target.mEtCumulateScore = Utils.findRequiredViewAsType(source, R.id.et_cumulate_score, "field 'mEtCumulateScore'", EditText.class);
    target.mTvRemainderNum = Utils.findRequiredViewAsType(source, R.id.tv_remainder_num, "field 'mTvRemainderNum'", TextView.class);
    target.mEtUseNotice = Utils.findRequiredViewAsType(source, R.id.et_use_notice, "field 'mEtUseNotice'", EditText.class);
    target.mLayoutCumulateConsumeCount = Utils.findRequiredViewAsType(source, R.id.layout_cumulate_consume_count, "field 'mLayoutCumulateConsumeCount'", LinearLayout.class);
    target.mLayoutCumulateConsumeMoney = Utils.findRequiredViewAsType(source, R.id.layout_cumulate_consume_money, "field 'mLayoutCumulateConsumeMoney'", LinearLayout.class);
    target.mLayoutCumulateScore = Utils.findRequiredViewAsType(source, R.id.layout_cumulate_score, "field 'mLayoutCumulateScore'", LinearLayout.class);
    target.mTvCumulateConsumeCount = Utils.findRequiredViewAsType(source, R.id.tv_cumulate_consume_count, "field 'mTvCumulateConsumeCount'", TextView.class);
    target.mTvCumulateConsumeMoney = Utils.findRequiredViewAsType(source, R.id.tv_cumulate_consume_money, "field 'mTvCumulateConsumeMoney'", TextView.class);
    target.mTvCumulateScore = Utils.findRequiredViewAsType(source, R.id.tv_cumulate_score, "field 'mTvCumulateScore'", TextView.class);
    target.mVipCardViewLayout = Utils.findRequiredViewAsType(source, R.id.vip_card_view_layout, "field 'mVipCardViewLayout'", VipCardViewLayout.class);
    target.mColorRecyclerView = Utils.findRequiredViewAsType(source, R.id.color_recycler_view, "field 'mColorRecyclerView'", RecyclerView.class);
    target.mEtCardPop = Utils.findRequiredViewAsType(source, R.id.et_card_pop, "field 'mEtCardPop'", EditText.class);
    target.mEtDiscount = Utils.findRequiredViewAsType(source, R.id.et_discount, "field 'mEtDiscount'", EditText.class);
    target.mSwitchUserGet = Utils.findRequiredViewAsType(source, R.id.switch_user_get, "field 'mSwitchUserGet'", SwitchCompat.class);
    target.mSwitchAfterPay = Utils.findRequiredViewAsType(source, R.id.switch_after_pay, "field 'mSwitchAfterPay'", SwitchCompat.class);
    target.mSwitchShowApp = Utils.findRequiredViewAsType(source, R.id.switch_show_app, "field 'mSwitchShowApp'", SwitchCompat.class);
    target.mSwitchPrimaryCard = Utils.findRequiredViewAsType(source, R.id.switch_primary_card, "field 'mSwitchPrimaryCard'", SwitchCompat.class);
    target.mTvAppDesc = Utils.findRequiredViewAsType(source, R.id.tv_app_desc, "field 'mTvAppDesc'", TextView.class);
    // Bound to tv_card_expire_score even though the field name differs from the id.
    target.mTvExpireScore = Utils.findRequiredViewAsType(source, R.id.tv_card_expire_score, "field 'mTvExpireScore'", TextView.class);
    target.ycsLinear = Utils.findRequiredViewAsType(source, R.id.ycs_linear, "field 'ycsLinear'", LinearLayout.class);
    // Same pattern as the expiry row: the debounced listener keeps a double tap from calling
    // submit twice in a row.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'submit'");
    target.mBtnSubmit = Utils.castView(view, R.id.btn_submit, "field 'mBtnSubmit'", Button.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
    // Only a listener is bound here. The activity has no field for this row, so the local
    // reference is the only handle unbind has.
    view = Utils.findRequiredView(source, R.id.layout_card_expire_score, "method 'selectExpireScore'");
    layoutCardExpireScoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectExpireScore();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads target and then clears it first, so a second call throws IllegalStateException instead
    // of touching views again.
    AddVipCardActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Nulls every bound field so the activity no longer references the view hierarchy after
    // unbind.
    target.mTitleBar = null;
    target.mLayoutCardBg = null;
    target.mEtCardName = null;
    target.mLayoutCardRight = null;
    target.mTvCardExpireTime = null;
    target.mLayoutCardExpireTime = null;
    target.mEtServicePhone = null;
    target.mTvCardLevel = null;
    target.mLayoutCardLevel = null;
    target.mEtCumulateConsumeCount = null;
    target.mEtCumulateConsumeMoney = null;
    target.mEtCumulateScore = null;
    target.mTvRemainderNum = null;
    target.mEtUseNotice = null;
    target.mLayoutCumulateConsumeCount = null;
    target.mLayoutCumulateConsumeMoney = null;
    target.mLayoutCumulateScore = null;
    target.mTvCumulateConsumeCount = null;
    target.mTvCumulateConsumeMoney = null;
    target.mTvCumulateScore = null;
    target.mVipCardViewLayout = null;
    target.mColorRecyclerView = null;
    target.mEtCardPop = null;
    target.mEtDiscount = null;
    target.mSwitchUserGet = null;
    target.mSwitchAfterPay = null;
    target.mSwitchShowApp = null;
    target.mSwitchPrimaryCard = null;
    target.mTvAppDesc = null;
    target.mTvExpireScore = null;
    target.ycsLinear = null;
    target.mBtnSubmit = null;

    // Listeners are removed because each anonymous listener captures target. Without this, a view
    // kept alive elsewhere would keep the activity reachable.
    layoutCardExpireTimeView.setOnClickListener(null);
    layoutCardExpireTimeView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    layoutCardExpireScoreView.setOnClickListener(null);
    layoutCardExpireScoreView = null;
  }
}
