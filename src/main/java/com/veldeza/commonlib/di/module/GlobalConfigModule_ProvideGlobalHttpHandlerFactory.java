/*
 * Dagger factory for the optional global HTTP handler. Unlike the non-null factories, get and the
 * static proxy both return the module's value without a null check, so the null that
 * GlobalConfigModule returns reaches ApiModule as it is.
 */
package com.veldeza.commonlib.di.module;

import androidx.annotation.Nullable;

import com.veldeza.commonlib.http.GlobalHttpHandler;

import dagger.internal.Factory;

@SuppressWarnings("all")
public final class GlobalConfigModule_ProvideGlobalHttpHandlerFactory implements Factory<GlobalHttpHandler> {
  private final GlobalConfigModule module;

  public GlobalConfigModule_ProvideGlobalHttpHandlerFactory(GlobalConfigModule module) {
    this.module = module;
  }

  @Override
  @Nullable
  public GlobalHttpHandler get() {
    return module.provideGlobalHttpHandler();
  }

  public static Factory<GlobalHttpHandler> create(GlobalConfigModule module) {
    return new GlobalConfigModule_ProvideGlobalHttpHandlerFactory(module);
  }

  @Nullable
  public static GlobalHttpHandler proxyProvideGlobalHttpHandler(GlobalConfigModule instance) {
    return instance.provideGlobalHttpHandler();
  }
}
