/*
 * Dagger factory that builds AddMoneyCodeModel instances from a provider of the repository
 * manager.
 */
package com.pelvano.wangpay.ui.qrcode.model;

import com.veldeza.commonlib.base.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddMoneyCodeModel_Factory implements Factory<AddMoneyCodeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public AddMoneyCodeModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public AddMoneyCodeModel get() {
    // Each get() builds a new model and asks the provider for a manager at that moment. Any
    // sharing of instances comes from the provider and component scope, not from this factory.
    return new AddMoneyCodeModel(repositoryManagerProvider.get());
  }

  public static Factory<AddMoneyCodeModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new AddMoneyCodeModel_Factory(repositoryManagerProvider);
  }
}
