package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.bean.CashCouponStatistics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

/**
 * Wraps MarketStatisticsModule.provideMap as a Factory. Each get() calls the module again,
 * producing a new empty HashMap keyed by String.
 */
public final class MarketStatisticsModule_ProvideMapFactory implements Factory<Map<String, CashCouponStatistics>> {
  private final MarketStatisticsModule module;

  public MarketStatisticsModule_ProvideMapFactory(MarketStatisticsModule module) {
    this.module = module;
  }

  @Override
  public Map<String, CashCouponStatistics> get() {
    // A null from the module becomes a NullPointerException with the shown message.
    return Preconditions.checkNotNull(
        module.provideMap(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Map<String, CashCouponStatistics>> create(MarketStatisticsModule module) {
    return new MarketStatisticsModule_ProvideMapFactory(module);
  }

  /** Proxies {@link MarketStatisticsModule#provideMap()}. */
  public static Map<String, CashCouponStatistics> proxyProvideMap(MarketStatisticsModule instance) {
    // Calls the module directly, without the null check.
    return instance.provideMap();
  }
}
