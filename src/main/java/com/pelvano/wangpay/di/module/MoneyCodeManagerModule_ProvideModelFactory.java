/*
 * Supplies MoneyCodeContract.Model to Dagger. On every get it pulls a MoneyCodeModel from the
 * injected provider and passes it to MoneyCodeManagerModule.provideModel, which returns the same
 * object, so this factory adds only the non-null check.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.ui.qrcode.contract.MoneyCodeContract;
import com.pelvano.wangpay.ui.qrcode.model.MoneyCodeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MoneyCodeManagerModule_ProvideModelFactory
    implements Factory<MoneyCodeContract.Model> {
  private final MoneyCodeManagerModule module;

  /**
   * Asked once per get; whether the same MoneyCodeModel comes back each time depends on this
   * provider, not on this class.
   */
  private final Provider<MoneyCodeModel> moneyCodeModelProvider;

  public MoneyCodeManagerModule_ProvideModelFactory(
      MoneyCodeManagerModule module, Provider<MoneyCodeModel> moneyCodeModelProvider) {
    this.module = module;
    this.moneyCodeModelProvider = moneyCodeModelProvider;
  }

  @Override
  public MoneyCodeContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideModel(moneyCodeModelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MoneyCodeContract.Model> create(
      MoneyCodeManagerModule module, Provider<MoneyCodeModel> moneyCodeModelProvider) {
    return new MoneyCodeManagerModule_ProvideModelFactory(module, moneyCodeModelProvider);
  }

  /** Proxies {@link MoneyCodeManagerModule#provideModel(MoneyCodeModel)}. */
  public static MoneyCodeContract.Model proxyProvideModel(
      MoneyCodeManagerModule instance, MoneyCodeModel loginModel) {
    // Bypasses the null check done in get, returning whatever the module returns.
    return instance.provideModel(loginModel);
  }
}
