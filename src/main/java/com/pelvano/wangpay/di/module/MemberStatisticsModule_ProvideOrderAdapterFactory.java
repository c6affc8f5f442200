/*
 * Builds a MemberOrderAdapter from the order list supplied by a provider, through
 * MemberStatisticsModule.provideOrderAdapter. The list comes from the provider at each get() call,
 * not at construction.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.bean.MemberOrder;
import com.pelvano.wangpay.ui.vip.adapter.MemberOrderAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class MemberStatisticsModule_ProvideOrderAdapterFactory implements Factory<MemberOrderAdapter> {
  private final MemberStatisticsModule module;

  /**
   * Whatever list this yields becomes the adapter's backing data, so it should be the same scoped
   * list that other bindings fill.
   */
  private final Provider<List<MemberOrder>> orderInfoListProvider;

  public MemberStatisticsModule_ProvideOrderAdapterFactory(
      MemberStatisticsModule module, Provider<List<MemberOrder>> orderInfoListProvider) {
    this.module = module;
    this.orderInfoListProvider = orderInfoListProvider;
  }

  @Override
  public MemberOrderAdapter get() {
    return Preconditions.checkNotNull(
        module.provideOrderAdapter(orderInfoListProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MemberOrderAdapter> create(
      MemberStatisticsModule module, Provider<List<MemberOrder>> orderInfoListProvider) {
    return new MemberStatisticsModule_ProvideOrderAdapterFactory(module, orderInfoListProvider);
  }

  /** Proxies {@link MemberStatisticsModule#provideOrderAdapter(List)}. */
  public static MemberOrderAdapter proxyProvideOrderAdapter(
      MemberStatisticsModule instance, List<MemberOrder> orderList) {
    return instance.provideOrderAdapter(orderList);
  }
}
