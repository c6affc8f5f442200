/*
 * Dagger factory that builds a BindWxModel from a provider of the repository manager.
 */
package com.pelvano.wangpay.ui.vip.model;

import com.veldeza.commonlib.base.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BindWxModel_Factory implements Factory<BindWxModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public BindWxModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  /**
   * Each call builds a fresh model with a fresh provider lookup, and this factory keeps no
   * instance.
   */
  @Override
  public BindWxModel get() {
    return new BindWxModel(repositoryManagerProvider.get());
  }

  public static Factory<BindWxModel> create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new BindWxModel_Factory(repositoryManagerProvider);
  }
}
