/*
 * Dagger Factory for ModifyPassWordModel. It keeps a provider of IRepositoryManager, and each
 * get() takes a manager from that provider and builds a new model around it, so repeated calls
 * give separate model instances.
 */
package com.pelvano.wangpay.ui.login.model;

import com.veldeza.commonlib.base.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModifyPassWordModel_Factory implements Factory<ModifyPassWordModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public ModifyPassWordModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public ModifyPassWordModel get() {
    return new ModifyPassWordModel(repositoryManagerProvider.get());
  }

  public static Factory<ModifyPassWordModel> create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new ModifyPassWordModel_Factory(repositoryManagerProvider);
  }
}
