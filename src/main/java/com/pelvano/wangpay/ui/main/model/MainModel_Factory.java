/*
 * Dagger factory for MainModel. Each get() call builds a new MainModel from whatever
 * IRepositoryManager the provider yields at that moment, and create wraps a provider into such a
 * factory.
 */
package com.pelvano.wangpay.ui.main.model;

import com.veldeza.commonlib.base.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainModel_Factory implements Factory<MainModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public MainModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public MainModel get() {
    return new MainModel(repositoryManagerProvider.get());
  }

  public static Factory<MainModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new MainModel_Factory(repositoryManagerProvider);
  }
}
