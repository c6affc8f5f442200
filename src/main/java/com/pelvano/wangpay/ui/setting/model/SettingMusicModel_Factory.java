/*
 * Dagger factory that builds a new SettingMusicModel on every get(), asking the provider for a
 * repository manager at that moment. The static create method is a shorthand for the constructor.
 */
package com.pelvano.wangpay.ui.setting.model;

import com.veldeza.commonlib.base.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingMusicModel_Factory implements Factory<SettingMusicModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public SettingMusicModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public SettingMusicModel get() {
    return new SettingMusicModel(repositoryManagerProvider.get());
  }

  public static Factory<SettingMusicModel> create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new SettingMusicModel_Factory(repositoryManagerProvider);
  }
}
