/*
 * Dagger factory for BalanceModel. It holds a provider of the repository manager, and on each
 * get() it asks that provider again and builds a new BalanceModel, so this class never shares
 * instances.
 */
package com.pelvano.wangpay.ui.wallet.model;

import com.veldeza.commonlib.base.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BalanceModel_Factory implements Factory<BalanceModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public BalanceModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public BalanceModel get() {
    return new BalanceModel(repositoryManagerProvider.get());
  }

  public static Factory<BalanceModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new BalanceModel_Factory(repositoryManagerProvider);
  }
}
