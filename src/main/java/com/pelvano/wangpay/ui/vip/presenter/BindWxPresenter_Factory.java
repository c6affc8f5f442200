/*
 * Dagger factory that builds a BindWxPresenter on demand. It keeps one provider for the view and
 * one for the model, and get() asks each for a value and passes both to the presenter's
 * constructor.
 */
package com.pelvano.wangpay.ui.vip.presenter;

import com.pelvano.wangpay.ui.vip.contract.BindWxContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BindWxPresenter_Factory implements Factory<BindWxPresenter> {
  private final Provider<BindWxContract.View> rootViewProvider;
  private final Provider<BindWxContract.Model> modelProvider;

  public BindWxPresenter_Factory(
      Provider<BindWxContract.View> rootViewProvider,
      Provider<BindWxContract.Model> modelProvider) {
    this.rootViewProvider = rootViewProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public BindWxPresenter get() {
    // A new presenter is built on every call; this class caches no instance.
    return new BindWxPresenter(rootViewProvider.get(), modelProvider.get());
  }

  public static Factory<BindWxPresenter> create(
      Provider<BindWxContract.View> rootViewProvider,
      Provider<BindWxContract.Model> modelProvider) {
    return new BindWxPresenter_Factory(rootViewProvider, modelProvider);
  }
}
