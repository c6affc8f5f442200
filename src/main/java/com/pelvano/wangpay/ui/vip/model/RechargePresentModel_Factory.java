/*
 * Dagger factory for RechargePresentModel: it holds a repository-manager provider, builds a new
 * model from that provider's current value on each get call, and offers create as a static
 * shortcut to the constructor.
 */
package com.pelvano.wangpay.ui.vip.model;

import com.veldeza.commonlib.base.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RechargePresentModel_Factory implements Factory<RechargePresentModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public RechargePresentModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public RechargePresentModel get() {
    return new RechargePresentModel(repositoryManagerProvider.get());
  }

  public static Factory<RechargePresentModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new RechargePresentModel_Factory(repositoryManagerProvider);
  }
}
