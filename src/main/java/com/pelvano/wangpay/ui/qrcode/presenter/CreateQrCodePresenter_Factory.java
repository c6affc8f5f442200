/*
 * Dagger Factory for CreateQrCodePresenter. It keeps a view provider and a model provider, and on
 * each get() it constructs a new presenter from what they return.
 */
package com.pelvano.wangpay.ui.qrcode.presenter;

import com.pelvano.wangpay.ui.qrcode.contract.CreateQrCodeContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateQrCodePresenter_Factory implements Factory<CreateQrCodePresenter> {
  private final Provider<CreateQrCodeContract.View> rootViewProvider;

  private final Provider<CreateQrCodeContract.Model> modelProvider;

  public CreateQrCodePresenter_Factory(
      Provider<CreateQrCodeContract.View> rootViewProvider,
      Provider<CreateQrCodeContract.Model> modelProvider) {
    this.rootViewProvider = rootViewProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public CreateQrCodePresenter get() {
    return new CreateQrCodePresenter(rootViewProvider.get(), modelProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor; it returns the factory typed as
   * Factory<CreateQrCodePresenter>.
   */
  public static Factory<CreateQrCodePresenter> create(
      Provider<CreateQrCodeContract.View> rootViewProvider,
      Provider<CreateQrCodeContract.Model> modelProvider) {
    return new CreateQrCodePresenter_Factory(rootViewProvider, modelProvider);
  }
}
