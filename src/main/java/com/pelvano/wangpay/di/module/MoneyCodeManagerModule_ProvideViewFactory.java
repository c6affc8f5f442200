/*
 * Supplies the MoneyCodeContract.View kept in a MoneyCodeManagerModule, calling provideView on
 * each get and checking the result before it is injected.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.ui.qrcode.contract.MoneyCodeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MoneyCodeManagerModule_ProvideViewFactory
    implements Factory<MoneyCodeContract.View> {
  private final MoneyCodeManagerModule module;

  public MoneyCodeManagerModule_ProvideViewFactory(MoneyCodeManagerModule module) {
    this.module = module;
  }

  @Override
  public MoneyCodeContract.View get() {
    // A null view stored in the module becomes a NullPointerException here, whereas the static
    // proxy below returns it without this check.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MoneyCodeContract.View> create(MoneyCodeManagerModule module) {
    return new MoneyCodeManagerModule_ProvideViewFactory(module);
  }

  /** Proxies {@link MoneyCodeManagerModule#provideView()}. */
  public static MoneyCodeContract.View proxyProvideView(MoneyCodeManagerModule instance) {
    return instance.provideView();
  }
}
