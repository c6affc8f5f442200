/*
 * Supplies RateContract.Model by taking a RateModel from the injected provider and passing it
 * through RateModule.provideModel, which returns it unchanged; a null result is rejected.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.ui.rate.contract.RateContract;
import com.pelvano.wangpay.ui.rate.model.RateModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RateModule_ProvideModelFactory implements Factory<RateContract.Model> {
  private final RateModule module;

  private final Provider<RateModel> rateModelProvider;

  public RateModule_ProvideModelFactory(RateModule module, Provider<RateModel> rateModelProvider) {
    this.module = module;
    this.rateModelProvider = rateModelProvider;
  }

  @Override
  public RateContract.Model get() {
    // No caching happens in this class: every get calls both the provider and the module, so any
    // reuse implied by @ActivityScope has to come from outside this class.
    return Preconditions.checkNotNull(
        module.provideModel(rateModelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RateContract.Model> create(
      RateModule module, Provider<RateModel> rateModelProvider) {
    return new RateModule_ProvideModelFactory(module, rateModelProvider);
  }

  /** Proxies {@link RateModule#provideModel(RateModel)}. */
  public static RateContract.Model proxyProvideModel(RateModule instance, RateModel rateModel) {
    return instance.provideModel(rateModel);
  }
}
