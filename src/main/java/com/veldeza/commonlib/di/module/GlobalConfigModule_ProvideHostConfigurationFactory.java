/*
 * Supplies the host URL configuration held by GlobalConfigModule and refuses a null one.
 */
package com.veldeza.commonlib.di.module;

import com.veldeza.commonlib.config.HostUrlConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("all")
public final class GlobalConfigModule_ProvideHostConfigurationFactory implements Factory<HostUrlConfiguration> {
  private final GlobalConfigModule module;

  public GlobalConfigModule_ProvideHostConfigurationFactory(GlobalConfigModule module) {
    this.module = module;
  }

  /**
   * Asks the module every time; if provideHostConfiguration yields null, a NullPointerException
   * with the message below is thrown instead of the value being injected.
   */
  @Override
  public HostUrlConfiguration get() {
    return Preconditions.checkNotNull(
        module.provideHostConfiguration(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HostUrlConfiguration> create(GlobalConfigModule module) {
    return new GlobalConfigModule_ProvideHostConfigurationFactory(module);
  }

  /**
   * Returns the module's value directly, null included.
   */
  public static HostUrlConfiguration proxyProvideHostConfiguration(GlobalConfigModule instance) {
    return instance.provideHostConfiguration();
  }
}
