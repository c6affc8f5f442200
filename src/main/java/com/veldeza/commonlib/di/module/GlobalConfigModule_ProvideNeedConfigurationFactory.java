/*
 * Supplies the NeedLoginConfiguration from GlobalConfigModule and treats a null one as an error.
 */
package com.veldeza.commonlib.di.module;

import com.veldeza.commonlib.config.NeedLoginConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("all")
public final class GlobalConfigModule_ProvideNeedConfigurationFactory implements Factory<NeedLoginConfiguration> {
  private final GlobalConfigModule module;

  public GlobalConfigModule_ProvideNeedConfigurationFactory(GlobalConfigModule module) {
    this.module = module;
  }

  /**
   * Calls provideNeedConfiguration on each request and throws a NullPointerException with the
   * message below when it returns null.
   */
  @Override
  public NeedLoginConfiguration get() {
    return Preconditions.checkNotNull(
        module.provideNeedConfiguration(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NeedLoginConfiguration> create(GlobalConfigModule module) {
    return new GlobalConfigModule_ProvideNeedConfigurationFactory(module);
  }

  /**
   * Bypasses the check and returns whatever the module holds.
   */
  public static NeedLoginConfiguration proxyProvideNeedConfiguration(GlobalConfigModule instance) {
    return instance.provideNeedConfiguration();
  }
}
