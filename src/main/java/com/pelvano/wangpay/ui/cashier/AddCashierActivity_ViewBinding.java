/*
 * Butter Knife view binding for AddCashierActivity: the constructor looks up each required view by
 * id in the source view, stores it in the activity's fields, and attaches debouncing click
 * listeners that forward to the activity's selectImage, selectWorkerType, selectShopStore, submit
 * and clickReset methods. unbind() reverses this by nulling the activity's fields and detaching
 * every listener, and can run only once per binding.
 */
package com.pelvano.wangpay.ui.cashier;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvano.wangpay.R;
import com.pelvano.wangpay.widget.NormalTitleBar;

public class AddCashierActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind(), so a second unbind() call fails the null check
   * and throws.
   */
  private AddCashierActivity target;

  /**
   * The clickable views are kept here, apart from the activity's fields, so unbind() can still
   * detach their listeners after it has nulled those fields.
   */
  private View mIvCashierHeadView;

  private View mTvJurisdictionView;

  private View mTvMShopView;

  private View mBtnSubmitView;

  private View mBtnResetPassView;

  @UiThread
  public AddCashierActivity_ViewBinding(AddCashierActivity target) {
    // Binds against the window's decor view, so it must run after the activity has set its content
    // view; before that, the required lookups find no views and throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddCashierActivity_ViewBinding(final AddCashierActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", NormalTitleBar.class);
    // The lookup and the cast are split so the untyped view stays at hand for the listener; the
    // quoted text only names the field and method in the error thrown when the id is absent.
    view = Utils.findRequiredView(source, R.id.iv_cashier_head, "field 'mIvCashierHead' and method 'selectImage'");
    target.mIvCashierHead = Utils.castView(view, R.id.iv_cashier_head, "field 'mIvCashierHead'", ImageView.class);
    mIvCashierHeadView = view;
    // Repeated taps that arrive before Butter Knife re-enables the listener on the main thread are
    // dropped, so a quick double tap calls selectImage once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectImage(p0);
      }
    });
    target.mEtCashierName = Utils.findRequiredViewAsType(source, R.id.et_cashier_name, "field 'mEtCashierName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_jurisdiction, "field 'mTvJurisdiction' and method 'selectWorkerType'");
    target.mTvJurisdiction = Utils.castView(view, R.id.tv_jurisdiction, "field 'mTvJurisdiction'", TextView.class);
    mTvJurisdictionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectWorkerType(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_m_shop, "field 'mTvMShop' and method 'selectShopStore'");
    target.mTvMShop = Utils.castView(view, R.id.tv_m_shop, "field 'mTvMShop'", TextView.class);
    mTvMShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectShopStore(p0);
      }
    });
    target.mEtCashierTel = Utils.findRequiredViewAsType(source, R.id.et_cashier_tel, "field 'mEtCashierTel'", EditText.class);
    target.mEtCashierPass = Utils.findRequiredViewAsType(source, R.id.et_cashier_pass, "field 'mEtCashierPass'", EditText.class);
    target.mTvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'mTvTip'", TextView.class);
    // The submit button is bound as a TextView, so its layout element only has to be a TextView or
    // a subclass of it.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'submit'");
    target.mBtnSubmit = Utils.castView(view, R.id.btn_submit, "field 'mBtnSubmit'", TextView.class);
    mBtnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_reset_pass, "field 'mBtnResetPass' and method 'clickReset'");
    target.mBtnResetPass = Utils.castView(view, R.id.btn_reset_pass, "field 'mBtnResetPass'", TextView.class);
    mBtnResetPassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickReset(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddCashierActivity target = this.target;
    // This guard keeps unbinding one-shot; target is cleared first so that a failure further down
    // still leaves the binding marked as unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mIvCashierHead = null;
    target.mEtCashierName = null;
    target.mTvJurisdiction = null;
    target.mTvMShop = null;
    target.mEtCashierTel = null;
    target.mEtCashierPass = null;
    target.mTvTip = null;
    target.mBtnSubmit = null;
    target.mBtnResetPass = null;

    // The anonymous listeners capture the activity, so each one is detached before its view
    // reference is dropped.
    mIvCashierHeadView.setOnClickListener(null);
    mIvCashierHeadView = null;
    mTvJurisdictionView.setOnClickListener(null);
    mTvJurisdictionView = null;
    mTvMShopView.setOnClickListener(null);
    mTvMShopView = null;
    mBtnSubmitView.setOnClickListener(null);
    mBtnSubmitView = null;
    mBtnResetPassView.setOnClickListener(null);
    mBtnResetPassView = null;
  }
}
