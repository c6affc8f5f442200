/*
 * Supplies ChartModule's store list, holding the id-0 entry followed by any cached shop stores, to
 * the graph on each get.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.bean.ShopStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class ChartModule_ProvideShopStoreListFactory implements Factory<List<ShopStore>> {
  private final ChartModule module;

  public ChartModule_ProvideShopStoreListFactory(ChartModule module) {
    this.module = module;
  }

  @Override
  public List<ShopStore> get() {
    // The module always builds a new list with at least one entry, so this check only matters if
    // provideShopStoreList changes.
    return Preconditions.checkNotNull(
        module.provideShopStoreList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<List<ShopStore>> create(ChartModule module) {
    return new ChartModule_ProvideShopStoreListFactory(module);
  }

  public static List<ShopStore> proxyProvideShopStoreList(ChartModule instance) {
    return instance.provideShopStoreList();
  }
}
