/*
 * Finds each required child view of a CreateShopActivity layout, stores it in the activity's
 * fields, and attaches click listeners that call the activity's picker methods. unbind undoes all
 * of this. The constructor must run on the UI thread after the content view is set, because a
 * missing view fails the lookup. The seven private View fields hold the clickable views so that
 * unbind can remove their listeners, which hold a reference to the activity. Each binding can be
 * unbound once; a second unbind throws.
 */
package com.pelvano.wangpay.ui.shop;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvano.wangpay.R;
import com.pelvano.wangpay.widget.NormalTitleBar;

public class CreateShopActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value means the binding has already been released.
   */
  private CreateShopActivity target;

  /**
   * This field and the View fields below each hold a view that was given a click listener, so
   * unbind can remove it later; nothing else reads them.
   */
  private View layoutShopLogoView;

  private View etShopCategoryView;

  private View etShopBusinessCircleView;

  private View layoutCircleView;

  private View etShopBusinessHourView;

  private View layoutBusinessTimeView;

  private View layoutAddressView;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set or
   * the required lookups fail.
   */
  @UiThread
  public CreateShopActivity_ViewBinding(CreateShopActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateShopActivity_ViewBinding(final CreateShopActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", NormalTitleBar.class);
    target.mIvShopLogo = Utils.findRequiredViewAsType(source, R.id.iv_shop_logo, "field 'mIvShopLogo'", ImageView.class);
    // For views that have a click handler, the view is found once without a type, cast for the
    // field, saved for unbind, and then given its listener.
    view = Utils.findRequiredView(source, R.id.layout_shop_logo, "field 'mLayoutShopLogo' and method 'selectImage'");
    target.mLayoutShopLogo = Utils.castView(view, R.id.layout_shop_logo, "field 'mLayoutShopLogo'", LinearLayout.class);
    layoutShopLogoView = view;
    // The debouncing listener drops taps that arrive together, so a quick double tap calls
    // selectImage only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectImage();
      }
    });
    target.mEtShopName = Utils.findRequiredViewAsType(source, R.id.et_shop_name, "field 'mEtShopName'", EditText.class);
    target.mEtShopTel = Utils.findRequiredViewAsType(source, R.id.et_shop_tel, "field 'mEtShopTel'", EditText.class);
    view = Utils.findRequiredView(source, R.id.et_shop_category, "field 'mEtShopCategory' and method 'selectCategory'");
    target.mEtShopCategory = Utils.castView(view, R.id.et_shop_category, "field 'mEtShopCategory'", TextView.class);
    etShopCategoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectCategory();
      }
    });
    // Both this business circle text and the layout_circle row below call selectCity, so tapping
    // either one does the same thing.
    view = Utils.findRequiredView(source, R.id.et_shop_business_circle, "field 'mEtShopBusinessCircle' and method 'selectCity'");
    target.mEtShopBusinessCircle = Utils.castView(view, R.id.et_shop_business_circle, "field 'mEtShopBusinessCircle'", TextView.class);
    etShopBusinessCircleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectCity();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_circle, "field 'mLayoutCircle' and method 'selectCity'");
    target.mLayoutCircle = Utils.castView(view, R.id.layout_circle, "field 'mLayoutCircle'", LinearLayout.class);
    layoutCircleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectCity();
      }
    });
    target.mEtShopAddress = Utils.findRequiredViewAsType(source, R.id.et_shop_address, "field 'mEtShopAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.et_shop_business_hour, "field 'mEtShopBusinessHour' and method 'selectBusinessTime'");
    target.mEtShopBusinessHour = Utils.castView(view, R.id.et_shop_business_hour, "field 'mEtShopBusinessHour'", TextView.class);
    etShopBusinessHourView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectBusinessTime();
      }
    });
    target.mEtShopNotice = Utils.findRequiredViewAsType(source, R.id.et_shop_notice, "field 'mEtShopNotice'", EditText.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    // Like the business hour text above, this layout calls selectBusinessTime, so the two views
    // share one handler.
    view = Utils.findRequiredView(source, R.id.layout_business_time, "field 'mLayoutBusinessTime' and method 'selectBusinessTime'");
    target.mLayoutBusinessTime = Utils.castView(view, R.id.layout_business_time, "field 'mLayoutBusinessTime'", LinearLayout.class);
    layoutBusinessTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectBusinessTime();
      }
    });
    target.mEtShopDoorplate = Utils.findRequiredViewAsType(source, R.id.et_shop_doorplate, "field 'mEtShopDoorplate'", EditText.class);
    target.mTvNoticeSum = Utils.findRequiredViewAsType(source, R.id.tv_notice_sum, "field 'mTvNoticeSum'", TextView.class);
    // The activity has no field for this view; it is looked up only to carry the selectAddress
    // listener, which is why the description names just the method.
    view = Utils.findRequiredView(source, R.id.layout_address, "method 'selectAddress'");
    layoutAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectAddress();
      }
    });
  }

  /**
   * Call this once, on the UI thread, when the activity's views go away; CallSuper requires any
   * override to call this version.
   */
  @Override
  @CallSuper
  public void unbind() {
    // target is read and cleared before any other work, so a second call fails the null check and
    // throws instead of clearing twice.
    CreateShopActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mIvShopLogo = null;
    target.mLayoutShopLogo = null;
    target.mEtShopName = null;
    target.mEtShopTel = null;
    target.mEtShopCategory = null;
    target.mEtShopBusinessCircle = null;
    target.mLayoutCircle = null;
    target.mEtShopAddress = null;
    target.mEtShopBusinessHour = null;
    target.mEtShopNotice = null;
    target.mRecyclerView = null;
    target.mLayoutBusinessTime = null;
    target.mEtShopDoorplate = null;
    target.mTvNoticeSum = null;

    // Each listener is removed before its view reference is dropped, because the listeners capture
    // the activity and would keep it reachable from the views.
    layoutShopLogoView.setOnClickListener(null);
    layoutShopLogoView = null;
    etShopCategoryView.setOnClickListener(null);
    etShopCategoryView = null;
    etShopBusinessCircleView.setOnClickListener(null);
    etShopBusinessCircleView = null;
    layoutCircleView.setOnClickListener(null);
    layoutCircleView = null;
    etShopBusinessHourView.setOnClickListener(null);
    etShopBusinessHourView = null;
    layoutBusinessTimeView.setOnClickListener(null);
    layoutBusinessTimeView = null;
    layoutAddressView.setOnClickListener(null);
    layoutAddressView = null;
  }
}
