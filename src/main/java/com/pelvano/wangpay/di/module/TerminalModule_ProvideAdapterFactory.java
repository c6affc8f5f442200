/*
 * Builds a SelectStoreAdapter by asking its provider for the shop list and passing that list to
 * the module's provideAdapter. create stores the module and the provider, and proxyProvideAdapter
 * calls provideAdapter directly with a list from the caller.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.bean.ShopStore;
import com.pelvano.wangpay.ui.cashier.adapter.SelectStoreAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class TerminalModule_ProvideAdapterFactory implements Factory<SelectStoreAdapter> {
  private final TerminalModule module;

  private final Provider<List<ShopStore>> shopStoreListProvider;

  public TerminalModule_ProvideAdapterFactory(
      TerminalModule module, Provider<List<ShopStore>> shopStoreListProvider) {
    this.module = module;
    this.shopStoreListProvider = shopStoreListProvider;
  }

  @Override
  public SelectStoreAdapter get() {
    // The list is requested on each call, and when it comes from
    // TerminalModule_ProvideShopListFactory a null cache entry fails there before the adapter is
    // built; a null adapter is rejected with the message below.
    return Preconditions.checkNotNull(
        module.provideAdapter(shopStoreListProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SelectStoreAdapter> create(
      TerminalModule module, Provider<List<ShopStore>> shopStoreListProvider) {
    return new TerminalModule_ProvideAdapterFactory(module, shopStoreListProvider);
  }

  /** Proxies {@link TerminalModule#provideAdapter(List)}. */
  public static SelectStoreAdapter proxyProvideAdapter(
      TerminalModule instance, List<ShopStore> list) {
    return instance.provideAdapter(list);
  }
}
