/*
 * Dagger Factory for ModifyPassPresenter. It holds one provider for the view and one for the
 * model, and create simply calls the constructor with them.
 */
package com.pelvano.wangpay.ui.login.presenter;

import com.pelvano.wangpay.ui.login.contract.ModifyPassContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModifyPassPresenter_Factory implements Factory<ModifyPassPresenter> {
  private final Provider<ModifyPassContract.View> rootViewProvider;
  private final Provider<ModifyPassContract.Model> modelProvider;

  public ModifyPassPresenter_Factory(
      Provider<ModifyPassContract.View> rootViewProvider,
      Provider<ModifyPassContract.Model> modelProvider) {
    this.rootViewProvider = rootViewProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public ModifyPassPresenter get() {
    // Each call asks both providers again, so a new presenter is built every time with whatever
    // view and model they return; nothing is cached.
    return new ModifyPassPresenter(rootViewProvider.get(), modelProvider.get());
  }

  public static Factory<ModifyPassPresenter> create(
      Provider<ModifyPassContract.View> rootViewProvider,
      Provider<ModifyPassContract.Model> modelProvider) {
    return new ModifyPassPresenter_Factory(rootViewProvider, modelProvider);
  }
}
