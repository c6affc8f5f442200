/*
 * Supplies the BalanceContract.View held by a BalanceModule to Dagger through proviceView(). get()
 * rejects null, and the static proxy returns the value unchecked.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.ui.wallet.contract.BalanceContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BalanceModule_ProviceViewFactory implements Factory<BalanceContract.View> {
  private final BalanceModule module;

  public BalanceModule_ProviceViewFactory(BalanceModule module) {
    this.module = module;
  }

  @Override
  public BalanceContract.View get() {
    // A null view in the module makes this throw a NullPointerException with the message.
    return Preconditions.checkNotNull(module.proviceView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BalanceContract.View> create(BalanceModule module) {
    return new BalanceModule_ProviceViewFactory(module);
  }

  /** Proxies {@link BalanceModule#proviceView()}. */
  public static BalanceContract.View proxyProviceView(BalanceModule instance) {
    return instance.proviceView();
  }
}
