/*
 * Supplies BankContract.View to Dagger by calling the module's provideView on each get(). A null
 * view throws NullPointerException. The module is fixed at construction or through create().
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.ui.wallet.contract.BankContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BankModule_ProvideViewFactory implements Factory<BankContract.View> {
  private final BankModule module;

  public BankModule_ProvideViewFactory(BankModule module) {
    this.module = module;
  }

  @Override
  public BankContract.View get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BankContract.View> create(BankModule module) {
    return new BankModule_ProvideViewFactory(module);
  }
}
