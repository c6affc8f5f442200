/*
 * Supplies the Context from an AddCashierModule: get() calls module.provideContext() on every
 * request and turns a null result into NullPointerException, while proxyProvideContext calls it
 * directly with no null check.
 */
package com.pelvano.wangpay.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddCashierModule_ProvideContextFactory implements Factory<Context> {
  private final AddCashierModule module;

  public AddCashierModule_ProvideContextFactory(AddCashierModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return Preconditions.checkNotNull(module.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Context> create(AddCashierModule module) {
    return new AddCashierModule_ProvideContextFactory(module);
  }

  /** Proxies {@link AddCashierModule#provideContext()}. */
  public static Context proxyProvideContext(AddCashierModule instance) {
    return instance.provideContext();
  }
}
