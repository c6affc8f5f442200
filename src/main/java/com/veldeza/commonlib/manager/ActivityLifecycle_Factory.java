/*
 * Dagger factory for ActivityLifecycle. The constructor and create only keep the three providers.
 * Each get asks them for values in order (app manager, application, cache) and constructs a new
 * ActivityLifecycle. The cache provided here must be the one that holds the ConfigModule list,
 * since ActivityLifecycle reads that list from it.
 */
package com.veldeza.commonlib.manager;

import android.app.Application;
import android.util.LruCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivityLifecycle_Factory implements Factory<ActivityLifecycle> {
  private final Provider<AppManager> appManagerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<LruCache<String, Object>> extrasProvider;

  public ActivityLifecycle_Factory(
      Provider<AppManager> appManagerProvider,
      Provider<Application> applicationProvider,
      Provider<LruCache<String, Object>> extrasProvider) {
    this.appManagerProvider = appManagerProvider;
    this.applicationProvider = applicationProvider;
    this.extrasProvider = extrasProvider;
  }

  @Override
  public ActivityLifecycle get() {
    return new ActivityLifecycle(
        appManagerProvider.get(), applicationProvider.get(), extrasProvider.get());
  }

  public static Factory<ActivityLifecycle> create(
      Provider<AppManager> appManagerProvider,
      Provider<Application> applicationProvider,
      Provider<LruCache<String, Object>> extrasProvider) {
    return new ActivityLifecycle_Factory(appManagerProvider, applicationProvider, extrasProvider);
  }
}
