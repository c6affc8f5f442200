/*
 * Dagger Factory for ModifyPassModel. It holds a provider of IRepositoryManager, and on each get()
 * it asks that provider for a manager and constructs a new model with it, so no model instance is
 * cached here.
 */
package com.pelvano.wangpay.ui.login.model;

import com.veldeza.commonlib.base.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModifyPassModel_Factory implements Factory<ModifyPassModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public ModifyPassModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public ModifyPassModel get() {
    return new ModifyPassModel(repositoryManagerProvider.get());
  }

  public static Factory<ModifyPassModel> create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new ModifyPassModel_Factory(repositoryManagerProvider);
  }
}
