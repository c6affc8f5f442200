/*
 * Supplies BankContract.Model to Dagger. Each get() asks the BankModel provider for an instance,
 * passes it to the module's provideModel and rejects a null result. The static create() wires one
 * module and one provider into a new factory.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.ui.wallet.contract.BankContract;
import com.pelvano.wangpay.ui.wallet.model.BankModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BankModule_ProvideModelFactory implements Factory<BankContract.Model> {
  private final BankModule module;

  private final Provider<BankModel> bankModelProvider;

  public BankModule_ProvideModelFactory(BankModule module, Provider<BankModel> bankModelProvider) {
    this.module = module;
    this.bankModelProvider = bankModelProvider;
  }

  @Override
  public BankContract.Model get() {
    // The provider is asked again on every get(), so whether the same BankModel comes back depends
    // on that provider's binding. A null from provideModel throws NullPointerException with this
    // message.
    return Preconditions.checkNotNull(module.provideModel(bankModelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BankContract.Model> create(BankModule module,
      Provider<BankModel> bankModelProvider) {
    return new BankModule_ProvideModelFactory(module, bankModelProvider);
  }
}
