/*
 * Supplies a Context to Dagger from MainIndexModule.provideContext, and get() checks it for null
 * each time. proxyProvideContext returns the module's value directly with no check, and create()
 * builds a factory bound to one module instance.
 */
package com.pelvano.wangpay.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainIndexModule_ProvideContextFactory implements Factory<Context> {
  private final MainIndexModule module;

  public MainIndexModule_ProvideContextFactory(MainIndexModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return Preconditions.checkNotNull(
        module.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Context> create(MainIndexModule module) {
    return new MainIndexModule_ProvideContextFactory(module);
  }

  public static Context proxyProvideContext(MainIndexModule instance) {
    return instance.provideContext();
  }
}
