/*
 * Builds a MarketManagerAdapter by passing the item list from its provider to
 * MineModule.provideMarketAdapter. The list is fetched only when get() runs.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.ui.main.adapter.MarketManagerAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class MineModule_ProvideMarketAdapterFactory implements Factory<MarketManagerAdapter> {
  private final MineModule module;

  /**
   * Source of the adapter's items; the module method it feeds declares this parameter with the
   * "marketData" qualifier.
   */
  private final Provider<List<MarketManagerAdapter.MarketItem>> dataProvider;

  public MineModule_ProvideMarketAdapterFactory(
      MineModule module, Provider<List<MarketManagerAdapter.MarketItem>> dataProvider) {
    this.module = module;
    this.dataProvider = dataProvider;
  }

  @Override
  public MarketManagerAdapter get() {
    return Preconditions.checkNotNull(
        module.provideMarketAdapter(dataProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MarketManagerAdapter> create(
      MineModule module, Provider<List<MarketManagerAdapter.MarketItem>> dataProvider) {
    return new MineModule_ProvideMarketAdapterFactory(module, dataProvider);
  }

  /** Proxies {@link MineModule#provideMarketAdapter(List)}. */
  public static MarketManagerAdapter proxyProvideMarketAdapter(
      MineModule instance, List<MarketManagerAdapter.MarketItem> marketItemList) {
    return instance.provideMarketAdapter(marketItemList);
  }
}
