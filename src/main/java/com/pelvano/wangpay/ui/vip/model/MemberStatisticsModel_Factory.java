/*
 * Dagger factory for MemberStatisticsModel: get builds a fresh instance on every call from the
 * repository manager its provider supplies, and create wraps a provider in a new factory.
 */
package com.pelvano.wangpay.ui.vip.model;

import com.veldeza.commonlib.base.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MemberStatisticsModel_Factory implements Factory<MemberStatisticsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public MemberStatisticsModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public MemberStatisticsModel get() {
    // The provider is read here rather than in the constructor, so each new model receives the
    // provider's current value.
    return new MemberStatisticsModel(repositoryManagerProvider.get());
  }

  public static Factory<MemberStatisticsModel> create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new MemberStatisticsModel_Factory(repositoryManagerProvider);
  }
}
