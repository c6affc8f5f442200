/*
 * Supplies FeedBackListModel instances to Dagger, building each one from an injected
 * IRepositoryManager provider.
 */
package com.pelvano.wangpay.ui.feedback.model;

import com.veldeza.commonlib.base.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedBackListModel_Factory implements Factory<FeedBackListModel> {
  /**
   * Held as a Provider so the repository manager is resolved at get() time rather than when the
   * factory is created.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public FeedBackListModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public FeedBackListModel get() {
    // Each call builds a separate model; the factory itself shares no instance between calls.
    return new FeedBackListModel(repositoryManagerProvider.get());
  }

  public static Factory<FeedBackListModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new FeedBackListModel_Factory(repositoryManagerProvider);
  }
}
