/*
 * Dagger factory for the OkHttp builder from ApiModule. get throws a NullPointerException with the
 * given message if the module returns null, while the static proxy calls the module without that
 * check. create only wraps the module.
 */
package com.veldeza.commonlib.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

@SuppressWarnings("all")
public final class ApiModule_ProvideClientBuilderFactory implements Factory<OkHttpClient.Builder> {
  private final ApiModule module;

  public ApiModule_ProvideClientBuilderFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient.Builder get() {
    return Preconditions.checkNotNull(
        module.provideClientBuilder(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OkHttpClient.Builder> create(ApiModule module) {
    return new ApiModule_ProvideClientBuilderFactory(module);
  }

  public static OkHttpClient.Builder proxyProvideClientBuilder(ApiModule instance) {
    return instance.provideClientBuilder();
  }
}
