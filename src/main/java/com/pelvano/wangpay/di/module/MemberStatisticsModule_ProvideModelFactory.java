/*
 * Supplies MemberStatisticsContract.Model by taking a MemberStatisticsModel from its provider and
 * passing it through MemberStatisticsModule.provideModel, which returns that same object typed as
 * the contract interface.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.ui.vip.contract.MemberStatisticsContract;
import com.pelvano.wangpay.ui.vip.model.MemberStatisticsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MemberStatisticsModule_ProvideModelFactory implements Factory<MemberStatisticsContract.Model> {
  private final MemberStatisticsModule module;

  /**
   * Source of the concrete model; it is asked once for each get() call on this factory.
   */
  private final Provider<MemberStatisticsModel> memberStatisticsModelProvider;

  public MemberStatisticsModule_ProvideModelFactory(
      MemberStatisticsModule module, Provider<MemberStatisticsModel> memberStatisticsModelProvider) {
    this.module = module;
    this.memberStatisticsModelProvider = memberStatisticsModelProvider;
  }

  @Override
  public MemberStatisticsContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideModel(memberStatisticsModelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MemberStatisticsContract.Model> create(
      MemberStatisticsModule module, Provider<MemberStatisticsModel> memberStatisticsModelProvider) {
    return new MemberStatisticsModule_ProvideModelFactory(module, memberStatisticsModelProvider);
  }

  /**
   * Proxies {@link MemberStatisticsModule#provideModel(MemberStatisticsModel)}.
   */
  public static MemberStatisticsContract.Model proxyProvideModel(
      MemberStatisticsModule instance, MemberStatisticsModel memberStatisticsModel) {
    return instance.provideModel(memberStatisticsModel);
  }
}
