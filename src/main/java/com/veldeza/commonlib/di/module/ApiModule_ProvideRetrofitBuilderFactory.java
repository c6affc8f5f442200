/*
 * Supplies a Retrofit.Builder by fetching a Gson from its provider and passing it to
 * ApiModule.provideRetrofitBuilder, rejecting a null builder with a NullPointerException.
 */
package com.veldeza.commonlib.di.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings("all")
public final class ApiModule_ProvideRetrofitBuilderFactory implements Factory<Retrofit.Builder> {
  private final ApiModule module;

  private final Provider<Gson> gsonProvider;

  public ApiModule_ProvideRetrofitBuilderFactory(ApiModule module,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  /**
   * Each call fetches the Gson anew and calls the module again, so any sharing of the builder
   * rests with the module, not with this factory.
   */
  @Override
  public Retrofit.Builder get() {
    return Preconditions.checkNotNull(
        module.provideRetrofitBuilder(gsonProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Retrofit.Builder> create(ApiModule module,
      Provider<Gson> gsonProvider) {
    return new ApiModule_ProvideRetrofitBuilderFactory(module, gsonProvider);
  }

  /**
   * Same module call as get(), but with a Gson the caller already has and no null check.
   */
  public static Retrofit.Builder proxyProvideRetrofitBuilder(ApiModule instance, Gson gson) {
    return instance.provideRetrofitBuilder(gson);
  }
}
