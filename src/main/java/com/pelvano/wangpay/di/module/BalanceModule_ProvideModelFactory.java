/*
 * Dagger factory for BalanceContract.Model. Each get() obtains a BalanceModel from the injected
 * provider, hands it to the module's provideModel(), and returns the same object typed as the
 * contract after a null check.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.ui.wallet.contract.BalanceContract;
import com.pelvano.wangpay.ui.wallet.model.BalanceModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BalanceModule_ProvideModelFactory implements Factory<BalanceContract.Model> {
  private final BalanceModule module;

  /**
   * Produces the concrete model. Whether a new one is built per get() depends on the provider
   * passed to create().
   */
  private final Provider<BalanceModel> balanceModelProvider;

  public BalanceModule_ProvideModelFactory(BalanceModule module,
      Provider<BalanceModel> balanceModelProvider) {
    this.module = module;
    this.balanceModelProvider = balanceModelProvider;
  }

  @Override
  public BalanceContract.Model get() {
    // The model is built before the module is consulted. A null result throws a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideModel(balanceModelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BalanceContract.Model> create(BalanceModule module,
      Provider<BalanceModel> balanceModelProvider) {
    return new BalanceModule_ProvideModelFactory(module, balanceModelProvider);
  }

  /** Proxies {@link BalanceModule#provideModel(BalanceModel)}. */
  public static BalanceContract.Model proxyProvideModel(BalanceModule instance,
      BalanceModel model) {
    // Returns the module's value without the null check that get() performs.
    return instance.provideModel(model);
  }
}
