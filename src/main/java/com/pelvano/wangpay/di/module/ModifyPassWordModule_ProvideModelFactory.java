/*
 * Produces ModifyPassWordContract.Model for Dagger. Each get pulls a value from the
 * ModifyPassWordModel provider, then routes it through ModifyPassWordModule.provideModel, which
 * returns its argument unchanged, so the result is exactly what the provider gave.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.ui.login.contract.ModifyPassWordContract;
import com.pelvano.wangpay.ui.login.model.ModifyPassWordModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModifyPassWordModule_ProvideModelFactory
    implements Factory<ModifyPassWordContract.Model> {
  private final ModifyPassWordModule module;

  /**
   * Consulted on every get with no caching in this class, so reuse of the model depends on how
   * this provider is scoped.
   */
  private final Provider<ModifyPassWordModel> modifyPassModelProvider;

  public ModifyPassWordModule_ProvideModelFactory(
      ModifyPassWordModule module, Provider<ModifyPassWordModel> modifyPassModelProvider) {
    this.module = module;
    this.modifyPassModelProvider = modifyPassModelProvider;
  }

  @Override
  public ModifyPassWordContract.Model get() {
    // A null model from the provider passes through provideModel and is rejected here with
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideModel(modifyPassModelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ModifyPassWordContract.Model> create(
      ModifyPassWordModule module, Provider<ModifyPassWordModel> modifyPassModelProvider) {
    return new ModifyPassWordModule_ProvideModelFactory(module, modifyPassModelProvider);
  }

  /** Proxies {@link ModifyPassWordModule#provideModel(ModifyPassWordModel)}. */
  public static ModifyPassWordContract.Model proxyProvideModel(
      ModifyPassWordModule instance, ModifyPassWordModel modifyPassModel) {
    return instance.provideModel(modifyPassModel);
  }
}
