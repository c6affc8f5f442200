/*
 * Dagger factory for the Application held by AppModule. get null-checks the module's value, so an
 * AppModule built with a null Application fails here with a NullPointerException; the static proxy
 * returns the value unchecked.
 */
package com.veldeza.commonlib.di.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("all")
public final class AppModule_ProvideApplicationFactory implements Factory<Application> {
  private final AppModule module;

  public AppModule_ProvideApplicationFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Application get() {
    return Preconditions.checkNotNull(
        module.provideApplication(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Application> create(AppModule module) {
    return new AppModule_ProvideApplicationFactory(module);
  }

  public static Application proxyProvideApplication(AppModule instance) {
    return instance.provideApplication();
  }
}
