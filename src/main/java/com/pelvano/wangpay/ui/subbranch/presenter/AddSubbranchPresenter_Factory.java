/*
 * Dagger factory that builds an AddSubbranchPresenter from a view provider and a model provider.
 * get makes a new presenter on each call and asks both providers for their instance at that
 * moment. create is the static entry point that wraps the two providers.
 */
package com.pelvano.wangpay.ui.subbranch.presenter;

import com.pelvano.wangpay.ui.subbranch.contract.AddSubbranchContract;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("nullness")
public final class AddSubbranchPresenter_Factory implements Factory<AddSubbranchPresenter> {
  private final Provider<AddSubbranchContract.View> rootViewProvider;

  private final Provider<AddSubbranchContract.Model> modelProvider;

  public AddSubbranchPresenter_Factory(
      Provider<AddSubbranchContract.View> rootViewProvider,
      Provider<AddSubbranchContract.Model> modelProvider) {
    this.rootViewProvider = rootViewProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public AddSubbranchPresenter get() {
    // The view is fetched before the model, matching the constructor's argument order.
    return new AddSubbranchPresenter(rootViewProvider.get(), modelProvider.get());
  }

  public static Factory<AddSubbranchPresenter> create(
      Provider<AddSubbranchContract.View> rootViewProvider,
      Provider<AddSubbranchContract.Model> modelProvider) {
    return new AddSubbranchPresenter_Factory(rootViewProvider, modelProvider);
  }
}
