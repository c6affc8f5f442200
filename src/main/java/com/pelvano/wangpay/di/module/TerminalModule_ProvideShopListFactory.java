/*
 * Supplies the cached shop list by calling the module's provideShopList, through get for the
 * injector or proxyProvideShopList for direct calls.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.bean.ShopStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class TerminalModule_ProvideShopListFactory implements Factory<List<ShopStore>> {
  private final TerminalModule module;

  public TerminalModule_ProvideShopListFactory(TerminalModule module) {
    this.module = module;
  }

  @Override
  public List<ShopStore> get() {
    // provideShopList returns the application's "cache_shop_list" entry as it is, so if that entry
    // is null this check throws a NullPointerException.
    return Preconditions.checkNotNull(
        module.provideShopList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<List<ShopStore>> create(TerminalModule module) {
    return new TerminalModule_ProvideShopListFactory(module);
  }

  /** Proxies {@link TerminalModule#provideShopList()}. */
  public static List<ShopStore> proxyProvideShopList(TerminalModule instance) {
    return instance.provideShopList();
  }
}
