/*
 * Builds an AddCashierModel for Dagger by taking an IRepositoryManager from its provider on each
 * get call. Every call therefore yields a new model unless the component applies a scope around
 * this factory.
 */
package com.pelvano.wangpay.ui.cashier.model;

import com.veldeza.commonlib.base.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddCashierModel_Factory implements Factory<AddCashierModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public AddCashierModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public AddCashierModel get() {
    return new AddCashierModel(repositoryManagerProvider.get());
  }

  /**
   * Static entry point that only wraps the provider in a new factory.
   */
  public static Factory<AddCashierModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new AddCashierModel_Factory(repositoryManagerProvider);
  }
}
