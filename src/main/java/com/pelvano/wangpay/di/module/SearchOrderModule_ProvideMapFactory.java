/*
 * Feeds SearchOrderModule.provideMap into Dagger as a Factory for Map<String, OrderStatistics>.
 * Each get() calls the module again, which builds a new empty HashMap.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.bean.OrderStatistics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

public final class SearchOrderModule_ProvideMapFactory
    implements Factory<Map<String, OrderStatistics>> {
  private final SearchOrderModule module;

  public SearchOrderModule_ProvideMapFactory(SearchOrderModule module) {
    this.module = module;
  }

  @Override
  public Map<String, OrderStatistics> get() {
    // A null map would be rejected here with NullPointerException.
    return Preconditions.checkNotNull(
        module.provideMap(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Map<String, OrderStatistics>> create(SearchOrderModule module) {
    return new SearchOrderModule_ProvideMapFactory(module);
  }

  public static Map<String, OrderStatistics> proxyProvideMap(SearchOrderModule instance) {
    return instance.provideMap();
  }
}
