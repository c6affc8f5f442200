/*
 * Builds a SelectStoreAdapter by fetching the store list from its provider and handing it to
 * ChartModule.provideAdapter, refusing a null adapter. With ChartModule's list binding, the list
 * it receives starts with the id-0 entry named 全部门店.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.bean.ShopStore;
import com.pelvano.wangpay.ui.cashier.adapter.SelectStoreAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class ChartModule_ProvideAdapterFactory implements Factory<SelectStoreAdapter> {
  private final ChartModule module;

  private final Provider<List<ShopStore>> storeListProvider;

  public ChartModule_ProvideAdapterFactory(
      ChartModule module, Provider<List<ShopStore>> storeListProvider) {
    this.module = module;
    this.storeListProvider = storeListProvider;
  }

  @Override
  public SelectStoreAdapter get() {
    // The list provider runs before provideAdapter, so a failure while building the list surfaces
    // here.
    return Preconditions.checkNotNull(
        module.provideAdapter(storeListProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SelectStoreAdapter> create(
      ChartModule module, Provider<List<ShopStore>> storeListProvider) {
    return new ChartModule_ProvideAdapterFactory(module, storeListProvider);
  }

  public static SelectStoreAdapter proxyProvideAdapter(ChartModule instance, List<ShopStore> storeList) {
    return instance.provideAdapter(storeList);
  }
}
