/*
 * Dagger factory for ResetPassPresenter that holds a view provider and a model provider. Each
 * get() call resolves both providers and builds a separate presenter instance.
 */
package com.pelvano.wangpay.ui.login.presenter;

import com.pelvano.wangpay.ui.login.contract.ResetPassContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResetPassPresenter_Factory implements Factory<ResetPassPresenter> {
  private final Provider<ResetPassContract.View> rootViewProvider;
  private final Provider<ResetPassContract.Model> modelProvider;

  public ResetPassPresenter_Factory(Provider<ResetPassContract.View> rootViewProvider, Provider<ResetPassContract.Model> modelProvider) {  
    this.rootViewProvider = rootViewProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public ResetPassPresenter get() {  
    // The view is requested before the model, in the constructor's argument order.
    return new ResetPassPresenter(rootViewProvider.get(), modelProvider.get());
  }

  /**
   * Static creator that wraps the given providers in a new factory instance.
   */
  public static Factory<ResetPassPresenter> create(Provider<ResetPassContract.View> rootViewProvider, Provider<ResetPassContract.Model> modelProvider) {  
    return new ResetPassPresenter_Factory(rootViewProvider, modelProvider);
  }
}
