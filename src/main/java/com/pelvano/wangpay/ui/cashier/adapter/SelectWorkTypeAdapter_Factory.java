/*
 * Dagger factory for SelectWorkTypeAdapter: each get() builds a new adapter from the provider's
 * current list of worker type codes.
 */
package com.pelvano.wangpay.ui.cashier.adapter;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

public final class SelectWorkTypeAdapter_Factory implements Factory<SelectWorkTypeAdapter> {
  private final Provider<List<Integer>> dataProvider;

  public SelectWorkTypeAdapter_Factory(Provider<List<Integer>> dataProvider) {
    this.dataProvider = dataProvider;
  }

  @Override
  public SelectWorkTypeAdapter get() {
    return new SelectWorkTypeAdapter(dataProvider.get());
  }

  public static Factory<SelectWorkTypeAdapter> create(Provider<List<Integer>> dataProvider) {
    return new SelectWorkTypeAdapter_Factory(dataProvider);
  }
}
