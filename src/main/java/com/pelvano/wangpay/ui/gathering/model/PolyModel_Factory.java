/*
 * Supplies PolyModel instances: each get() call builds a new PolyModel from whatever the provider
 * returns at that moment, and create is a static shortcut for the constructor.
 */
package com.pelvano.wangpay.ui.gathering.model;

import com.veldeza.commonlib.base.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PolyModel_Factory implements Factory<PolyModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public PolyModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public PolyModel get() {
    return new PolyModel(repositoryManagerProvider.get());
  }

  public static Factory<PolyModel> create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new PolyModel_Factory(repositoryManagerProvider);
  }
}
