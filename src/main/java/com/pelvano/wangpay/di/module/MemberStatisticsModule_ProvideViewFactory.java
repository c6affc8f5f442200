/*
 * Hands out the view that was given to MemberStatisticsModule's constructor, by way of
 * provideView.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.ui.vip.contract.MemberStatisticsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MemberStatisticsModule_ProvideViewFactory implements Factory<MemberStatisticsContract.View> {
  private final MemberStatisticsModule module;

  public MemberStatisticsModule_ProvideViewFactory(MemberStatisticsModule module) {
    this.module = module;
  }

  @Override
  public MemberStatisticsContract.View get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MemberStatisticsContract.View> create(MemberStatisticsModule module) {
    return new MemberStatisticsModule_ProvideViewFactory(module);
  }

  /** Proxies {@link MemberStatisticsModule#provideView()}. */
  public static MemberStatisticsContract.View proxyProvideView(MemberStatisticsModule instance) {
    return instance.provideView();
  }
}
