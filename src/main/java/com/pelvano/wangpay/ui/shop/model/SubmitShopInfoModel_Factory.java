/*
 * Lets Dagger build SubmitShopInfoModel. The provider is stored at construction, and each get()
 * asks it for a repository manager and returns a new model, so this factory caches nothing.
 */
package com.pelvano.wangpay.ui.shop.model;

import com.veldeza.commonlib.base.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubmitShopInfoModel_Factory implements Factory<SubmitShopInfoModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public SubmitShopInfoModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public SubmitShopInfoModel get() {
    return new SubmitShopInfoModel(repositoryManagerProvider.get());
  }

  /**
   * Static shortcut that does the same as calling the constructor.
   */
  public static Factory<SubmitShopInfoModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new SubmitShopInfoModel_Factory(repositoryManagerProvider);
  }
}
