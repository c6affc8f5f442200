/*
 * Dagger Factory that creates a new MoneyCodePresenter on each get(), using the view and the model
 * that its two providers return at that moment.
 */
package com.pelvano.wangpay.ui.qrcode.presenter;

import com.pelvano.wangpay.ui.qrcode.contract.MoneyCodeContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MoneyCodePresenter_Factory implements Factory<MoneyCodePresenter> {
  private final Provider<MoneyCodeContract.View> rootViewProvider;

  private final Provider<MoneyCodeContract.Model> modelProvider;

  public MoneyCodePresenter_Factory(
      Provider<MoneyCodeContract.View> rootViewProvider,
      Provider<MoneyCodeContract.Model> modelProvider) {
    this.rootViewProvider = rootViewProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public MoneyCodePresenter get() {
    // The view is passed first and the model second, in the order the presenter's constructor
    // expects.
    return new MoneyCodePresenter(rootViewProvider.get(), modelProvider.get());
  }

  public static Factory<MoneyCodePresenter> create(
      Provider<MoneyCodeContract.View> rootViewProvider,
      Provider<MoneyCodeContract.Model> modelProvider) {
    return new MoneyCodePresenter_Factory(rootViewProvider, modelProvider);
  }
}
