/*
 * Dagger factory for AddVipCardPresenter: it holds one provider for the view and one for the
 * model, and each get call builds a new presenter from their current values, view first then
 * model, matching the presenter constructor.
 */
package com.pelvano.wangpay.ui.vip.presenter;

import com.pelvano.wangpay.ui.vip.contract.AddVipCardContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddVipCardPresenter_Factory implements Factory<AddVipCardPresenter> {
  private final Provider<AddVipCardContract.View> rootViewProvider;

  private final Provider<AddVipCardContract.Model> modelProvider;

  public AddVipCardPresenter_Factory(Provider<AddVipCardContract.View> rootViewProvider, Provider<AddVipCardContract.Model> modelProvider) {
    this.rootViewProvider = rootViewProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public AddVipCardPresenter get() {
    return new AddVipCardPresenter(rootViewProvider.get(), modelProvider.get());
  }

  /**
   * Static shortcut that builds the factory from the two providers in the same order.
   */
  public static Factory<AddVipCardPresenter> create(Provider<AddVipCardContract.View> rootViewProvider, Provider<AddVipCardContract.Model> modelProvider) {
    return new AddVipCardPresenter_Factory(rootViewProvider, modelProvider);
  }
}
