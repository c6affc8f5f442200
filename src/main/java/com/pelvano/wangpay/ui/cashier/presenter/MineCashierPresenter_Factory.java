/*
 * Supplies MineCashierPresenter instances for Dagger by taking a view and a model from their
 * providers on each get call and passing them to the constructor. No field injection step follows,
 * because the presenter declares no injected fields.
 */
package com.pelvano.wangpay.ui.cashier.presenter;

import com.pelvano.wangpay.ui.cashier.contract.MineCashierContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MineCashierPresenter_Factory implements Factory<MineCashierPresenter> {
  private final Provider<MineCashierContract.View> rootViewProvider;
  private final Provider<MineCashierContract.Model> modelProvider;

  public MineCashierPresenter_Factory(
      Provider<MineCashierContract.View> rootViewProvider,
      Provider<MineCashierContract.Model> modelProvider) {
    this.rootViewProvider = rootViewProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public MineCashierPresenter get() {
    // Returns a new presenter on every call; keeping one instance per activity depends on the
    // component applying the class's ActivityScope, not on this method.
    return new MineCashierPresenter(rootViewProvider.get(), modelProvider.get());
  }

  public static Factory<MineCashierPresenter> create(
      Provider<MineCashierContract.View> rootViewProvider,
      Provider<MineCashierContract.Model> modelProvider) {
    return new MineCashierPresenter_Factory(rootViewProvider, modelProvider);
  }
}
