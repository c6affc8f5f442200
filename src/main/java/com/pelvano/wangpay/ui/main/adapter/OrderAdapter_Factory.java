/*
 * Dagger factory for OrderAdapter. Each get() builds a new adapter from the list the provider
 * returns at that moment. create wraps a provider in a factory.
 */
package com.pelvano.wangpay.ui.main.adapter;

import com.pelvano.wangpay.bean.OrderInfo;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

public final class OrderAdapter_Factory implements Factory<OrderAdapter> {
  private final Provider<List<OrderInfo>> dataProvider;

  public OrderAdapter_Factory(Provider<List<OrderInfo>> dataProvider) {
    this.dataProvider = dataProvider;
  }

  @Override
  public OrderAdapter get() {
    // No instance is cached, so two get() calls return two adapters.
    return new OrderAdapter(dataProvider.get());
  }

  public static Factory<OrderAdapter> create(Provider<List<OrderInfo>> dataProvider) {
    return new OrderAdapter_Factory(dataProvider);
  }
}
