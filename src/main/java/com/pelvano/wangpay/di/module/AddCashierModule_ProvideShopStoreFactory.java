/*
 * Dagger Factory for the List<ShopStore> binding. Each get calls provideShopStore, which builds a
 * fresh empty ArrayList, and null-checks the result. The factory holds no state besides the
 * module, so repeated get calls return distinct lists unless a scoping wrapper caches one.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.bean.ShopStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class AddCashierModule_ProvideShopStoreFactory implements Factory<List<ShopStore>> {
  private final AddCashierModule module;

  public AddCashierModule_ProvideShopStoreFactory(AddCashierModule module) {
    this.module = module;
  }

  @Override
  public List<ShopStore> get() {
    return Preconditions.checkNotNull(module.provideShopStore(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<List<ShopStore>> create(AddCashierModule module) {
    return new AddCashierModule_ProvideShopStoreFactory(module);
  }

  /** Proxies {@link AddCashierModule#provideShopStore()}. */
  public static List<ShopStore> proxyProvideShopStore(AddCashierModule instance) {
    return instance.provideShopStore();
  }
}
