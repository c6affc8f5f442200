/*
 * Wraps MainSearchModule.provideOrderList as a Factory. Every get() calls the module again and
 * returns a new empty ArrayList. Sharing one list between the adapter and the decoration depends
 * on how the component scopes this factory.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.bean.OrderInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class MainSearchModule_ProvideOrderListFactory implements Factory<List<OrderInfo>> {
  private final MainSearchModule module;

  public MainSearchModule_ProvideOrderListFactory(MainSearchModule module) {
    this.module = module;
  }

  @Override
  public List<OrderInfo> get() {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNull(
        module.provideOrderList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<List<OrderInfo>> create(MainSearchModule module) {
    return new MainSearchModule_ProvideOrderListFactory(module);
  }

  /** Proxies {@link MainSearchModule#provideOrderList()}. */
  public static List<OrderInfo> proxyProvideOrderList(MainSearchModule instance) {
    // Calls the module directly, without the null check.
    return instance.provideOrderList();
  }
}
