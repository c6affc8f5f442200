/*
 * Exposes AppModule.provideCache as a factory for a string-keyed LruCache of objects, with no
 * inputs beyond the module itself.
 */
package com.veldeza.commonlib.di.module;

import android.util.LruCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("all")
public final class AppModule_ProvideCacheFactory implements Factory<LruCache<String, Object>> {
  private final AppModule module;

  public AppModule_ProvideCacheFactory(AppModule module) {
    this.module = module;
  }

  /**
   * Calls the module on every request and throws a NullPointerException if it returns null;
   * nothing is stored here.
   */
  @Override
  public LruCache<String, Object> get() {
    return Preconditions.checkNotNull(
        module.provideCache(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LruCache<String, Object>> create(AppModule module) {
    return new AppModule_ProvideCacheFactory(module);
  }

  /**
   * Direct call to the module that skips the null check.
   */
  public static LruCache<String, Object> proxyProvideCache(AppModule instance) {
    return instance.provideCache();
  }
}
