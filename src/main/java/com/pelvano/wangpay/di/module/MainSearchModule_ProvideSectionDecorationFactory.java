/*
 * Produces the order-list SectionDecoration. get() pulls the order list from orderInfoListProvider
 * and passes it to MainSearchModule.provideSectionDecoration. That method attaches
 * OrderItemDecoration and sets the header height before returning. Only references are stored at
 * construction, so the list is fetched each time get() runs. When the provider returns the scoped
 * list, the decoration reads the same entries the adapter shows.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.bean.OrderInfo;
import com.veldeza.commonlib.widget.section.SectionDecoration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class MainSearchModule_ProvideSectionDecorationFactory
    implements Factory<SectionDecoration<OrderInfo.OrderTag>> {
  private final MainSearchModule module;

  /**
   * Same kind of list provider the adapter factory takes. Sharing an instance between them is what
   * keeps headers aligned with adapter rows.
   */
  private final Provider<List<OrderInfo>> orderInfoListProvider;

  public MainSearchModule_ProvideSectionDecorationFactory(
      MainSearchModule module, Provider<List<OrderInfo>> orderInfoListProvider) {
    this.module = module;
    this.orderInfoListProvider = orderInfoListProvider;
  }

  @Override
  public SectionDecoration<OrderInfo.OrderTag> get() {
    // Throws NullPointerException with the shown message if the module yields null.
    return Preconditions.checkNotNull(
        module.provideSectionDecoration(orderInfoListProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SectionDecoration<OrderInfo.OrderTag>> create(
      MainSearchModule module, Provider<List<OrderInfo>> orderInfoListProvider) {
    return new MainSearchModule_ProvideSectionDecorationFactory(module, orderInfoListProvider);
  }

  /** Proxies {@link MainSearchModule#provideSectionDecoration(List)}. */
  public static SectionDecoration<OrderInfo.OrderTag> proxyProvideSectionDecoration(
      MainSearchModule instance, List<OrderInfo> list) {
    // Builds the decoration from the caller's list, with no provider lookup and no null check.
    return instance.provideSectionDecoration(list);
  }
}
