/*
 * Dagger factory that hands out the cached shop list by calling
 * AddMoneyCodeModule.provideShopList() on the module passed to create().
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.bean.ShopStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class AddMoneyCodeModule_ProvideShopListFactory implements Factory<List<ShopStore>> {
  private final AddMoneyCodeModule module;

  public AddMoneyCodeModule_ProvideShopListFactory(AddMoneyCodeModule module) {
    this.module = module;
  }

  @Override
  public List<ShopStore> get() {
    // If the module returns null, for example when nothing is cached under its key, this throws a
    // NullPointerException rather than injecting null.
    return Preconditions.checkNotNull(module.provideShopList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<List<ShopStore>> create(AddMoneyCodeModule module) {
    return new AddMoneyCodeModule_ProvideShopListFactory(module);
  }

  /** Proxies {@link AddMoneyCodeModule#provideShopList()}. */
  public static List<ShopStore> proxyProvideShopList(AddMoneyCodeModule instance) {
    // The proxy returns whatever the module gives, null included.
    return instance.provideShopList();
  }
}
