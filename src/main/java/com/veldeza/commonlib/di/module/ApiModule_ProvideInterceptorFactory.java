/*
 * Dagger factory for ApiModule's logging interceptor. Each get runs provideInterceptor again and
 * so returns a new lambda, with a null result rejected by a NullPointerException; the static proxy
 * skips that check.
 */
package com.veldeza.commonlib.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Interceptor;

@SuppressWarnings("all")
public final class ApiModule_ProvideInterceptorFactory implements Factory<Interceptor> {
  private final ApiModule module;

  public ApiModule_ProvideInterceptorFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public Interceptor get() {
    return Preconditions.checkNotNull(
        module.provideInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Interceptor> create(ApiModule module) {
    return new ApiModule_ProvideInterceptorFactory(module);
  }

  public static Interceptor proxyProvideInterceptor(ApiModule instance) {
    return instance.provideInterceptor();
  }
}
