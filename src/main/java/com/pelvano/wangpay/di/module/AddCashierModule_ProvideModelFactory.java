/*
 * Dagger Factory that turns an AddCashierModel into the AddCashierContract.Model binding. On each
 * get it first pulls a model from addCashierModelProvider and passes it through
 * AddCashierModule.provideModel, which returns it unchanged. A null result is rejected with a
 * NullPointerException. proxyProvideModel takes an already obtained model and skips the check.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.ui.cashier.contract.AddCashierContract;
import com.pelvano.wangpay.ui.cashier.model.AddCashierModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddCashierModule_ProvideModelFactory implements Factory<AddCashierContract.Model> {
  private final AddCashierModule module;

  /**
   * Supplies the concrete model and is queried once per get call, so any reuse depends on this
   * provider.
   */
  private final Provider<AddCashierModel> addCashierModelProvider;

  public AddCashierModule_ProvideModelFactory(
      AddCashierModule module, Provider<AddCashierModel> addCashierModelProvider) {
    this.module = module;
    this.addCashierModelProvider = addCashierModelProvider;
  }

  @Override
  public AddCashierContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideModel(addCashierModelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AddCashierContract.Model> create(
      AddCashierModule module, Provider<AddCashierModel> addCashierModelProvider) {
    return new AddCashierModule_ProvideModelFactory(module, addCashierModelProvider);
  }

  /** Proxies {@link AddCashierModule#provideModel(AddCashierModel)}. */
  public static AddCashierContract.Model proxyProvideModel(
      AddCashierModule instance, AddCashierModel model) {
    return instance.provideModel(model);
  }
}
