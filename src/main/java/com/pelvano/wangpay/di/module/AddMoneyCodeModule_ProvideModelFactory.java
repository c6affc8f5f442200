/*
 * Dagger factory for AddMoneyCodeContract.Model. Each get() first asks the injected provider for
 * an AddMoneyCodeModel, then passes it to the module's provideModel(), and returns that same
 * object typed as the contract interface.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.ui.qrcode.contract.AddMoneyCodeContract;
import com.pelvano.wangpay.ui.qrcode.model.AddMoneyCodeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddMoneyCodeModule_ProvideModelFactory implements Factory<AddMoneyCodeContract.Model> {
  private final AddMoneyCodeModule module;

  /**
   * Source of the concrete model. Whether each get() receives a new or a shared instance depends
   * on the provider handed to create().
   */
  private final Provider<AddMoneyCodeModel> addMoneyCodeModelProvider;

  public AddMoneyCodeModule_ProvideModelFactory(AddMoneyCodeModule module,
      Provider<AddMoneyCodeModel> addMoneyCodeModelProvider) {
    this.module = module;
    this.addMoneyCodeModelProvider = addMoneyCodeModelProvider;
  }

  @Override
  public AddMoneyCodeContract.Model get() {
    // The provider is called before the module, so any failure while building the model surfaces
    // here. A null from the module fails with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(module.provideModel(addMoneyCodeModelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AddMoneyCodeContract.Model> create(AddMoneyCodeModule module,
      Provider<AddMoneyCodeModel> addMoneyCodeModelProvider) {
    return new AddMoneyCodeModule_ProvideModelFactory(module, addMoneyCodeModelProvider);
  }

  /** Proxies {@link AddMoneyCodeModule#provideModel(AddMoneyCodeModel)}. */
  public static AddMoneyCodeContract.Model proxyProvideModel(AddMoneyCodeModule instance,
      AddMoneyCodeModel model) {
    // Unlike get(), this path skips the null check and uses a model the caller has already built.
    return instance.provideModel(model);
  }
}
