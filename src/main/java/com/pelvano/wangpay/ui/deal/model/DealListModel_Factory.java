/*
 * Dagger factory for DealListModel that keeps a repository-manager provider. Each get() pulls a
 * manager from it and returns a new DealListModel, and create() is the static entry point that
 * wraps a provider in this factory.
 */
package com.pelvano.wangpay.ui.deal.model;

import com.veldeza.commonlib.base.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DealListModel_Factory implements Factory<DealListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public DealListModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public DealListModel get() {
    return new DealListModel(repositoryManagerProvider.get());
  }

  public static Factory<DealListModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new DealListModel_Factory(repositoryManagerProvider);
  }
}
