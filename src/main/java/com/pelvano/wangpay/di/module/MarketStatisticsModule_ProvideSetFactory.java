/*
 * Wraps MarketStatisticsModule.provideSet as a Factory. Each get() calls the module again and
 * returns a new empty HashSet. A null result throws NullPointerException.
 */
package com.pelvano.wangpay.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

public final class MarketStatisticsModule_ProvideSetFactory implements Factory<Set<String>> {
  private final MarketStatisticsModule module;

  public MarketStatisticsModule_ProvideSetFactory(MarketStatisticsModule module) {
    this.module = module;
  }

  @Override
  public Set<String> get() {
    return Preconditions.checkNotNull(
        module.provideSet(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Set<String>> create(MarketStatisticsModule module) {
    return new MarketStatisticsModule_ProvideSetFactory(module);
  }

  /** Proxies {@link MarketStatisticsModule#provideSet()}. */
  public static Set<String> proxyProvideSet(MarketStatisticsModule instance) {
    // Calls the module directly, without the null check.
    return instance.provideSet();
  }
}
