/*
 * Fills a CouponGetListActivity's presenter field by calling the presenter provider and passing
 * the result to the base activity's injector. The provider is called again on every injectMembers
 * call.
 */
package com.pelvano.wangpay.ui.coupon;

import com.pelvano.wangpay.ui.coupon.presenter.CouponPresenter;
import com.veldeza.commonlib.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CouponGetListActivity_MembersInjector implements MembersInjector<CouponGetListActivity> {
  private final Provider<CouponPresenter> mPresenterProvider;

  public CouponGetListActivity_MembersInjector(Provider<CouponPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CouponGetListActivity> create(
      Provider<CouponPresenter> mPresenterProvider) {
    return new CouponGetListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CouponGetListActivity instance) {
    // Whether each call yields a new presenter or a shared one depends on the provider given to
    // create.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
