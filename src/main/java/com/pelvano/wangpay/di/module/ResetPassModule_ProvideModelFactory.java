/*
 * Produces ResetPassContract.Model for Dagger by asking a Provider for a ResetPassModel and
 * passing it through ResetPassModule.provideModel. The module and provider are fixed at
 * construction. Each get() asks the provider again, so whether callers share one model depends on
 * that provider.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.ui.login.contract.ResetPassContract;
import com.pelvano.wangpay.ui.login.model.ResetPassModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ResetPassModule_ProvideModelFactory
    implements Factory<ResetPassContract.Model> {
  private final ResetPassModule module;

  private final Provider<ResetPassModel> resetPassModelProvider;

  public ResetPassModule_ProvideModelFactory(
      ResetPassModule module, Provider<ResetPassModel> resetPassModelProvider) {
    this.module = module;
    this.resetPassModelProvider = resetPassModelProvider;
  }

  @Override
  public ResetPassContract.Model get() {
    // The provider is called first, then the module; a null from provideModel ends in
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideModel(resetPassModelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ResetPassContract.Model> create(
      ResetPassModule module, Provider<ResetPassModel> resetPassModelProvider) {
    return new ResetPassModule_ProvideModelFactory(module, resetPassModelProvider);
  }

  public static ResetPassContract.Model proxyProvideModel(
      ResetPassModule instance, ResetPassModel resetPassModel) {
    return instance.provideModel(resetPassModel);
  }
}
