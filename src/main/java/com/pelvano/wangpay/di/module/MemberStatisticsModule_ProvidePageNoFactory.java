/*
 * Supplies the integer page number from MemberStatisticsModule.providePageNo.
 */
package com.pelvano.wangpay.di.module;

import dagger.internal.Factory;

public final class MemberStatisticsModule_ProvidePageNoFactory implements Factory<Integer> {
  private final MemberStatisticsModule module;

  public MemberStatisticsModule_ProvidePageNoFactory(MemberStatisticsModule module) {
    this.module = module;
  }

  @Override
  public Integer get() {
    return module.providePageNo();
  }

  public static Factory<Integer> create(MemberStatisticsModule module) {
    return new MemberStatisticsModule_ProvidePageNoFactory(module);
  }

  /** Proxies {@link MemberStatisticsModule#providePageNo()}. */
  public static int proxyProvidePageNo(MemberStatisticsModule instance) {
    return instance.providePageNo();
  }
}
