/*
 * Creates SettingMusicContract.Model for Dagger: each get() draws a SettingMusicModel from the
 * held Provider and passes it through SettingMusicModule.provideModel, which returns it unchanged.
 * create builds the same factory as the constructor, and proxyProvideModel serves callers that
 * already have a SettingMusicModel.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.ui.setting.contract.SettingMusicContract;
import com.pelvano.wangpay.ui.setting.model.SettingMusicModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingMusicModule_ProvideModelFactory
    implements Factory<SettingMusicContract.Model> {
  private final SettingMusicModule module;

  private final Provider<SettingMusicModel> settingMusicModelProvider;

  public SettingMusicModule_ProvideModelFactory(
      SettingMusicModule module, Provider<SettingMusicModel> settingMusicModelProvider) {
    this.module = module;
    this.settingMusicModelProvider = settingMusicModelProvider;
  }

  @Override
  public SettingMusicContract.Model get() {
    // Because the provider is asked on every call, whether models are shared depends on it; a null
    // from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideModel(settingMusicModelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SettingMusicContract.Model> create(
      SettingMusicModule module, Provider<SettingMusicModel> settingMusicModelProvider) {
    return new SettingMusicModule_ProvideModelFactory(module, settingMusicModelProvider);
  }

  public static SettingMusicContract.Model proxyProvideModel(
      SettingMusicModule instance, SettingMusicModel settingMusicModel) {
    return instance.provideModel(settingMusicModel);
  }
}
