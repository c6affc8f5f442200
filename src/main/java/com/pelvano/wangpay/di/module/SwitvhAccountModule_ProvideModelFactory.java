/*
 * Turns a SwitchAccountModel from its provider into the SwitchAccountContract.Model binding
 * through the module's provideModel, which returns the same object unchanged. get serves the
 * injector, create builds the factory, and proxyProvideModel runs the module method on a model the
 * caller supplies.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.ui.user.contract.SwitchAccountContract;
import com.pelvano.wangpay.ui.user.model.SwitchAccountModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SwitvhAccountModule_ProvideModelFactory implements Factory<SwitchAccountContract.Model> {
  private final SwitvhAccountModule module;

  private final Provider<SwitchAccountModel> modelProvider;

  public SwitvhAccountModule_ProvideModelFactory(
      SwitvhAccountModule module, Provider<SwitchAccountModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SwitchAccountContract.Model get() {
    // The provider is queried before provideModel runs, and any null result is rejected with a
    // NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SwitchAccountContract.Model> create(
      SwitvhAccountModule module, Provider<SwitchAccountModel> modelProvider) {
    return new SwitvhAccountModule_ProvideModelFactory(module, modelProvider);
  }

  /** Proxies {@link SwitvhAccountModule#provideModel(SwitchAccountModel)}. */
  public static SwitchAccountContract.Model proxyProvideModel(
      SwitvhAccountModule instance, SwitchAccountModel model) {
    return instance.provideModel(model);
  }
}
