/*
 * Supplies AddCouponActivity with its CouponPresenter. Each injectMembers call asks the provider
 * for a presenter and passes it to BaseActivity_MembersInjector.injectMPresenter, which fills the
 * mPresenter that the activity calls for publishing, stopping and deleting coupons.
 */
package com.pelvano.wangpay.ui.coupon;

import com.pelvano.wangpay.ui.coupon.presenter.CouponPresenter;
import com.veldeza.commonlib.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddCouponActivity_MembersInjector implements MembersInjector<AddCouponActivity> {
  private final Provider<CouponPresenter> mPresenterProvider;

  public AddCouponActivity_MembersInjector(Provider<CouponPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AddCouponActivity> create(
      Provider<CouponPresenter> mPresenterProvider) {
    return new AddCouponActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AddCouponActivity instance) {
    // Only the presenter is injected; no other activity field is set here.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
