/*
 * Produces ModifyPassContract.Model for Dagger. Each get obtains a ModifyPassModel from the
 * injected provider and passes it through ModifyPassModule.provideModel, which returns that same
 * object, so the Model handed out is whatever the ModifyPassModel provider yields.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.ui.login.contract.ModifyPassContract;
import com.pelvano.wangpay.ui.login.model.ModifyPassModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModifyPassModule_ProvideModelFactory
    implements Factory<ModifyPassContract.Model> {
  private final ModifyPassModule module;

  /**
   * Queried on every get, so the Model's lifetime follows this provider's.
   */
  private final Provider<ModifyPassModel> modifyPassModelProvider;

  public ModifyPassModule_ProvideModelFactory(
      ModifyPassModule module, Provider<ModifyPassModel> modifyPassModelProvider) {
    this.module = module;
    this.modifyPassModelProvider = modifyPassModelProvider;
  }

  @Override
  public ModifyPassContract.Model get() {
    // The provider is asked first, then the module; a null ModifyPassModel passes through
    // provideModel and ends in NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideModel(modifyPassModelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ModifyPassContract.Model> create(
      ModifyPassModule module, Provider<ModifyPassModel> modifyPassModelProvider) {
    return new ModifyPassModule_ProvideModelFactory(module, modifyPassModelProvider);
  }

  /** Proxies {@link ModifyPassModule#provideModel(ModifyPassModel)}. */
  public static ModifyPassContract.Model proxyProvideModel(
      ModifyPassModule instance, ModifyPassModel modifyPassModel) {
    return instance.provideModel(modifyPassModel);
  }
}
