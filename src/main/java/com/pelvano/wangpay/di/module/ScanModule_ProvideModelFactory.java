/*
 * Turns a Provider<ScanModel> into ScanContract.Model for Dagger by routing each instance through
 * ScanModule.provideModel, which returns it unchanged.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.ui.gathering.contract.ScanContract;
import com.pelvano.wangpay.ui.gathering.model.ScanModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScanModule_ProvideModelFactory implements Factory<ScanContract.Model> {
  private final ScanModule module;

  private final Provider<ScanModel> scanModelProvider;

  public ScanModule_ProvideModelFactory(
      ScanModule module, Provider<ScanModel> scanModelProvider) {
    this.module = module;
    this.scanModelProvider = scanModelProvider;
  }

  @Override
  public ScanContract.Model get() {
    // scanModelProvider.get() runs on every call; a null result from the module triggers
    // NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideModel(scanModelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ScanContract.Model> create(
      ScanModule module, Provider<ScanModel> scanModelProvider) {
    return new ScanModule_ProvideModelFactory(module, scanModelProvider);
  }

  public static ScanContract.Model proxyProvideModel(
      ScanModule instance, ScanModel scanModel) {
    // Unlike get(), takes an already built ScanModel and applies no null check.
    return instance.provideModel(scanModel);
  }
}
