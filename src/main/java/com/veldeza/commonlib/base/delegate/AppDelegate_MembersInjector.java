/*
 * Fills the three injected fields of AppDelegate. The injector keeps one provider per field, and
 * injectMembers takes one value from each provider per call, in this order: activity lifecycle, Rx
 * lifecycle, then LRU cache. It writes each value through the static inject methods, which set a
 * single field directly from a given value. create builds the same injector as the constructor.
 */
package com.veldeza.commonlib.base.delegate;

import android.util.LruCache;

import com.veldeza.commonlib.manager.ActivityLifecycle;
import com.veldeza.commonlib.manager.lifecycle.ActivityLifecycleForRxLifecycle;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppDelegate_MembersInjector implements MembersInjector<AppDelegate> {
  private final Provider<ActivityLifecycle> mActivityLifecycleProvider;

  private final Provider<ActivityLifecycleForRxLifecycle> mActivityLifecycleForRxLifecycleProvider;

  private final Provider<LruCache<String, Object>> mLruCacheProvider;

  public AppDelegate_MembersInjector(
      Provider<ActivityLifecycle> mActivityLifecycleProvider,
      Provider<ActivityLifecycleForRxLifecycle> mActivityLifecycleForRxLifecycleProvider,
      Provider<LruCache<String, Object>> mLruCacheProvider) {
    this.mActivityLifecycleProvider = mActivityLifecycleProvider;
    this.mActivityLifecycleForRxLifecycleProvider = mActivityLifecycleForRxLifecycleProvider;
    this.mLruCacheProvider = mLruCacheProvider;
  }

  public static MembersInjector<AppDelegate> create(
      Provider<ActivityLifecycle> mActivityLifecycleProvider,
      Provider<ActivityLifecycleForRxLifecycle> mActivityLifecycleForRxLifecycleProvider,
      Provider<LruCache<String, Object>> mLruCacheProvider) {
    return new AppDelegate_MembersInjector(
        mActivityLifecycleProvider, mActivityLifecycleForRxLifecycleProvider, mLruCacheProvider);
  }

  @Override
  public void injectMembers(AppDelegate instance) {
    // Each get() runs on every injectMembers call; the provider decides whether it yields a new
    // object or a shared one.
    injectMActivityLifecycle(instance, mActivityLifecycleProvider.get());
    injectMActivityLifecycleForRxLifecycle(instance, mActivityLifecycleForRxLifecycleProvider.get());
    injectMLruCache(instance, mLruCacheProvider.get());
  }

  public static void injectMActivityLifecycle(
      AppDelegate instance, ActivityLifecycle mActivityLifecycle) {
    instance.mActivityLifecycle = mActivityLifecycle;
  }

  public static void injectMActivityLifecycleForRxLifecycle(
      AppDelegate instance, ActivityLifecycleForRxLifecycle mActivityLifecycleForRxLifecycle) {
    instance.mActivityLifecycleForRxLifecycle = mActivityLifecycleForRxLifecycle;
  }

  /**
   * The cache written here is the one in which AppDelegate.onCreate later stores the modules.
   */
  public static void injectMLruCache(AppDelegate instance, LruCache<String, Object> mLruCache) {
    instance.mLruCache = mLruCache;
  }
}
