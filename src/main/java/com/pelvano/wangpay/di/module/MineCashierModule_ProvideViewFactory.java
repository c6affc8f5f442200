/*
 * Returns the view stored in MineCashierModule through its provideView method.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.ui.cashier.contract.MineCashierContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MineCashierModule_ProvideViewFactory implements Factory<MineCashierContract.View> {
  private final MineCashierModule module;

  public MineCashierModule_ProvideViewFactory(MineCashierModule module) {
    this.module = module;
  }

  @Override
  public MineCashierContract.View get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MineCashierContract.View> create(MineCashierModule module) {
    return new MineCashierModule_ProvideViewFactory(module);
  }

  /** Proxies {@link MineCashierModule#provideView()}. */
  public static MineCashierContract.View proxyProvideView(MineCashierModule instance) {
    return instance.provideView();
  }
}
