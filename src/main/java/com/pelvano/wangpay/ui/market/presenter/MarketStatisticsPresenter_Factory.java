/*
 * Dagger factory for MarketStatisticsPresenter. It stores four providers and, on each get, calls
 * each of them once in constructor order to build a new presenter. The class keeps no instance, so
 * whether the presenter, map or set are reused depends on what the providers return.
 */
package com.pelvano.wangpay.ui.market.presenter;

import com.pelvano.wangpay.bean.CashCouponStatistics;
import com.pelvano.wangpay.ui.market.contract.MarketStatisticsContract;

import dagger.internal.Factory;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

public final class MarketStatisticsPresenter_Factory implements Factory<MarketStatisticsPresenter> {
  private final Provider<MarketStatisticsContract.View> rootViewProvider;

  private final Provider<MarketStatisticsContract.Model> modelProvider;

  /**
   * The map and set providers supply the presenter's day cache and its set of requested days. If
   * they return shared instances, cached statistics carry over between presenters.
   */
  private final Provider<Map<String, CashCouponStatistics>> mapProvider;

  private final Provider<Set<String>> setProvider;

  public MarketStatisticsPresenter_Factory(
      Provider<MarketStatisticsContract.View> rootViewProvider,
      Provider<MarketStatisticsContract.Model> modelProvider,
      Provider<Map<String, CashCouponStatistics>> mapProvider,
      Provider<Set<String>> setProvider) {
    this.rootViewProvider = rootViewProvider;
    this.modelProvider = modelProvider;
    this.mapProvider = mapProvider;
    this.setProvider = setProvider;
  }

  @Override
  public MarketStatisticsPresenter get() {
    return new MarketStatisticsPresenter(
        rootViewProvider.get(), modelProvider.get(), mapProvider.get(), setProvider.get());
  }

  /**
   * Only stores the four providers, and none is read until get runs.
   */
  public static Factory<MarketStatisticsPresenter> create(
      Provider<MarketStatisticsContract.View> rootViewProvider,
      Provider<MarketStatisticsContract.Model> modelProvider,
      Provider<Map<String, CashCouponStatistics>> mapProvider,
      Provider<Set<String>> setProvider) {
    return new MarketStatisticsPresenter_Factory(
        rootViewProvider, modelProvider, mapProvider, setProvider);
  }
}
