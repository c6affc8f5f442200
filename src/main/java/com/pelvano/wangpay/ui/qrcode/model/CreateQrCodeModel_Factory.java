/*
 * Dagger factory that supplies CreateQrCodeModel instances and holds only the repository-manager
 * provider.
 */
package com.pelvano.wangpay.ui.qrcode.model;

import com.veldeza.commonlib.base.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateQrCodeModel_Factory implements Factory<CreateQrCodeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public CreateQrCodeModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public CreateQrCodeModel get() {
    return new CreateQrCodeModel(repositoryManagerProvider.get());
  }

  /**
   * Static way to obtain the factory. It returns the Factory interface rather than this concrete
   * class.
   */
  public static Factory<CreateQrCodeModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new CreateQrCodeModel_Factory(repositoryManagerProvider);
  }
}
