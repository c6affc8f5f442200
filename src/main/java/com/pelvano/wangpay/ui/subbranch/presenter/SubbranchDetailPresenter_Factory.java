/*
 * Dagger factory for SubbranchDetailPresenter. It keeps a view provider and a model provider and
 * calls both on every get, so each call returns a new presenter built from whatever the providers
 * supply. The static create method only wraps the two providers in a new factory.
 */
package com.pelvano.wangpay.ui.subbranch.presenter;

import com.pelvano.wangpay.ui.subbranch.contract.SubbranchDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("nullness")
public final class SubbranchDetailPresenter_Factory implements Factory<SubbranchDetailPresenter> {
  private final Provider<SubbranchDetailContract.View> rootViewProvider;

  private final Provider<SubbranchDetailContract.Model> modelProvider;

  public SubbranchDetailPresenter_Factory(
      Provider<SubbranchDetailContract.View> rootViewProvider,
      Provider<SubbranchDetailContract.Model> modelProvider) {
    this.rootViewProvider = rootViewProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public SubbranchDetailPresenter get() {
    // The argument order matches the presenter constructor: the view first, then the model.
    return new SubbranchDetailPresenter(rootViewProvider.get(), modelProvider.get());
  }

  public static Factory<SubbranchDetailPresenter> create(
      Provider<SubbranchDetailContract.View> rootViewProvider,
      Provider<SubbranchDetailContract.Model> modelProvider) {
    return new SubbranchDetailPresenter_Factory(rootViewProvider, modelProvider);
  }
}
