/*
 * Supplies PolyContract.Model to Dagger by pulling a PolyModel from the injected provider on each
 * get and passing it through PolyModule.provideModel, which returns the same object.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.ui.gathering.contract.PolyContract;
import com.pelvano.wangpay.ui.gathering.model.PolyModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PolyModule_ProvideModelFactory implements Factory<PolyContract.Model> {
  private final PolyModule module;

  private final Provider<PolyModel> modelProvider;

  public PolyModule_ProvideModelFactory(PolyModule module, Provider<PolyModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PolyContract.Model get() {
    // The provider is queried before the module; a null PolyModel passes straight through
    // provideModel and is rejected here with NullPointerException.
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PolyContract.Model> create(
      PolyModule module, Provider<PolyModel> modelProvider) {
    return new PolyModule_ProvideModelFactory(module, modelProvider);
  }

  /** Proxies {@link PolyModule#provideModel(PolyModel)}. */
  public static PolyContract.Model proxyProvideModel(PolyModule instance, PolyModel model) {
    // Skips the null check that get applies.
    return instance.provideModel(model);
  }
}
