/*
 * create() returns one shared stateless INSTANCE. Each get() call builds a new OrderStatistics
 * with its no-argument constructor, so nothing is cached between calls.
 */
package com.pelvano.wangpay.bean;

import dagger.internal.Factory;

public final class OrderStatistics_Factory implements Factory<OrderStatistics> {
  private static final OrderStatistics_Factory INSTANCE = new OrderStatistics_Factory();

  @Override
  public OrderStatistics get() {
    return new OrderStatistics();
  }

  public static Factory<OrderStatistics> create() {
    return INSTANCE;
  }
}
