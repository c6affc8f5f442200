/*
 * Dagger factory for MoneyCodeModel. It stores the repository-manager provider given at
 * construction and calls it each time a model is requested.
 */
package com.pelvano.wangpay.ui.qrcode.model;

import com.veldeza.commonlib.base.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MoneyCodeModel_Factory implements Factory<MoneyCodeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public MoneyCodeModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public MoneyCodeModel get() {
    // Returns a new model on every call. Sharing an instance must come from the component's scope,
    // not from here.
    return new MoneyCodeModel(repositoryManagerProvider.get());
  }

  public static Factory<MoneyCodeModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new MoneyCodeModel_Factory(repositoryManagerProvider);
  }
}
