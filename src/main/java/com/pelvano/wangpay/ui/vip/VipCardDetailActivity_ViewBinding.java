/*
 * Looks up each annotated view of VipCardDetailActivity by id under a source view, writes it into
 * the matching field, and attaches click listeners that call seeVipDetail, deleteVipCard and
 * forbiddenVipCard. The three clickable views are kept so that unbind can detach their listeners.
 * unbind then sets every bound field back to null and works once per binding.
 */
package com.pelvano.wangpay.ui.vip;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.Guideline;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvano.wangpay.R;
import com.pelvano.wangpay.widget.NormalTitleBar;

public class VipCardDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind clears it; a null target marks the binding as already released.
   */
  private VipCardDetailActivity target;

  /**
   * Kept only so that unbind can remove the listener, which refers to the activity.
   */
  private View mSeeVipDetailView;

  private View mDeleteView;

  private View mForbiddenView;

  @UiThread
  public VipCardDetailActivity_ViewBinding(VipCardDetailActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the activity's whole
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VipCardDetailActivity_ViewBinding(VipCardDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the field when the id is missing
    // or the view has a different type.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", NormalTitleBar.class);
    target.mGuideline = Utils.findRequiredViewAsType(source, R.id.guideline, "field 'mGuideline'", Guideline.class);
    target.mIvCardBg = Utils.findRequiredViewAsType(source, R.id.iv_card_bg, "field 'mIvCardBg'", ImageView.class);
    target.mTvVipCardName = Utils.findRequiredViewAsType(source, R.id.tv_vip_card_name, "field 'mTvVipCardName'", TextView.class);
    target.mTvExpireTime = Utils.findRequiredViewAsType(source, R.id.tv_expire_time, "field 'mTvExpireTime'", TextView.class);
    target.mTvCardLevel = Utils.findRequiredViewAsType(source, R.id.tv_card_level, "field 'mTvCardLevel'", TextView.class);
    target.mTvCardInfo = Utils.findRequiredViewAsType(source, R.id.tv_card_info, "field 'mTvCardInfo'", TextView.class);
    target.mTvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'mTvDiscount'", TextView.class);
    target.mTvZhe = Utils.findRequiredViewAsType(source, R.id.tv_zhe, "field 'mTvZhe'", TextView.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
    target.mTvCardServicePhone = Utils.findRequiredViewAsType(source, R.id.tv_card_service_phone, "field 'mTvCardServicePhone'", TextView.class);
    target.mTvCardRight = Utils.findRequiredViewAsType(source, R.id.tv_card_right, "field 'mTvCardRight'", TextView.class);
    target.mTvCardNoticeUse = Utils.findRequiredViewAsType(source, R.id.tv_card_notice_use, "field 'mTvCardNoticeUse'", TextView.class);
    target.mTvCardCondition = Utils.findRequiredViewAsType(source, R.id.tv_card_condition, "field 'mTvCardCondition'", TextView.class);
    View view;
    // Each button is fetched as a plain View first, because the same View is both cast into its
    // field and given a click listener.
    view = Utils.findRequiredView(source, R.id.btn_see_vip_detail, "field 'mBtnSeeVipDetail' and method 'seeVipDetail'");
    target.mBtnSeeVipDetail = Utils.castView(view, R.id.btn_see_vip_detail, "field 'mBtnSeeVipDetail'", LinearLayout.class);
    mSeeVipDetailView = view;
    // DebouncingOnClickListener ignores taps that arrive before it re-enables itself on the main
    // thread, so a fast double tap calls seeVipDetail once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.seeVipDetail();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_delete, "field 'mBtnDelete' and method 'deleteVipCard'");
    target.mBtnDelete = Utils.castView(view, R.id.btn_delete, "field 'mBtnDelete'", TextView.class);
    mDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deleteVipCard();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_forbidden, "field 'mBtnForbidden' and method 'forbiddenVipCard'");
    target.mBtnForbidden = Utils.castView(view, R.id.btn_forbidden, "field 'mBtnForbidden'", TextView.class);
    mForbiddenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.forbiddenVipCard();
      }
    });
    target.mTvCardRightDesc = Utils.findRequiredViewAsType(source, R.id.tv_card_right_desc, "field 'mTvCardRightDesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VipCardDetailActivity target = this.target;
    // A second call throws here, because the first call nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mGuideline = null;
    target.mIvCardBg = null;
    target.mTvVipCardName = null;
    target.mTvExpireTime = null;
    target.mTvCardLevel = null;
    target.mTvCardInfo = null;
    target.mTvDiscount = null;
    target.mTvZhe = null;
    target.mTvStatus = null;
    target.mTvCardServicePhone = null;
    target.mTvCardRight = null;
    target.mTvCardNoticeUse = null;
    target.mTvCardCondition = null;
    target.mBtnSeeVipDetail = null;
    target.mBtnDelete = null;
    target.mBtnForbidden = null;
    target.mTvCardRightDesc = null;

    // Removing the listeners drops the anonymous classes' reference to target, so the views no
    // longer hold the activity.
    mSeeVipDetailView.setOnClickListener(null);
    mSeeVipDetailView = null;
    mDeleteView.setOnClickListener(null);
    mDeleteView = null;
    mForbiddenView.setOnClickListener(null);
    mForbiddenView = null;
  }
}
