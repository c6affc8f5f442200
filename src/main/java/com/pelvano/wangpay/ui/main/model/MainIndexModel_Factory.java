/*
 * Creates a new MainIndexModel on each get(), asking the repository manager provider every time;
 * create wraps a given provider in a new factory of this kind.
 */
package com.pelvano.wangpay.ui.main.model;

import com.veldeza.commonlib.base.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainIndexModel_Factory implements Factory<MainIndexModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public MainIndexModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public MainIndexModel get() {
    return new MainIndexModel(repositoryManagerProvider.get());
  }

  public static Factory<MainIndexModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new MainIndexModel_Factory(repositoryManagerProvider);
  }
}
