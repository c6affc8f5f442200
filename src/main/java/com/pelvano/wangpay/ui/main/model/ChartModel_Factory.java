/*
 * Creates a new ChartModel on each get(), taking a fresh value from the repository manager
 * provider every time; create just wraps a given provider in this factory.
 */
package com.pelvano.wangpay.ui.main.model;

import com.veldeza.commonlib.base.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChartModel_Factory implements Factory<ChartModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public ChartModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public ChartModel get() {
    return new ChartModel(repositoryManagerProvider.get());
  }

  public static Factory<ChartModel> create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new ChartModel_Factory(repositoryManagerProvider);
  }
}
