/*
 * Dagger factory for SelectStoreAdapter: each get() builds a new adapter around whatever list the
 * provider returns, without the optional all-stores entry that create() adds.
 */
package com.pelvano.wangpay.ui.cashier.adapter;

import com.pelvano.wangpay.bean.ShopStore;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

public final class SelectStoreAdapter_Factory implements Factory<SelectStoreAdapter> {
  private final Provider<List<ShopStore>> dataProvider;

  public SelectStoreAdapter_Factory(Provider<List<ShopStore>> dataProvider) {
    this.dataProvider = dataProvider;
  }

  @Override
  public SelectStoreAdapter get() {
    return new SelectStoreAdapter(dataProvider.get());
  }

  public static Factory<SelectStoreAdapter> create(Provider<List<ShopStore>> dataProvider) {
    return new SelectStoreAdapter_Factory(dataProvider);
  }
}
