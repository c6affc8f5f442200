/*
 * Supplies AuthorizedPresenter instances to Dagger by taking the view and model from their
 * providers and calling the injected constructor.
 */
package com.pelvano.wangpay.ui.authorized.presenter;

import com.pelvano.wangpay.ui.authorized.contract.AuthorizedContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthorizedPresenter_Factory implements Factory<AuthorizedPresenter> {
  private final Provider<AuthorizedContract.View> rootViewProvider;

  private final Provider<AuthorizedContract.Model> modelProvider;

  public AuthorizedPresenter_Factory(
      Provider<AuthorizedContract.View> rootViewProvider,
      Provider<AuthorizedContract.Model> modelProvider) {
    this.rootViewProvider = rootViewProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public AuthorizedPresenter get() {
    // Each call builds a new presenter and asks both providers again, so whether the view and
    // model are shared depends on how those providers are scoped.
    return new AuthorizedPresenter(rootViewProvider.get(), modelProvider.get());
  }

  public static Factory<AuthorizedPresenter> create(
      Provider<AuthorizedContract.View> rootViewProvider,
      Provider<AuthorizedContract.Model> modelProvider) {
    return new AuthorizedPresenter_Factory(rootViewProvider, modelProvider);
  }
}
