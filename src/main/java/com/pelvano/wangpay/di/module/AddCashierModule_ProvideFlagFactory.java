/*
 * Dagger Factory that hands out the module's provideFlag value, boxed as Boolean by get. Unlike
 * the other factories it applies no null check, because a primitive boolean cannot be null. The
 * static proxy returns the value unboxed.
 */
package com.pelvano.wangpay.di.module;

import dagger.internal.Factory;

public final class AddCashierModule_ProvideFlagFactory implements Factory<Boolean> {
  private final AddCashierModule module;

  public AddCashierModule_ProvideFlagFactory(AddCashierModule module) {
    this.module = module;
  }

  @Override
  public Boolean get() {
    return module.provideFlag();
  }

  public static Factory<Boolean> create(AddCashierModule module) {
    return new AddCashierModule_ProvideFlagFactory(module);
  }

  /** Proxies {@link AddCashierModule#provideFlag()}. */
  public static boolean proxyProvideFlag(AddCashierModule instance) {
    return instance.provideFlag();
  }
}
