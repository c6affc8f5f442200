/*
 * Dagger Factory for LoginPresenter. It keeps providers for the view and the model, and each get()
 * takes one of each and constructs a new presenter, passing the view first and the model second as
 * the constructor expects. create is a static shorthand for the constructor.
 */
package com.pelvano.wangpay.ui.login.presenter;

import com.pelvano.wangpay.ui.login.contract.LoginContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private final Provider<LoginContract.View> rootViewProvider;
  private final Provider<LoginContract.Model> modelProvider;

  public LoginPresenter_Factory(
      Provider<LoginContract.View> rootViewProvider, Provider<LoginContract.Model> modelProvider) {
    this.rootViewProvider = rootViewProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public LoginPresenter get() {
    return new LoginPresenter(rootViewProvider.get(), modelProvider.get());
  }

  public static Factory<LoginPresenter> create(
      Provider<LoginContract.View> rootViewProvider, Provider<LoginContract.Model> modelProvider) {
    return new LoginPresenter_Factory(rootViewProvider, modelProvider);
  }
}
