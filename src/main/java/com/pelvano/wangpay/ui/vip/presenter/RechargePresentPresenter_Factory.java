/*
 * Dagger factory that builds a new RechargePresentPresenter on each get() call. It pulls the view
 * and model from their providers at that moment rather than when the factory is constructed.
 */
package com.pelvano.wangpay.ui.vip.presenter;

import com.pelvano.wangpay.ui.vip.contract.RechargePresentContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RechargePresentPresenter_Factory implements Factory<RechargePresentPresenter> {
  private final Provider<RechargePresentContract.View> rootViewProvider;
  private final Provider<RechargePresentContract.Model> modelProvider;

  public RechargePresentPresenter_Factory(
      Provider<RechargePresentContract.View> rootViewProvider,
      Provider<RechargePresentContract.Model> modelProvider) {
    this.rootViewProvider = rootViewProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public RechargePresentPresenter get() {
    // Each call resolves both providers again and constructs a fresh object, so two get() calls
    // give two presenters.
    return new RechargePresentPresenter(rootViewProvider.get(), modelProvider.get());
  }

  /**
   * Static entry point that wraps the two providers; it is equivalent to calling the constructor.
   */
  public static Factory<RechargePresentPresenter> create(
      Provider<RechargePresentContract.View> rootViewProvider,
      Provider<RechargePresentContract.Model> modelProvider) {
    return new RechargePresentPresenter_Factory(rootViewProvider, modelProvider);
  }
}
