/*
 * Supplies ScanModel instances; each get() constructs a fresh ScanModel from the provided
 * repository manager, and the static create method wraps the constructor.
 */
package com.pelvano.wangpay.ui.gathering.model;

import com.veldeza.commonlib.base.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScanModel_Factory implements Factory<ScanModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public ScanModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public ScanModel get() {
    return new ScanModel(repositoryManagerProvider.get());
  }

  public static Factory<ScanModel> create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new ScanModel_Factory(repositoryManagerProvider);
  }
}
