/*
 * Supplies the optional OkhttpConfiguration from GlobalConfigModule.
 */
package com.veldeza.commonlib.di.module;

import androidx.annotation.Nullable;

import com.veldeza.commonlib.config.OkhttpConfiguration;

import dagger.internal.Factory;

@SuppressWarnings("all")
public final class GlobalConfigModule_ProvideOkhttpConfigurationFactory implements Factory<OkhttpConfiguration> {
  private final GlobalConfigModule module;

  public GlobalConfigModule_ProvideOkhttpConfigurationFactory(GlobalConfigModule module) {
    this.module = module;
  }

  @Override
  @Nullable
  public OkhttpConfiguration get() {
    return module.provideOkhttpConfiguration();
  }

  public static Factory<OkhttpConfiguration> create(GlobalConfigModule module) {
    return new GlobalConfigModule_ProvideOkhttpConfigurationFactory(module);
  }

  /**
   * Static form of the same nullable lookup.
   */
  @Nullable
  public static OkhttpConfiguration proxyProvideOkhttpConfiguration(GlobalConfigModule instance) {
    return instance.provideOkhttpConfiguration();
  }
}
