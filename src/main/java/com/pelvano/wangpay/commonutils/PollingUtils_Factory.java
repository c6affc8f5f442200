/*
 * Dagger factory that builds PollingUtils from an IRepositoryManager provider. Each get() calls
 * the provider and the constructor, so every call yields a new instance with its own Realm and
 * subscription set.
 */
package com.pelvano.wangpay.commonutils;

import com.veldeza.commonlib.base.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PollingUtils_Factory implements Factory<PollingUtils> {
  private final Provider<IRepositoryManager> iRepositoryManagerProvider;

  public PollingUtils_Factory(Provider<IRepositoryManager> iRepositoryManagerProvider) {
    this.iRepositoryManagerProvider = iRepositoryManagerProvider;
  }

  @Override
  public PollingUtils get() {
    return new PollingUtils(iRepositoryManagerProvider.get());
  }

  public static Factory<PollingUtils> create(
      Provider<IRepositoryManager> iRepositoryManagerProvider) {
    return new PollingUtils_Factory(iRepositoryManagerProvider);
  }
}
