/*
 * Builds a SwitchAccountModel for the dependency graph from a repository-manager provider.
 */
package com.pelvano.wangpay.ui.user.model;

import com.veldeza.commonlib.base.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SwitchAccountModel_Factory implements Factory<SwitchAccountModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public SwitchAccountModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public SwitchAccountModel get() {
    // The repository manager is fetched from the provider on each get(), not when the factory is
    // built, and each call returns a new model.
    return new SwitchAccountModel(repositoryManagerProvider.get());
  }

  public static Factory<SwitchAccountModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new SwitchAccountModel_Factory(repositoryManagerProvider);
  }
}
