/*
 * Dagger factory for DealDetailModel that holds a provider of the repository manager. Every get()
 * asks that provider for a manager and builds a new DealDetailModel with it, so any @ActivityScope
 * reuse depends on whatever wraps this factory.
 */
package com.pelvano.wangpay.ui.deal.model;

import com.veldeza.commonlib.base.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DealDetailModel_Factory implements Factory<DealDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public DealDetailModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public DealDetailModel get() {
    return new DealDetailModel(repositoryManagerProvider.get());
  }

  public static Factory<DealDetailModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new DealDetailModel_Factory(repositoryManagerProvider);
  }
}
