/*
 * Builds SwitchAccountPresenter instances for the dependency graph. create wraps the view and
 * model providers. Each get() takes a fresh value from both providers and passes them to the
 * presenter constructor in view-then-model order, so every presenter gets whatever the providers
 * return at that moment.
 */
package com.pelvano.wangpay.ui.user.presenter;

import com.pelvano.wangpay.ui.user.contract.SwitchAccountContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SwitchAccountPresenter_Factory implements Factory<SwitchAccountPresenter> {
  private final Provider<SwitchAccountContract.View> rootViewProvider;

  private final Provider<SwitchAccountContract.Model> modelProvider;

  public SwitchAccountPresenter_Factory(
      Provider<SwitchAccountContract.View> rootViewProvider,
      Provider<SwitchAccountContract.Model> modelProvider) {
    this.rootViewProvider = rootViewProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public SwitchAccountPresenter get() {
    // Arguments go in the constructor's order, the root view before the model.
    return new SwitchAccountPresenter(rootViewProvider.get(), modelProvider.get());
  }

  public static Factory<SwitchAccountPresenter> create(
      Provider<SwitchAccountContract.View> rootViewProvider,
      Provider<SwitchAccountContract.Model> modelProvider) {
    return new SwitchAccountPresenter_Factory(rootViewProvider, modelProvider);
  }
}
