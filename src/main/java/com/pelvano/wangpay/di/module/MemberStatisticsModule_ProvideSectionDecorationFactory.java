/*
 * Builds SectionDecoration<MemberDateStatistics> by taking the order list from a provider and
 * passing it to MemberStatisticsModule.provideSectionDecoration, which attaches a
 * MemberOrderItemDecoration converter and a header height. The list is fetched only when get()
 * runs.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.bean.MemberDateStatistics;
import com.pelvano.wangpay.bean.MemberOrder;
import com.veldeza.commonlib.widget.section.SectionDecoration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class MemberStatisticsModule_ProvideSectionDecorationFactory implements Factory<SectionDecoration<MemberDateStatistics>> {
  private final MemberStatisticsModule module;

  /**
   * Should yield the same order list that backs the adapter; if it returned a different list, the
   * decoration would describe other rows than those on screen.
   */
  private final Provider<List<MemberOrder>> orderInfoListProvider;

  public MemberStatisticsModule_ProvideSectionDecorationFactory(
      MemberStatisticsModule module, Provider<List<MemberOrder>> orderInfoListProvider) {
    this.module = module;
    this.orderInfoListProvider = orderInfoListProvider;
  }

  @Override
  public SectionDecoration<MemberDateStatistics> get() {
    return Preconditions.checkNotNull(
        module.provideSectionDecoration(orderInfoListProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SectionDecoration<MemberDateStatistics>> create(
      MemberStatisticsModule module, Provider<List<MemberOrder>> orderInfoListProvider) {
    return new MemberStatisticsModule_ProvideSectionDecorationFactory(module, orderInfoListProvider);
  }

  /**
   * Proxies {@link MemberStatisticsModule#provideSectionDecoration(List)}.
   */
  public static SectionDecoration<MemberDateStatistics> proxyProvideSectionDecoration(
      MemberStatisticsModule instance, List<MemberOrder> orderInfoList) {
    return instance.provideSectionDecoration(orderInfoList);
  }
}
