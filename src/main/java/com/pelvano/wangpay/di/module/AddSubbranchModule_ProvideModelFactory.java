/*
 * Dagger factory for AddSubbranchContract.Model. Each get() pulls an AddSubbranchModel from the
 * injected provider, passes it through the module's provideModel(), and returns it as the contract
 * type after a null check.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.ui.subbranch.contract.AddSubbranchContract;
import com.pelvano.wangpay.ui.subbranch.model.AddSubbranchModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddSubbranchModule_ProvideModelFactory implements Factory<AddSubbranchContract.Model> {
  private final AddSubbranchModule module;

  /**
   * Builds the concrete model on each get(). Reuse across calls is decided by the scope wrapping
   * this factory in the component, not by this class.
   */
  private final Provider<AddSubbranchModel> addSubbranchModelProvider;

  public AddSubbranchModule_ProvideModelFactory(AddSubbranchModule module,
      Provider<AddSubbranchModel> addSubbranchModelProvider) {
    this.module = module;
    this.addSubbranchModelProvider = addSubbranchModelProvider;
  }

  @Override
  public AddSubbranchContract.Model get() {
    // The provider runs before the module method. A null result throws a NullPointerException with
    // this message.
    return Preconditions.checkNotNull(module.provideModel(addSubbranchModelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AddSubbranchContract.Model> create(AddSubbranchModule module,
      Provider<AddSubbranchModel> addSubbranchModelProvider) {
    return new AddSubbranchModule_ProvideModelFactory(module, addSubbranchModelProvider);
  }

  /** Proxies {@link AddSubbranchModule#provideModel(AddSubbranchModel)}. */
  public static AddSubbranchContract.Model proxyProvideModel(AddSubbranchModule instance,
      AddSubbranchModel model) {
    // Bypasses the null check that get() applies and takes a model the caller already holds.
    return instance.provideModel(model);
  }
}
