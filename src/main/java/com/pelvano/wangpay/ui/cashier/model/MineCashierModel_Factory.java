/*
 * Builds a MineCashierModel for Dagger by taking the repository manager from its provider each
 * time get is called, so each call returns a new model.
 */
package com.pelvano.wangpay.ui.cashier.model;

import com.veldeza.commonlib.base.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MineCashierModel_Factory implements Factory<MineCashierModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public MineCashierModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public MineCashierModel get() {
    return new MineCashierModel(repositoryManagerProvider.get());
  }

  /**
   * Static entry point equivalent to calling the constructor with the same provider.
   */
  public static Factory<MineCashierModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new MineCashierModel_Factory(repositoryManagerProvider);
  }
}
