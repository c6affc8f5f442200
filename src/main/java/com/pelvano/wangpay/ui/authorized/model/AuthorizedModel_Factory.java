/*
 * Supplies AuthorizedModel to Dagger: each get() takes a repository manager from the provider and
 * builds a new model, so models are not shared unless the component scopes this binding.
 */
package com.pelvano.wangpay.ui.authorized.model;

import com.veldeza.commonlib.base.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthorizedModel_Factory implements Factory<AuthorizedModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public AuthorizedModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public AuthorizedModel get() {
    return new AuthorizedModel(repositoryManagerProvider.get());
  }

  public static Factory<AuthorizedModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new AuthorizedModel_Factory(repositoryManagerProvider);
  }
}
