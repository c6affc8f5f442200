/*
 * Dagger factory that builds an AddVipCardModel from a provider of the repository manager.
 */
package com.pelvano.wangpay.ui.vip.model;

import com.veldeza.commonlib.base.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddVipCardModel_Factory implements Factory<AddVipCardModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public AddVipCardModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  /**
   * Builds a new model on every call and asks the provider for the repository manager each time;
   * this factory caches no instance.
   */
  @Override
  public AddVipCardModel get() {
    return new AddVipCardModel(repositoryManagerProvider.get());
  }

  public static Factory<AddVipCardModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new AddVipCardModel_Factory(repositoryManagerProvider);
  }
}
