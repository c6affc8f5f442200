/*
 * Builds a ScanPresenter for Dagger: each call to get pulls the current view and model from the
 * two providers and passes them to the presenter constructor, so whether instances are shared
 * depends on the providers, not on this class.
 */
package com.pelvano.wangpay.ui.gathering.presenter;

import com.pelvano.wangpay.ui.gathering.contract.ScanContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScanPresenter_Factory implements Factory<ScanPresenter> {
  private final Provider<ScanContract.View> rootViewProvider;

  private final Provider<ScanContract.Model> modelProvider;

  public ScanPresenter_Factory(
      Provider<ScanContract.View> rootViewProvider,
      Provider<ScanContract.Model> modelProvider) {
    this.rootViewProvider = rootViewProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public ScanPresenter get() {
    return new ScanPresenter(rootViewProvider.get(), modelProvider.get());
  }

  /**
   * Static entry point that only wraps the two providers; nothing is resolved until get is called.
   */
  public static Factory<ScanPresenter> create(
      Provider<ScanContract.View> rootViewProvider,
      Provider<ScanContract.Model> modelProvider) {
    return new ScanPresenter_Factory(rootViewProvider, modelProvider);
  }
}
