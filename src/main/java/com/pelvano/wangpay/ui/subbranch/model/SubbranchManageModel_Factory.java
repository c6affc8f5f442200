/*
 * Supplies SubbranchManageModel to Dagger. Each get call builds a new model from the repository
 * manager the provider returns at that moment, with no caching here.
 */
package com.pelvano.wangpay.ui.subbranch.model;

import com.veldeza.commonlib.base.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubbranchManageModel_Factory implements Factory<SubbranchManageModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public SubbranchManageModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public SubbranchManageModel get() {
    // The provider is asked on each call, so this factory keeps no model instance.
    return new SubbranchManageModel(repositoryManagerProvider.get());
  }

  public static Factory<SubbranchManageModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new SubbranchManageModel_Factory(repositoryManagerProvider);
  }
}
