/*
 * Dagger factory for SearchModel. create stores the repository-manager provider, and every get()
 * asks that provider again and constructs a fresh SearchModel, so no instance is cached here.
 */
package com.pelvano.wangpay.ui.main.model;

import com.veldeza.commonlib.base.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchModel_Factory implements Factory<SearchModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public SearchModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public SearchModel get() {
    return new SearchModel(repositoryManagerProvider.get());
  }

  public static Factory<SearchModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new SearchModel_Factory(repositoryManagerProvider);
  }
}
