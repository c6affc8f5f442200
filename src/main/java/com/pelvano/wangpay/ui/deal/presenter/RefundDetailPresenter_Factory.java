/*
 * Supplies RefundDetailPresenter instances to dagger. get reads the view and model from their
 * providers at call time and constructs a new presenter on every call, while the static create
 * only stores the two providers in a new factory without reading them.
 */
package com.pelvano.wangpay.ui.deal.presenter;

import com.pelvano.wangpay.ui.deal.contract.RefundDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RefundDetailPresenter_Factory implements Factory<RefundDetailPresenter> {
  private final Provider<RefundDetailContract.View> rootViewProvider;

  private final Provider<RefundDetailContract.Model> modelProvider;

  public RefundDetailPresenter_Factory(
      Provider<RefundDetailContract.View> rootViewProvider,
      Provider<RefundDetailContract.Model> modelProvider) {
    this.rootViewProvider = rootViewProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public RefundDetailPresenter get() {
    return new RefundDetailPresenter(rootViewProvider.get(), modelProvider.get());
  }

  public static Factory<RefundDetailPresenter> create(
      Provider<RefundDetailContract.View> rootViewProvider,
      Provider<RefundDetailContract.Model> modelProvider) {
    return new RefundDetailPresenter_Factory(rootViewProvider, modelProvider);
  }
}
