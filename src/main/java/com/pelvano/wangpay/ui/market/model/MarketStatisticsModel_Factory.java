/*
 * Dagger factory for MarketStatisticsModel. On every get it takes an IRepositoryManager from its
 * provider and builds a new model with it, while create only stores the provider.
 */
package com.pelvano.wangpay.ui.market.model;

import com.veldeza.commonlib.base.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MarketStatisticsModel_Factory implements Factory<MarketStatisticsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public MarketStatisticsModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  /**
   * Nothing is cached here, so two get calls give two separate models.
   */
  @Override
  public MarketStatisticsModel get() {
    return new MarketStatisticsModel(repositoryManagerProvider.get());
  }

  public static Factory<MarketStatisticsModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new MarketStatisticsModel_Factory(repositoryManagerProvider);
  }
}
