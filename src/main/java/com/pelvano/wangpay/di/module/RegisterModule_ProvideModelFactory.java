/*
 * Supplies RegisterContract.Model to Dagger by pulling a RegisterModel from the injected provider
 * on each get and passing it to RegisterModule.provideModel, whose result is returned only if it
 * is not null.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.ui.login.contract.RegisterContract;
import com.pelvano.wangpay.ui.login.model.RegisterModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegisterModule_ProvideModelFactory implements Factory<RegisterContract.Model> {
  private final RegisterModule module;

  /**
   * Read on every get with no caching here, so how often a RegisterModel is built depends on this
   * provider.
   */
  private final Provider<RegisterModel> registerModelProvider;

  public RegisterModule_ProvideModelFactory(RegisterModule module,
      Provider<RegisterModel> registerModelProvider) {
    this.module = module;
    this.registerModelProvider = registerModelProvider;
  }

  @Override
  public RegisterContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideModel(registerModelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RegisterContract.Model> create(RegisterModule module,
      Provider<RegisterModel> registerModelProvider) {
    return new RegisterModule_ProvideModelFactory(module, registerModelProvider);
  }

  /** Proxies {@link RegisterModule#provideModel(RegisterModel)}. */
  public static RegisterContract.Model proxyProvideModel(RegisterModule instance,
      RegisterModel registerModel) {
    // Calls the module directly and skips the null check that get applies.
    return instance.provideModel(registerModel);
  }
}
