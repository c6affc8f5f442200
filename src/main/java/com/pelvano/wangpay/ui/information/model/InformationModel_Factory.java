/*
 * Supplies InformationModel instances for dependency injection: each get() call builds a new model
 * from whatever the repository-manager provider returns at that moment.
 */
package com.pelvano.wangpay.ui.information.model;

import com.veldeza.commonlib.base.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class InformationModel_Factory implements Factory<InformationModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public InformationModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public InformationModel get() {
    // Nothing is cached here, so every call yields a fresh InformationModel and a fresh provider
    // lookup.
    return new InformationModel(repositoryManagerProvider.get());
  }

  public static Factory<InformationModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new InformationModel_Factory(repositoryManagerProvider);
  }
}
