/*
 * Wraps MarketStatisticsModule.provideView as a Factory. get() returns the view held by the
 * module, and the same object comes back on every call. A null view throws NullPointerException
 * with the shown message.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.ui.market.contract.MarketStatisticsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MarketStatisticsModule_ProvideViewFactory implements Factory<MarketStatisticsContract.View> {
  private final MarketStatisticsModule module;

  public MarketStatisticsModule_ProvideViewFactory(MarketStatisticsModule module) {
    this.module = module;
  }

  @Override
  public MarketStatisticsContract.View get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MarketStatisticsContract.View> create(MarketStatisticsModule module) {
    return new MarketStatisticsModule_ProvideViewFactory(module);
  }

  /** Proxies {@link MarketStatisticsModule#provideView()}. */
  public static MarketStatisticsContract.View proxyProvideView(MarketStatisticsModule instance) {
    // Calls provideView directly, with no null check.
    return instance.provideView();
  }
}
