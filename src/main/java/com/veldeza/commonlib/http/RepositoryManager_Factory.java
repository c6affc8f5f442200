/*
 * Dagger factory that builds a RepositoryManager from three providers. Each get pulls a value from
 * every provider and returns a new manager. Any single-instance guarantee therefore comes from how
 * the component wraps this factory; create and the constructor only store the providers.
 */
package com.veldeza.commonlib.http;

import com.veldeza.commonlib.config.HostUrlConfiguration;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class RepositoryManager_Factory implements Factory<RepositoryManager> {
  private final Provider<HostUrlConfiguration> hostUrlConfigurationProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  public RepositoryManager_Factory(
      Provider<HostUrlConfiguration> hostUrlConfigurationProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Retrofit.Builder> retrofitBuilderProvider) {
    this.hostUrlConfigurationProvider = hostUrlConfigurationProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
  }

  @Override
  public RepositoryManager get() {
    // The providers are called in order: host configuration, then client, then Retrofit builder. A
    // failure in any of them stops construction.
    return new RepositoryManager(
        hostUrlConfigurationProvider.get(), okHttpClientProvider.get(), retrofitBuilderProvider.get());
  }

  public static Factory<RepositoryManager> create(
      Provider<HostUrlConfiguration> hostUrlConfigurationProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Retrofit.Builder> retrofitBuilderProvider) {
    return new RepositoryManager_Factory(
        hostUrlConfigurationProvider, okHttpClientProvider, retrofitBuilderProvider);
  }
}
