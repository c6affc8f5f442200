/*
 * Dagger factory for RefundDetailModel that stores a repository-manager provider and builds a new
 * RefundDetailModel from a freshly provided manager on each get() call. create() wraps a given
 * provider in a new factory instance.
 */
package com.pelvano.wangpay.ui.deal.model;

import com.veldeza.commonlib.base.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RefundDetailModel_Factory implements Factory<RefundDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public RefundDetailModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public RefundDetailModel get() {
    return new RefundDetailModel(repositoryManagerProvider.get());
  }

  public static Factory<RefundDetailModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new RefundDetailModel_Factory(repositoryManagerProvider);
  }
}
