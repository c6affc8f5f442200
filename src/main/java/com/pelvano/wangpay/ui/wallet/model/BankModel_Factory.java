/*
 * Dagger factory for BankModel. It keeps a repository manager provider, and on every get() it
 * fetches a manager from it and returns a new BankModel; create() is a static shortcut to the
 * constructor.
 */
package com.pelvano.wangpay.ui.wallet.model;

import com.veldeza.commonlib.base.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BankModel_Factory implements Factory<BankModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public BankModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public BankModel get() {
    return new BankModel(repositoryManagerProvider.get());
  }

  public static Factory<BankModel> create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new BankModel_Factory(repositoryManagerProvider);
  }
}
