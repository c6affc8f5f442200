/*
 * Builds the six-entry item list by handing the boolean from its provider to
 * MineModule.provideMarketData.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.ui.main.adapter.MarketManagerAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class MineModule_ProvideMarketDataFactory implements Factory<List<MarketManagerAdapter.MarketItem>> {
  private final MineModule module;

  /**
   * Provides the flag stamped on every item; MineModule binds it to true.
   */
  private final Provider<Boolean> enableProvider;

  public MineModule_ProvideMarketDataFactory(
      MineModule module, Provider<Boolean> enableProvider) {
    this.module = module;
    this.enableProvider = enableProvider;
  }

  @Override
  public List<MarketManagerAdapter.MarketItem> get() {
    return Preconditions.checkNotNull(
        module.provideMarketData(enableProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<List<MarketManagerAdapter.MarketItem>> create(
      MineModule module, Provider<Boolean> enableProvider) {
    return new MineModule_ProvideMarketDataFactory(module, enableProvider);
  }

  /** Proxies {@link MineModule#provideMarketData(boolean)}. */
  public static List<MarketManagerAdapter.MarketItem> proxyProvideMarketData(
      MineModule instance, boolean enable) {
    return instance.provideMarketData(enable);
  }
}
