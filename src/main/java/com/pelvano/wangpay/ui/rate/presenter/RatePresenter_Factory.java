/*
 * Gives Dagger a Factory that builds RatePresenter from a view provider and a model provider. It
 * resolves both on every get, so each call returns a new presenter.
 */
package com.pelvano.wangpay.ui.rate.presenter;

import com.pelvano.wangpay.ui.rate.contract.RateContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RatePresenter_Factory implements Factory<RatePresenter> {
  private final Provider<RateContract.View> rootViewProvider;
  private final Provider<RateContract.Model> modelProvider;

  public RatePresenter_Factory(
      Provider<RateContract.View> rootViewProvider,
      Provider<RateContract.Model> modelProvider) {
    this.rootViewProvider = rootViewProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public RatePresenter get() {
    // Java evaluates the arguments left to right, so the view is resolved before the model.
    return new RatePresenter(rootViewProvider.get(), modelProvider.get());
  }

  /**
   * Static factory used in place of the constructor; it only stores the providers, so neither is
   * resolved here.
   */
  public static Factory<RatePresenter> create(
      Provider<RateContract.View> rootViewProvider,
      Provider<RateContract.Model> modelProvider) {
    return new RatePresenter_Factory(rootViewProvider, modelProvider);
  }
}
