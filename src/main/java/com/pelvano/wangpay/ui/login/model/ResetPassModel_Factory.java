/*
 * Dagger Factory for ResetPassModel. It wraps a provider of IRepositoryManager, and each get()
 * asks for a manager and builds a fresh ResetPassModel, caching nothing; create is a static
 * shorthand for the constructor.
 */
package com.pelvano.wangpay.ui.login.model;

import com.veldeza.commonlib.base.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResetPassModel_Factory implements Factory<ResetPassModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public ResetPassModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public ResetPassModel get() {
    return new ResetPassModel(repositoryManagerProvider.get());
  }

  public static Factory<ResetPassModel> create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new ResetPassModel_Factory(repositoryManagerProvider);
  }
}
