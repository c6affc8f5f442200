/*
 * Supplies the MarketItem list built by provideYiMiMarketData on the held MineModule, calling the
 * module on every get with no caching in this class.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.ui.main.adapter.MarketManagerAdapter.MarketItem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class MineModule_ProvideYiMiMarketDataFactory
    implements Factory<List<MarketItem>> {
  private final MineModule module;

  public MineModule_ProvideYiMiMarketDataFactory(MineModule module) {
    this.module = module;
  }

  @Override
  public List<MarketItem> get() {
    // A null list from the module becomes a NullPointerException, so whatever takes this factory
    // as its list provider never receives null from it.
    return Preconditions.checkNotNull(
        module.provideYiMiMarketData(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<List<MarketItem>> create(MineModule module) {
    return new MineModule_ProvideYiMiMarketDataFactory(module);
  }

  /** Proxies {@link MineModule#provideYiMiMarketData()}. */
  public static List<MarketItem> proxyProvideYiMiMarketData(MineModule instance) {
    return instance.provideYiMiMarketData();
  }
}
