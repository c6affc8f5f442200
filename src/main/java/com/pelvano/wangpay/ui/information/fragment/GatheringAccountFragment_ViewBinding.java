/*
 * Attaches the views of an inflated layout to the fields of GatheringAccountFragment and wires two
 * click handlers: the next button calls next(view) and the card image calls selectImage(). The
 * constructor runs once against the root view, and unbind() reverses it by nulling every field it
 * set and removing both listeners. Calling unbind() a second time throws, because the first call
 * clears target.
 */
package com.pelvano.wangpay.ui.information.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvano.wangpay.R;

public class GatheringAccountFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(). unbind() uses the null value to detect a repeated
   * call.
   */
  private GatheringAccountFragment target;

  /**
   * Holds the next button so unbind() can remove the listener that calls target.next.
   */
  private View view2131296402;

  /**
   * Holds the card image view so unbind() can remove the listener that calls target.selectImage.
   */
  private View view2131296572;

  /**
   * Each Utils.findRequired... call throws at once if the id is missing from source or the view
   * has the wrong class. The description string names the field so the error message points at it.
   */
  @UiThread
  public GatheringAccountFragment_ViewBinding(final GatheringAccountFragment target,
      View source) {
    this.target = target;

    View view;
    target.mEtAlipay = Utils.findRequiredViewAsType(source, R.id.et_alipay, "field 'mEtAlipay'", EditText.class);
    target.mEtEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'mEtEmail'", EditText.class);
    target.mEtCardNum = Utils.findRequiredViewAsType(source, R.id.et_card_num, "field 'mEtCardNum'", EditText.class);
    target.mEtBankName = Utils.findRequiredViewAsType(source, R.id.et_bank_name, "field 'mEtBankName'", EditText.class);
    target.mEtAccountName = Utils.findRequiredViewAsType(source, R.id.et_account_name, "field 'mEtAccountName'", EditText.class);
    target.mEtOpenBankSite = Utils.findRequiredViewAsType(source, R.id.et_open_bank_site, "field 'mEtOpenBankSite'", EditText.class);
    target.mEtPromoterUserId = Utils.findRequiredViewAsType(source, R.id.et_promoter_user_id, "field 'mEtPromoterUserId'", EditText.class);
    // This view is looked up untyped and then cast, because it serves as both a field and a click
    // target. The description string names both, so a failure cites each use.
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'mBtnNext' and method 'next'");
    target.mBtnNext = Utils.castView(view, R.id.btn_next, "field 'mBtnNext'", TextView.class);
    view2131296402 = view;
    // DebouncingOnClickListener ignores further clicks until the main thread re-enables it. A fast
    // double tap therefore runs next only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next(p0);
      }
    });
    target.mEtAlipayPersonName = Utils.findRequiredViewAsType(source, R.id.et_alipay_person_name, "field 'mEtAlipayPersonName'", EditText.class);
    target.mEtBusinessSimpleName = Utils.findRequiredViewAsType(source, R.id.et_business_simple_name, "field 'mEtBusinessSimpleName'", EditText.class);
    target.mEtContactPersonName = Utils.findRequiredViewAsType(source, R.id.et_contact_person_name, "field 'mEtContactPersonName'", EditText.class);
    target.mEtContactPhoneNum = Utils.findRequiredViewAsType(source, R.id.et_contact_phone_num, "field 'mEtContactPhoneNum'", EditText.class);
    target.mTvMarqueeAd = Utils.findRequiredViewAsType(source, R.id.tv_marquee_ad, "field 'mTvMarqueeAd'", TextView.class);
    target.mContentLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'mContentLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.et_card_image, "field 'mCardImageView' and method 'selectImage'");
    target.mCardImageView = Utils.castView(view, R.id.et_card_image, "field 'mCardImageView'", ImageView.class);
    view2131296572 = view;
    // Unlike the next button, the handler drops the clicked view, because selectImage() takes no
    // argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectImage();
      }
    });
    target.mEtApplyMark = Utils.findRequiredViewAsType(source, R.id.et_apply_mark, "field 'mEtApplyMark'", EditText.class);
    target.mLayoutPromoter = Utils.findRequiredViewAsType(source, R.id.layout_promoter, "field 'mLayoutPromoter'", LinearLayout.class);
  }

  /**
   * target is cleared before any other work, so a second call fails fast with
   * IllegalStateException instead of nulling fields twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    GatheringAccountFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtAlipay = null;
    target.mEtEmail = null;
    target.mEtCardNum = null;
    target.mEtBankName = null;
    target.mEtAccountName = null;
    target.mEtOpenBankSite = null;
    target.mEtPromoterUserId = null;
    target.mBtnNext = null;
    target.mEtAlipayPersonName = null;
    target.mEtBusinessSimpleName = null;
    target.mEtContactPersonName = null;
    target.mEtContactPhoneNum = null;
    target.mTvMarqueeAd = null;
    target.mContentLayout = null;
    target.mCardImageView = null;
    target.mEtApplyMark = null;
    target.mLayoutPromoter = null;

    // The anonymous listeners capture the fragment. Detaching them stops the views from keeping it
    // reachable after unbinding.
    view2131296402.setOnClickListener(null);
    view2131296402 = null;
    view2131296572.setOnClickListener(null);
    view2131296572 = null;
  }
}
