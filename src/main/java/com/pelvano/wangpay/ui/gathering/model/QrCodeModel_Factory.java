/*
 * Supplies QrCodeModel instances; each get() builds a new one with the repository manager the
 * provider returns, and create wraps the constructor.
 */
package com.pelvano.wangpay.ui.gathering.model;

import com.veldeza.commonlib.base.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QrCodeModel_Factory implements Factory<QrCodeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public QrCodeModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public QrCodeModel get() {
    // Nothing is cached here, so two get() calls yield two distinct models.
    return new QrCodeModel(repositoryManagerProvider.get());
  }

  public static Factory<QrCodeModel> create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new QrCodeModel_Factory(repositoryManagerProvider);
  }
}
