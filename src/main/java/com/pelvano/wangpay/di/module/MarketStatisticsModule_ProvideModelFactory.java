/*
 * Turns a MarketStatisticsModel into a MarketStatisticsContract.Model. get() asks modelProvider
 * for the concrete model and passes it to MarketStatisticsModule.provideModel, which returns it
 * under the interface type.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.ui.market.contract.MarketStatisticsContract;
import com.pelvano.wangpay.ui.market.model.MarketStatisticsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MarketStatisticsModule_ProvideModelFactory implements Factory<MarketStatisticsContract.Model> {
  private final MarketStatisticsModule module;

  /**
   * Resolved on every get(). Whether calls share one model depends on how this provider is scoped.
   */
  private final Provider<MarketStatisticsModel> modelProvider;

  public MarketStatisticsModule_ProvideModelFactory(
      MarketStatisticsModule module, Provider<MarketStatisticsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MarketStatisticsContract.Model get() {
    // Throws NullPointerException with the shown message if the module returns null.
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MarketStatisticsContract.Model> create(
      MarketStatisticsModule module, Provider<MarketStatisticsModel> modelProvider) {
    return new MarketStatisticsModule_ProvideModelFactory(module, modelProvider);
  }

  /** Proxies {@link MarketStatisticsModule#provideModel(MarketStatisticsModel)}. */
  public static MarketStatisticsContract.Model proxyProvideModel(
      MarketStatisticsModule instance, MarketStatisticsModel model) {
    // Passes the given model straight through and skips the provider and the null check.
    return instance.provideModel(model);
  }
}
