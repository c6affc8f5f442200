/*
 * Supplies DealDetailPresenter instances to dagger. get reads the view and model from their two
 * providers at call time and constructs a new presenter on every call, while the static create
 * only stores a pair of providers in a new factory without reading them.
 */
package com.pelvano.wangpay.ui.deal.presenter;

import com.pelvano.wangpay.ui.deal.contract.DealDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DealDetailPresenter_Factory implements Factory<DealDetailPresenter> {
  private final Provider<DealDetailContract.View> rootViewProvider;

  private final Provider<DealDetailContract.Model> modelProvider;

  public DealDetailPresenter_Factory(
      Provider<DealDetailContract.View> rootViewProvider,
      Provider<DealDetailContract.Model> modelProvider) {
    this.rootViewProvider = rootViewProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public DealDetailPresenter get() {
    return new DealDetailPresenter(rootViewProvider.get(), modelProvider.get());
  }

  public static Factory<DealDetailPresenter> create(
      Provider<DealDetailContract.View> rootViewProvider,
      Provider<DealDetailContract.Model> modelProvider) {
    return new DealDetailPresenter_Factory(rootViewProvider, modelProvider);
  }
}
