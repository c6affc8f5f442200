/*
 * Hands the market item list from MainIndexModule.provideMarketItemList() to the graph as a Dagger
 * Factory, rejecting a null list in get().
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.ui.main.adapter.MarketManagerAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class MainIndexModule_ProvideMarketItemListFactory
    implements Factory<List<MarketManagerAdapter.MarketItem>> {
  private final MainIndexModule module;

  public MainIndexModule_ProvideMarketItemListFactory(MainIndexModule module) {
    this.module = module;
  }

  @Override
  public List<MarketManagerAdapter.MarketItem> get() {
    // The module is asked again on every get(), and this class keeps no copy. A null list throws
    // NullPointerException with this message before any consumer receives it.
    return Preconditions.checkNotNull(
        module.provideMarketItemList(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<List<MarketManagerAdapter.MarketItem>> create(
      MainIndexModule module) {
    return new MainIndexModule_ProvideMarketItemListFactory(module);
  }

  /** Proxies {@link MainIndexModule#provideMarketItemList()}. */
  public static List<MarketManagerAdapter.MarketItem> proxyProvideMarketItemList(
      MainIndexModule instance) {
    // Returns the module's list directly, so a null value is not caught here.
    return instance.provideMarketItemList();
  }
}
