/*
 * Dagger Factory that exposes the AddCashierContract.View passed to AddCashierModule's
 * constructor. get throws a NullPointerException with the given message if that view was null.
 * proxyProvideView returns the same field without any check. create and the constructor only store
 * the module.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.ui.cashier.contract.AddCashierContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddCashierModule_ProvideViewFactory implements Factory<AddCashierContract.View> {
  private final AddCashierModule module;

  public AddCashierModule_ProvideViewFactory(AddCashierModule module) {
    this.module = module;
  }

  @Override
  public AddCashierContract.View get() {
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AddCashierContract.View> create(AddCashierModule module) {
    return new AddCashierModule_ProvideViewFactory(module);
  }

  /** Proxies {@link AddCashierModule#provideView()}. */
  public static AddCashierContract.View proxyProvideView(AddCashierModule instance) {
    return instance.provideView();
  }
}
