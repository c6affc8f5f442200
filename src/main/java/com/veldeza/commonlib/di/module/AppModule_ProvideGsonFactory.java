/*
 * Produces the Gson instance by handing the current GsonConfiguration to AppModule.provideGson.
 */
package com.veldeza.commonlib.di.module;

import com.google.gson.Gson;
import com.veldeza.commonlib.config.GsonConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class AppModule_ProvideGsonFactory implements Factory<Gson> {
  private final AppModule module;

  private final Provider<GsonConfiguration> gsonConfigurationProvider;

  public AppModule_ProvideGsonFactory(AppModule module,
      Provider<GsonConfiguration> gsonConfigurationProvider) {
    this.module = module;
    this.gsonConfigurationProvider = gsonConfigurationProvider;
  }

  /**
   * Only the returned Gson is checked: a null from the module throws a NullPointerException.
   */
  @Override
  public Gson get() {
    return Preconditions.checkNotNull(
        module.provideGson(gsonConfigurationProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Gson> create(AppModule module,
      Provider<GsonConfiguration> gsonConfigurationProvider) {
    return new AppModule_ProvideGsonFactory(module, gsonConfigurationProvider);
  }

  /**
   * Same call with a configuration the caller supplies, returned without any check.
   */
  public static Gson proxyProvideGson(AppModule instance, GsonConfiguration gsonConfiguration) {
    return instance.provideGson(gsonConfiguration);
  }
}
