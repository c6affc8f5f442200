/*
 * Builds a SettingModel for Dagger: the factory keeps a provider of the repository manager and
 * asks it again on every get() call, so each call returns a new model.
 */
package com.pelvano.wangpay.ui.setting.model;

import com.veldeza.commonlib.base.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingModel_Factory implements Factory<SettingModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public SettingModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public SettingModel get() {
    return new SettingModel(repositoryManagerProvider.get());
  }

  /**
   * Only wraps the provider; no repository manager is fetched until get() runs.
   */
  public static Factory<SettingModel> create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new SettingModel_Factory(repositoryManagerProvider);
  }
}
