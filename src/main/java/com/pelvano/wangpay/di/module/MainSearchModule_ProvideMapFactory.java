/*
 * Wraps MainSearchModule.provideMap as a Dagger Factory. Each get() calls the module again, so
 * every call yields a new empty HashMap, and a null return raises NullPointerException with the
 * shown message.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.bean.OrderStatistics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

public final class MainSearchModule_ProvideMapFactory implements Factory<Map<String, OrderStatistics>> {
  private final MainSearchModule module;

  public MainSearchModule_ProvideMapFactory(MainSearchModule module) {
    this.module = module;
  }

  @Override
  public Map<String, OrderStatistics> get() {
    // Rejects null because provideMap is not marked @Nullable.
    return Preconditions.checkNotNull(
        module.provideMap(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Map<String, OrderStatistics>> create(MainSearchModule module) {
    return new MainSearchModule_ProvideMapFactory(module);
  }

  /** Proxies {@link MainSearchModule#provideMap()}. */
  public static Map<String, OrderStatistics> proxyProvideMap(MainSearchModule instance) {
    // Calls the module directly, without the null check that get() applies.
    return instance.provideMap();
  }
}
