/*
 * Builds a RateModel for Dagger, taking the repository manager from the provider on each get call,
 * so each call yields a new model.
 */
package com.pelvano.wangpay.ui.rate.model;

import com.veldeza.commonlib.base.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RateModel_Factory implements Factory<RateModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public RateModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public RateModel get() {
    return new RateModel(repositoryManagerProvider.get());
  }

  /**
   * Static entry point that only wraps the provider; nothing is resolved until get is called.
   */
  public static Factory<RateModel> create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new RateModel_Factory(repositoryManagerProvider);
  }
}
