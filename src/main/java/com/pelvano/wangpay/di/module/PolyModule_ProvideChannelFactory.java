/*
 * Supplies the int from PolyModule.provideChannel to Dagger as a boxed Integer, recomputing it on
 * each get.
 */
package com.pelvano.wangpay.di.module;

import dagger.internal.Factory;

public final class PolyModule_ProvideChannelFactory implements Factory<Integer> {
  private final PolyModule module;

  public PolyModule_ProvideChannelFactory(PolyModule module) {
    this.module = module;
  }

  @Override
  public Integer get() {
    // No null check is needed because the module returns a primitive int, which is autoboxed.
    return module.provideChannel();
  }

  public static Factory<Integer> create(PolyModule module) {
    return new PolyModule_ProvideChannelFactory(module);
  }

  /** Proxies {@link PolyModule#provideChannel()}. */
  public static int proxyProvideChannel(PolyModule instance) {
    return instance.provideChannel();
  }
}
