/*
 * Supplies the single optional Interceptor configured in GlobalConfigModule.
 */
package com.veldeza.commonlib.di.module;

import androidx.annotation.Nullable;

import dagger.internal.Factory;

import okhttp3.Interceptor;

@SuppressWarnings("all")
public final class GlobalConfigModule_ProvideInterceptorFactory implements Factory<Interceptor> {
  private final GlobalConfigModule module;

  public GlobalConfigModule_ProvideInterceptorFactory(GlobalConfigModule module) {
    this.module = module;
  }

  /**
   * Returns the module's value with no null check, so callers must treat a missing interceptor as
   * a normal case.
   */
  @Override
  @Nullable
  public Interceptor get() {
    return module.provideInterceptor();
  }

  public static Factory<Interceptor> create(GlobalConfigModule module) {
    return new GlobalConfigModule_ProvideInterceptorFactory(module);
  }

  /**
   * Same nullable value, fetched without a factory instance.
   */
  @Nullable
  public static Interceptor proxyProvideInterceptor(GlobalConfigModule instance) {
    return instance.provideInterceptor();
  }
}
