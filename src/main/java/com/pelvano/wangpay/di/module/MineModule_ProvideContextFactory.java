/*
 * Supplies a Context from MineModule.provideContext. get() calls the module each time and throws
 * NullPointerException on null, while proxyProvideContext returns the module's value unchecked.
 * The module is fixed when the factory is built.
 */
package com.pelvano.wangpay.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MineModule_ProvideContextFactory implements Factory<Context> {
  private final MineModule module;

  public MineModule_ProvideContextFactory(MineModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return Preconditions.checkNotNull(
        module.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Context> create(MineModule module) {
    return new MineModule_ProvideContextFactory(module);
  }

  public static Context proxyProvideContext(MineModule instance) {
    return instance.provideContext();
  }
}
