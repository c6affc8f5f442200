/*
 * Lets Dagger build SubmitShopInfoPresenter from two providers, one for the View and one for the
 * Model. Nothing is resolved at construction. Each get() asks both providers and returns a new
 * presenter, so whether View and Model instances are shared depends on the providers, not on this
 * class.
 */
package com.pelvano.wangpay.ui.shop.presenter;

import com.pelvano.wangpay.ui.shop.contract.SubmitShopInfoContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubmitShopInfoPresenter_Factory implements Factory<SubmitShopInfoPresenter> {
  private final Provider<SubmitShopInfoContract.View> rootViewProvider;

  private final Provider<SubmitShopInfoContract.Model> modelProvider;

  public SubmitShopInfoPresenter_Factory(
      Provider<SubmitShopInfoContract.View> rootViewProvider,
      Provider<SubmitShopInfoContract.Model> modelProvider) {
    this.rootViewProvider = rootViewProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public SubmitShopInfoPresenter get() {
    return new SubmitShopInfoPresenter(rootViewProvider.get(), modelProvider.get());
  }

  public static Factory<SubmitShopInfoPresenter> create(
      Provider<SubmitShopInfoContract.View> rootViewProvider,
      Provider<SubmitShopInfoContract.Model> modelProvider) {
    return new SubmitShopInfoPresenter_Factory(rootViewProvider, modelProvider);
  }
}
