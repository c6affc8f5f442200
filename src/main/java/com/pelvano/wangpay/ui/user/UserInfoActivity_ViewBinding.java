/*
 * Connects the annotated view fields of UserInfoActivity to the views of its layout, and later
 * releases them. A constructor looks up each id under a root view and stores the found view
 * straight into the activity's package-visible field. unbind then sets every one of those fields
 * back to null so the activity no longer references its views. Each instance binds once and may be
 * unbound once; a second unbind throws.
 */
package com.pelvano.wangpay.ui.user;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvano.wangpay.R;
import com.pelvano.wangpay.widget.NormalTitleBar;

public class UserInfoActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind. Its being null is how a repeated unbind is detected.
   */
  private UserInfoActivity target;

  /**
   * Uses the window's decor view as the search root, so lookups cover the whole activity window.
   * The layout's views must already be in the window when this runs.
   */
  @UiThread
  public UserInfoActivity_ViewBinding(UserInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Taking an explicit root lets the search start from any view that contains the layout's ids.
   * Each field is assigned directly on the target, so the fields must stay non-private in
   * UserInfoActivity.
   */
  @UiThread
  public UserInfoActivity_ViewBinding(UserInfoActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is not found under source,
    // and its message quotes the description string such as "field 'mTitleBar'". It also throws
    // when the view cannot be cast to the given class, so each line must agree with both the
    // layout and the field's declared type.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", NormalTitleBar.class);
    target.mTvUserId = Utils.findRequiredViewAsType(source, R.id.tv_user_id, "field 'mTvUserId'", TextView.class);
    target.mTvAccountName = Utils.findRequiredViewAsType(source, R.id.tv_account_name, "field 'mTvAccountName'", TextView.class);
    target.mTvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'mTvShopName'", TextView.class);
    target.mTextView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'mTextView'", TextView.class);
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
    target.mTvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'mTvCity'", TextView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    target.mTvAliAccount = Utils.findRequiredViewAsType(source, R.id.tv_ali_account, "field 'mTvAliAccount'", TextView.class);
    target.mTvEmail = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'mTvEmail'", TextView.class);
    target.mTvCardNum = Utils.findRequiredViewAsType(source, R.id.tv_card_num, "field 'mTvCardNum'", TextView.class);
    target.mTvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'mTvBankName'", TextView.class);
    target.mTvOpenName = Utils.findRequiredViewAsType(source, R.id.tv_open_name, "field 'mTvOpenName'", TextView.class);
    target.mTvBankSite = Utils.findRequiredViewAsType(source, R.id.tv_bank_site, "field 'mTvBankSite'", TextView.class);
    target.mTvPromoterInfo = Utils.findRequiredViewAsType(source, R.id.tv_promoterInfo, "field 'mTvPromoterInfo'", TextView.class);
    // Row containers are bound like the text views because initView toggles their visibility. A
    // missing row id fails here at bind time rather than later in initView.
    target.mLayoutUserId = Utils.findRequiredViewAsType(source, R.id.layout_user_id, "field 'mLayoutUserId'", LinearLayout.class);
    target.mLayoutAccountName = Utils.findRequiredViewAsType(source, R.id.layout_account_name, "field 'mLayoutAccountName'", LinearLayout.class);
    target.mLayoutShopName = Utils.findRequiredViewAsType(source, R.id.layout_shop_name, "field 'mLayoutShopName'", LinearLayout.class);
    target.mLayoutType = Utils.findRequiredViewAsType(source, R.id.layout_type, "field 'mLayoutType'", LinearLayout.class);
    target.mLayoutCity = Utils.findRequiredViewAsType(source, R.id.layout_city, "field 'mLayoutCity'", LinearLayout.class);
    target.mLayoutAddress = Utils.findRequiredViewAsType(source, R.id.layout_address, "field 'mLayoutAddress'", LinearLayout.class);
    // The section header for the alipay account and email rows, which initView hides when both are
    // empty.
    target.mTvSelectionEmail = Utils.findRequiredViewAsType(source, R.id.tv_selection_email, "field 'mTvSelectionEmail'", TextView.class);
    target.mLayoutAliAccount = Utils.findRequiredViewAsType(source, R.id.layout_ali_account, "field 'mLayoutAliAccount'", LinearLayout.class);
    target.mLayoutEmail = Utils.findRequiredViewAsType(source, R.id.layout_email, "field 'mLayoutEmail'", LinearLayout.class);
    target.mTvSelectionCard = Utils.findRequiredViewAsType(source, R.id.tv_selection_card, "field 'mTvSelectionCard'", TextView.class);
    target.mLayoutCardNum = Utils.findRequiredViewAsType(source, R.id.layout_card_num, "field 'mLayoutCardNum'", LinearLayout.class);
    target.mLayoutBankName = Utils.findRequiredViewAsType(source, R.id.layout_bank_name, "field 'mLayoutBankName'", LinearLayout.class);
    target.mLayoutOpenName = Utils.findRequiredViewAsType(source, R.id.layout_open_name, "field 'mLayoutOpenName'", LinearLayout.class);
    target.mLayoutBankSite = Utils.findRequiredViewAsType(source, R.id.layout_bank_site, "field 'mLayoutBankSite'", LinearLayout.class);
    target.mLayoutPromoter = Utils.findRequiredViewAsType(source, R.id.layout_promoter, "field 'mLayoutPromoter'", LinearLayout.class);
    // The promoter section header. It is hidden together with the promoter rows, separately from
    // the card section header above.
    target.tvSelectionPromoter = Utils.findRequiredViewAsType(source, R.id.tv_selection_promoter, "field 'tvSelectionPromoter'", TextView.class);
    target.tvPromoterName = Utils.findRequiredViewAsType(source, R.id.tv_promoter_name, "field 'tvPromoterName'", TextView.class);
    target.layoutPromoterName = Utils.findRequiredViewAsType(source, R.id.layout_promoter_name, "field 'layoutPromoterName'", LinearLayout.class);
    target.tvPromoterPhone = Utils.findRequiredViewAsType(source, R.id.tv_promoter_phone, "field 'tvPromoterPhone'", TextView.class);
    target.layoutPromoterPhone = Utils.findRequiredViewAsType(source, R.id.layout_promoter_phone, "field 'layoutPromoterPhone'", LinearLayout.class);
    // These lookups do not follow the field declaration order; order does not matter because each
    // lookup only reads from source and writes one field.
    target.mTvContactInfo = Utils.findRequiredViewAsType(source, R.id.tv_contact_info, "field 'mTvContactInfo'", TextView.class);
    target.mTvBusinessSimpleName = Utils.findRequiredViewAsType(source, R.id.tv_business_simple_name, "field 'mTvBusinessSimpleName'", TextView.class);
    target.mLayoutBusinessSimpleName = Utils.findRequiredViewAsType(source, R.id.layout_business_simple_name, "field 'mLayoutBusinessSimpleName'", LinearLayout.class);
    target.mTvContactName = Utils.findRequiredViewAsType(source, R.id.tv_contact_name, "field 'mTvContactName'", TextView.class);
    target.mLayoutContactName = Utils.findRequiredViewAsType(source, R.id.layout_contact_name, "field 'mLayoutContactName'", LinearLayout.class);
    target.mTvContactPhoneNum = Utils.findRequiredViewAsType(source, R.id.tv_contact_phone_num, "field 'mTvContactPhoneNum'", TextView.class);
    target.mLayoutContactPhoneNum = Utils.findRequiredViewAsType(source, R.id.layout_contact_phone_num, "field 'mLayoutContactPhoneNum'", LinearLayout.class);
    target.mTvAlipayName = Utils.findRequiredViewAsType(source, R.id.tv_alipay_name, "field 'mTvAlipayName'", TextView.class);
    target.mLayoutAlipayName = Utils.findRequiredViewAsType(source, R.id.layout_alipay_name, "field 'mLayoutAlipayName'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserInfoActivity target = this.target;
    // Rejects a second call, since target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields so that any later call reaches the guard above.
    this.target = null;

    // Every field assigned in the constructor is nulled here. A view field bound above but missing
    // from this list would keep the activity holding that view after unbind.
    target.mTitleBar = null;
    target.mTvUserId = null;
    target.mTvAccountName = null;
    target.mTvShopName = null;
    target.mTextView = null;
    target.mTvType = null;
    target.mTvCity = null;
    target.mTvAddress = null;
    target.mTvAliAccount = null;
    target.mTvEmail = null;
    target.mTvCardNum = null;
    target.mTvBankName = null;
    target.mTvOpenName = null;
    target.mTvBankSite = null;
    target.mTvPromoterInfo = null;
    target.mLayoutUserId = null;
    target.mLayoutAccountName = null;
    target.mLayoutShopName = null;
    target.mLayoutType = null;
    target.mLayoutCity = null;
    target.mLayoutAddress = null;
    target.mTvSelectionEmail = null;
    target.mLayoutAliAccount = null;
    target.mLayoutEmail = null;
    target.mTvSelectionCard = null;
    target.mLayoutCardNum = null;
    target.mLayoutBankName = null;
    target.mLayoutOpenName = null;
    target.mLayoutBankSite = null;
    target.mLayoutPromoter = null;
    target.tvSelectionPromoter = null;
    target.tvPromoterName = null;
    target.layoutPromoterName = null;
    target.tvPromoterPhone = null;
    target.layoutPromoterPhone = null;
    target.mTvContactInfo = null;
    target.mTvBusinessSimpleName = null;
    target.mLayoutBusinessSimpleName = null;
    target.mTvContactName = null;
    target.mLayoutContactName = null;
    target.mTvContactPhoneNum = null;
    target.mLayoutContactPhoneNum = null;
    target.mTvAlipayName = null;
    target.mLayoutAlipayName = null;
  }
}
