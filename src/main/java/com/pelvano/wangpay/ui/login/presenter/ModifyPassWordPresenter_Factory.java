/*
 * Dagger Factory for ModifyPassWordPresenter. It stores a view provider and a model provider, and
 * create is a static shorthand that calls the constructor with both.
 */
package com.pelvano.wangpay.ui.login.presenter;

import com.pelvano.wangpay.ui.login.contract.ModifyPassWordContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModifyPassWordPresenter_Factory implements Factory<ModifyPassWordPresenter> {
  private final Provider<ModifyPassWordContract.View> rootViewProvider;
  private final Provider<ModifyPassWordContract.Model> modelProvider;

  public ModifyPassWordPresenter_Factory(
      Provider<ModifyPassWordContract.View> rootViewProvider,
      Provider<ModifyPassWordContract.Model> modelProvider) {
    this.rootViewProvider = rootViewProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public ModifyPassWordPresenter get() {
    // Both providers are queried on every get(), so each call yields a new presenter; the view is
    // passed first and the model second, matching the presenter's constructor.
    return new ModifyPassWordPresenter(rootViewProvider.get(), modelProvider.get());
  }

  public static Factory<ModifyPassWordPresenter> create(
      Provider<ModifyPassWordContract.View> rootViewProvider,
      Provider<ModifyPassWordContract.Model> modelProvider) {
    return new ModifyPassWordPresenter_Factory(rootViewProvider, modelProvider);
  }
}
