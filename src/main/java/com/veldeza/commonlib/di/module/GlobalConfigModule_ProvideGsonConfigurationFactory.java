/*
 * Supplies the GsonConfiguration from GlobalConfigModule and, because the binding is @Nullable,
 * allows it to be absent.
 */
package com.veldeza.commonlib.di.module;

import androidx.annotation.Nullable;

import com.veldeza.commonlib.config.GsonConfiguration;

import dagger.internal.Factory;

@SuppressWarnings("all")
public final class GlobalConfigModule_ProvideGsonConfigurationFactory implements Factory<GsonConfiguration> {
  private final GlobalConfigModule module;

  public GlobalConfigModule_ProvideGsonConfigurationFactory(GlobalConfigModule module) {
    this.module = module;
  }

  /**
   * There is no null check here, unlike the non-nullable factories: a null from
   * provideGsonConfiguration is returned as is, and consumers must accept it.
   */
  @Override
  @Nullable
  public GsonConfiguration get() {
    return module.provideGsonConfiguration();
  }

  public static Factory<GsonConfiguration> create(GlobalConfigModule module) {
    return new GlobalConfigModule_ProvideGsonConfigurationFactory(module);
  }

  /**
   * Direct module call with the same nullable contract.
   */
  @Nullable
  public static GsonConfiguration proxyProvideGsonConfiguration(GlobalConfigModule instance) {
    return instance.provideGsonConfiguration();
  }
}
