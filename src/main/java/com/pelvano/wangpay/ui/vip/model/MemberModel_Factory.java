/*
 * Dagger factory for MemberModel: it stores a provider of the repository manager and, on each get
 * call, builds a new MemberModel from whatever that provider returns at that moment.
 */
package com.pelvano.wangpay.ui.vip.model;

import com.veldeza.commonlib.base.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MemberModel_Factory implements Factory<MemberModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public MemberModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public MemberModel get() {
    return new MemberModel(repositoryManagerProvider.get());
  }

  public static Factory<MemberModel> create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new MemberModel_Factory(repositoryManagerProvider);
  }
}
