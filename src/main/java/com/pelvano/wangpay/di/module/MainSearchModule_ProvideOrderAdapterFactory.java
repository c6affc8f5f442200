/*
 * Builds an OrderAdapter around the order list that orderInfoListProvider returns. Construction
 * stores references only, and each get() asks the provider for the list and calls
 * MainSearchModule.provideOrderAdapter. If the provider hands back the scoped list, the adapter
 * shares it with the section decoration, so changes to that list reach both.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.bean.OrderInfo;
import com.pelvano.wangpay.ui.main.adapter.OrderAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class MainSearchModule_ProvideOrderAdapterFactory implements Factory<OrderAdapter> {
  private final MainSearchModule module;

  /**
   * Source of the list the adapter will wrap. It is resolved on each get() rather than held.
   */
  private final Provider<List<OrderInfo>> orderInfoListProvider;

  public MainSearchModule_ProvideOrderAdapterFactory(
      MainSearchModule module, Provider<List<OrderInfo>> orderInfoListProvider) {
    this.module = module;
    this.orderInfoListProvider = orderInfoListProvider;
  }

  @Override
  public OrderAdapter get() {
    // Any null returned by the module becomes a NullPointerException carrying the shown message.
    return Preconditions.checkNotNull(
        module.provideOrderAdapter(orderInfoListProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OrderAdapter> create(
      MainSearchModule module, Provider<List<OrderInfo>> orderInfoListProvider) {
    return new MainSearchModule_ProvideOrderAdapterFactory(module, orderInfoListProvider);
  }

  /** Proxies {@link MainSearchModule#provideOrderAdapter(List)}. */
  public static OrderAdapter proxyProvideOrderAdapter(
      MainSearchModule instance, List<OrderInfo> list) {
    // Builds the adapter from the caller's list directly, skipping the provider and the null
    // check.
    return instance.provideOrderAdapter(list);
  }
}
