/*
 * Supplies AddFeedBackModel instances to Dagger, building each one from an injected
 * IRepositoryManager provider.
 */
package com.pelvano.wangpay.ui.feedback.model;

import com.veldeza.commonlib.base.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddFeedBackModel_Factory implements Factory<AddFeedBackModel> {
  /**
   * The dependency is held as a Provider, so the repository manager is resolved only when get()
   * runs, not when the factory is built.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public AddFeedBackModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public AddFeedBackModel get() {
    // Every call constructs a new model from whatever the provider returns at that moment.
    return new AddFeedBackModel(repositoryManagerProvider.get());
  }

  public static Factory<AddFeedBackModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new AddFeedBackModel_Factory(repositoryManagerProvider);
  }
}
