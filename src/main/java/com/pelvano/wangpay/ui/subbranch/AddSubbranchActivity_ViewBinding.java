/*
 * Assigns AddSubbranchActivity's four @BindView fields from its layout and clears them again on
 * unbind. The one-argument constructor searches under the window's decor view, so the content view
 * must already be set when binding happens.
 */
package com.pelvano.wangpay.ui.subbranch;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvano.wangpay.R;
import com.pelvano.wangpay.widget.NormalTitleBar;

public class AddSubbranchActivity_ViewBinding implements Unbinder {
  private AddSubbranchActivity target;

  @UiThread
  public AddSubbranchActivity_ViewBinding(AddSubbranchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddSubbranchActivity_ViewBinding(AddSubbranchActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws with the field name when the id is missing or the view has
    // another type, so a layout change fails at bind time rather than as a later null.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", NormalTitleBar.class);
    target.mBtnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'mBtnSubmit'", TextView.class);
    target.mEtShopStoreName = Utils.findRequiredViewAsType(source, R.id.et_shop_store_name, "field 'mEtShopStoreName'", EditText.class);
    target.mEtShopStoreLoaction = Utils.findRequiredViewAsType(source, R.id.et_shop_store_loaction, "field 'mEtShopStoreLoaction'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddSubbranchActivity target = this.target;
    // target is cleared by the first unbind, so a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mBtnSubmit = null;
    target.mEtShopStoreName = null;
    target.mEtShopStoreLoaction = null;
  }
}
