/*
 * Builds the app's OkHttpClient on demand by pulling a builder, a client configuration, two single
 * interceptors, an interceptor list and a global HTTP handler from their providers and handing all
 * six to ApiModule.provideOkHttpClient. Nothing is cached here: each get() asks every provider
 * again and calls the module again. The only rule added on top of the module method is that a null
 * client fails at once, while the six arguments themselves are passed on unchecked.
 */
package com.veldeza.commonlib.di.module;

import com.veldeza.commonlib.config.OkhttpConfiguration;
import com.veldeza.commonlib.http.GlobalHttpHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

@SuppressWarnings("all")
public final class ApiModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  /**
   * Module instance whose provideOkHttpClient does the actual building; it is held for the life of
   * the factory.
   */
  private final ApiModule module;

  private final Provider<OkHttpClient.Builder> builderProvider;

  private final Provider<OkhttpConfiguration> okhttpConfigurationProvider;

  /**
   * Both interceptor fields have the same type Interceptor, so the constructor's argument order
   * alone decides which one lands in which parameter slot of provideOkHttpClient.
   */
  private final Provider<Interceptor> interceptorProvider;

  private final Provider<Interceptor> comminterceptorProvider;

  private final Provider<List<Interceptor>> interceptorListProvider;

  private final Provider<GlobalHttpHandler> globalHttpHandlerProvider;

  public ApiModule_ProvideOkHttpClientFactory(
      ApiModule module,
      Provider<OkHttpClient.Builder> builderProvider,
      Provider<OkhttpConfiguration> okhttpConfigurationProvider,
      Provider<Interceptor> interceptorProvider,
      Provider<Interceptor> comminterceptorProvider,
      Provider<List<Interceptor>> interceptorListProvider,
      Provider<GlobalHttpHandler> globalHttpHandlerProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
    this.okhttpConfigurationProvider = okhttpConfigurationProvider;
    this.interceptorProvider = interceptorProvider;
    this.comminterceptorProvider = comminterceptorProvider;
    this.interceptorListProvider = interceptorListProvider;
    this.globalHttpHandlerProvider = globalHttpHandlerProvider;
  }

  /**
   * Resolves the providers left to right in parameter order, then calls the module; a null result
   * throws a NullPointerException with the message below instead of being injected.
   */
  @Override
  public OkHttpClient get() {
    return Preconditions.checkNotNull(
        module.provideOkHttpClient(
            builderProvider.get(), okhttpConfigurationProvider.get(), interceptorProvider.get(), comminterceptorProvider.get(), interceptorListProvider.get(), globalHttpHandlerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OkHttpClient> create(
      ApiModule module,
      Provider<OkHttpClient.Builder> builderProvider,
      Provider<OkhttpConfiguration> okhttpConfigurationProvider,
      Provider<Interceptor> interceptorProvider,
      Provider<Interceptor> comminterceptorProvider,
      Provider<List<Interceptor>> interceptorListProvider,
      Provider<GlobalHttpHandler> globalHttpHandlerProvider) {
    return new ApiModule_ProvideOkHttpClientFactory(module, builderProvider, okhttpConfigurationProvider, interceptorProvider, comminterceptorProvider, interceptorListProvider, globalHttpHandlerProvider);
  }

  /**
   * Calls the module method directly with ready-made arguments and, unlike get(), returns its
   * result without the null check.
   */
  public static OkHttpClient proxyProvideOkHttpClient(
      ApiModule instance,
      OkHttpClient.Builder builder,
      OkhttpConfiguration okhttpConfiguration,
      Interceptor interceptor,
      Interceptor comminterceptor,
      List<Interceptor> interceptorList,
      GlobalHttpHandler globalHttpHandler) {
    return instance.provideOkHttpClient(builder, okhttpConfiguration, interceptor, comminterceptor, interceptorList, globalHttpHandler);
  }
}
