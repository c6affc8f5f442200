/*
 * Dagger factory that builds RegisterPresenter from a view provider and a model provider. Every
 * get() call queries both providers again and constructs a new presenter.
 */
package com.pelvano.wangpay.ui.login.presenter;

import com.pelvano.wangpay.ui.login.contract.RegisterContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterPresenter_Factory implements Factory<RegisterPresenter> {
  private final Provider<RegisterContract.View> rootViewProvider;
  private final Provider<RegisterContract.Model> modelProvider;

  /**
   * The providers are only stored here, and nothing is resolved until get() runs.
   */
  public RegisterPresenter_Factory(Provider<RegisterContract.View> rootViewProvider, Provider<RegisterContract.Model> modelProvider) {  
    this.rootViewProvider = rootViewProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public RegisterPresenter get() {  
    // The view is obtained before the model, matching the constructor's parameter order.
    return new RegisterPresenter(rootViewProvider.get(), modelProvider.get());
  }

  /**
   * Static entry point that wraps the two providers in a new factory.
   */
  public static Factory<RegisterPresenter> create(Provider<RegisterContract.View> rootViewProvider, Provider<RegisterContract.Model> modelProvider) {  
    return new RegisterPresenter_Factory(rootViewProvider, modelProvider);
  }
}
