/*
 * Supplies SubbranchDetailModel to Dagger. Each get call builds a new model from the repository
 * manager the provider returns at that moment, with no caching here.
 */
package com.pelvano.wangpay.ui.subbranch.model;

import com.veldeza.commonlib.base.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubbranchDetailModel_Factory implements Factory<SubbranchDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public SubbranchDetailModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public SubbranchDetailModel get() {
    // The provider is asked on each call, so this factory keeps no model instance.
    return new SubbranchDetailModel(repositoryManagerProvider.get());
  }

  public static Factory<SubbranchDetailModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new SubbranchDetailModel_Factory(repositoryManagerProvider);
  }
}
