/*
 * Supplies the Boolean binding by calling MineModule.provideEnable, which returns true.
 */
package com.pelvano.wangpay.di.module;

import dagger.internal.Factory;

public final class MineModule_ProvideEnableFactory implements Factory<Boolean> {
  private final MineModule module;

  public MineModule_ProvideEnableFactory(MineModule module) {
    this.module = module;
  }

  @Override
  public Boolean get() {
    return module.provideEnable();
  }

  public static Factory<Boolean> create(MineModule module) {
    return new MineModule_ProvideEnableFactory(module);
  }

  /** Proxies {@link MineModule#provideEnable()}. */
  public static boolean proxyProvideEnable(MineModule instance) {
    return instance.provideEnable();
  }
}
