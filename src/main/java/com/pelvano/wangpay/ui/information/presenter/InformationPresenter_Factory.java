/*
 * Builds InformationPresenter instances for dependency injection by pulling a view and a model
 * from their providers on each get() call and passing both to the presenter constructor.
 */
package com.pelvano.wangpay.ui.information.presenter;

import com.pelvano.wangpay.ui.information.contract.InformationContract;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class InformationPresenter_Factory implements Factory<InformationPresenter> {
  private final Provider<InformationContract.View> rootViewProvider;

  private final Provider<InformationContract.Model> modelProvider;

  public InformationPresenter_Factory(Provider<InformationContract.View> rootViewProvider,
      Provider<InformationContract.Model> modelProvider) {
    this.rootViewProvider = rootViewProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public InformationPresenter get() {
    // The view is fetched before the model, because Java evaluates arguments left to right, and
    // each call creates a new presenter rather than reusing one.
    return new InformationPresenter(rootViewProvider.get(), modelProvider.get());
  }

  public static Factory<InformationPresenter> create(
      Provider<InformationContract.View> rootViewProvider,
      Provider<InformationContract.Model> modelProvider) {
    return new InformationPresenter_Factory(rootViewProvider, modelProvider);
  }
}
