/*
 * Exposes DealListModule.provideMap as a factory for the String-to-OrderStatistics map. get()
 * delegates to the module on each call, so the factory itself yields a fresh empty HashMap every
 * time, and a null from the module fails with a NullPointerException carrying the message below.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.bean.OrderStatistics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

public final class DealListModule_ProvideMapFactory implements Factory<Map<String, OrderStatistics>> {
  private final DealListModule module;

  public DealListModule_ProvideMapFactory(DealListModule module) {
    this.module = module;
  }

  @Override
  public Map<String, OrderStatistics> get() {
    return Preconditions.checkNotNull(module.provideMap(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Map<String, OrderStatistics>> create(DealListModule module) {
    return new DealListModule_ProvideMapFactory(module);
  }

  public static Map<String, OrderStatistics> proxyProvideMap(DealListModule instance) {
    return instance.provideMap();
  }
}
