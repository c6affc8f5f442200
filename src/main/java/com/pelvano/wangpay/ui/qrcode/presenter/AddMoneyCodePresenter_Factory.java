/*
 * Dagger Factory that builds an AddMoneyCodePresenter from a view provider and a model provider.
 * The static create method and the constructor give the same factory, and get() constructs the
 * presenter.
 */
package com.pelvano.wangpay.ui.qrcode.presenter;

import com.pelvano.wangpay.ui.qrcode.contract.AddMoneyCodeContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddMoneyCodePresenter_Factory implements Factory<AddMoneyCodePresenter> {
  private final Provider<AddMoneyCodeContract.View> rootViewProvider;

  private final Provider<AddMoneyCodeContract.Model> modelProvider;

  public AddMoneyCodePresenter_Factory(
      Provider<AddMoneyCodeContract.View> rootViewProvider,
      Provider<AddMoneyCodeContract.Model> modelProvider) {
    this.rootViewProvider = rootViewProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public AddMoneyCodePresenter get() {
    // Both providers are queried on every call, so each get() returns a new presenter rather than
    // a shared one.
    return new AddMoneyCodePresenter(rootViewProvider.get(), modelProvider.get());
  }

  public static Factory<AddMoneyCodePresenter> create(
      Provider<AddMoneyCodeContract.View> rootViewProvider,
      Provider<AddMoneyCodeContract.Model> modelProvider) {
    // Does the same as calling the constructor directly, but the result is typed as the Factory
    // interface.
    return new AddMoneyCodePresenter_Factory(rootViewProvider, modelProvider);
  }
}
