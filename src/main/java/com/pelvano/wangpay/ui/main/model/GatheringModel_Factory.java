/*
 * Creates a new GatheringModel on each get(), asking the repository manager provider every time;
 * create wraps a given provider in a new factory of this kind.
 */
package com.pelvano.wangpay.ui.main.model;

import com.veldeza.commonlib.base.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GatheringModel_Factory implements Factory<GatheringModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public GatheringModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public GatheringModel get() {
    return new GatheringModel(repositoryManagerProvider.get());
  }

  public static Factory<GatheringModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new GatheringModel_Factory(repositoryManagerProvider);
  }
}
