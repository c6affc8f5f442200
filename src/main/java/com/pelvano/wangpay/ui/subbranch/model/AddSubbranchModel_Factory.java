/*
 * Supplies AddSubbranchModel to Dagger. Each get call builds a new model from whatever repository
 * manager the provider returns, and nothing is cached at this level.
 */
package com.pelvano.wangpay.ui.subbranch.model;

import com.veldeza.commonlib.base.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddSubbranchModel_Factory implements Factory<AddSubbranchModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public AddSubbranchModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public AddSubbranchModel get() {
    // The provider is asked on every call rather than once at construction.
    return new AddSubbranchModel(repositoryManagerProvider.get());
  }

  public static Factory<AddSubbranchModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new AddSubbranchModel_Factory(repositoryManagerProvider);
  }
}
