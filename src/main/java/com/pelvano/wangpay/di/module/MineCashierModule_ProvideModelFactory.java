/*
 * Supplies MineCashierContract.Model by taking a MineCashierModel from its provider and passing it
 * through MineCashierModule.provideModel, which returns that same instance typed as the contract.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.ui.cashier.contract.MineCashierContract;
import com.pelvano.wangpay.ui.cashier.model.MineCashierModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MineCashierModule_ProvideModelFactory implements Factory<MineCashierContract.Model> {
  private final MineCashierModule module;

  /**
   * Asked for a model on each get() call; this class keeps no instance of its own.
   */
  private final Provider<MineCashierModel> modelProvider;

  public MineCashierModule_ProvideModelFactory(
      MineCashierModule module, Provider<MineCashierModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MineCashierContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MineCashierContract.Model> create(
      MineCashierModule module, Provider<MineCashierModel> modelProvider) {
    return new MineCashierModule_ProvideModelFactory(module, modelProvider);
  }

  /** Proxies {@link MineCashierModule#provideModel(MineCashierModel)}. */
  public static MineCashierContract.Model proxyProvideModel(
      MineCashierModule instance, MineCashierModel model) {
    return instance.provideModel(model);
  }
}
