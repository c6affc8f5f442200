/*
 * Builds AppManager instances for Dagger from two providers: each get() call asks the Application
 * and NeedLoginConfiguration providers for their current values and passes them to a new
 * AppManager.
 */
package com.veldeza.commonlib.manager;

import android.app.Application;

import com.veldeza.commonlib.config.NeedLoginConfiguration;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppManager_Factory implements Factory<AppManager> {
  private final Provider<Application> applicationProvider;

  private final Provider<NeedLoginConfiguration> needLoginConfigurationProvider;

  public AppManager_Factory(
      Provider<Application> applicationProvider,
      Provider<NeedLoginConfiguration> needLoginConfigurationProvider) {
    this.applicationProvider = applicationProvider;
    this.needLoginConfigurationProvider = needLoginConfigurationProvider;
  }

  @Override
  public AppManager get() {
    // The providers are read on each call rather than at construction, so every AppManager gets
    // whatever the providers return at that moment.
    return new AppManager(applicationProvider.get(), needLoginConfigurationProvider.get());
  }

  public static Factory<AppManager> create(
      Provider<Application> applicationProvider,
      Provider<NeedLoginConfiguration> needLoginConfigurationProvider) {
    return new AppManager_Factory(applicationProvider, needLoginConfigurationProvider);
  }
}
