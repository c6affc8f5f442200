/*
 * Dagger factory for MarketStatisticsAdapter. Each get call reads the list from dataProvider at
 * that moment and builds a new adapter, and the factory keeps no instance.
 */
package com.pelvano.wangpay.ui.market.adapter;

import com.pelvano.wangpay.bean.CashCouponMarket;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

public final class MarketStatisticsAdapter_Factory implements Factory<MarketStatisticsAdapter> {
  private final Provider<List<CashCouponMarket>> dataProvider;

  public MarketStatisticsAdapter_Factory(Provider<List<CashCouponMarket>> dataProvider) {
    this.dataProvider = dataProvider;
  }

  @Override
  public MarketStatisticsAdapter get() {
    return new MarketStatisticsAdapter(dataProvider.get());
  }

  /**
   * Only stores the provider, which is not read until get runs.
   */
  public static Factory<MarketStatisticsAdapter> create(
      Provider<List<CashCouponMarket>> dataProvider) {
    return new MarketStatisticsAdapter_Factory(dataProvider);
  }
}
