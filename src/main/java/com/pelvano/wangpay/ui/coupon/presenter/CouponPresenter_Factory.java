/*
 * Dagger factory for CouponPresenter: it keeps providers for the view and the model, and on each
 * get call it takes one instance from each and builds a new presenter in the constructor's
 * view-then-model order, while create is a static shortcut to the constructor that adds no checks.
 */
package com.pelvano.wangpay.ui.coupon.presenter;

import com.pelvano.wangpay.ui.coupon.contract.CouponContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CouponPresenter_Factory implements Factory<CouponPresenter> {
  private final Provider<CouponContract.View> rootViewProvider;

  private final Provider<CouponContract.Model> modelProvider;

  public CouponPresenter_Factory(
      Provider<CouponContract.View> rootViewProvider,
      Provider<CouponContract.Model> modelProvider) {
    this.rootViewProvider = rootViewProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public CouponPresenter get() {
    return new CouponPresenter(rootViewProvider.get(), modelProvider.get());
  }

  public static Factory<CouponPresenter> create(
      Provider<CouponContract.View> rootViewProvider,
      Provider<CouponContract.Model> modelProvider) {
    return new CouponPresenter_Factory(rootViewProvider, modelProvider);
  }
}
