/*
 * Produces SettingContract.Model by handing a SettingModel from the injected Provider to
 * SettingModule.provideModel and returning the result. The module and provider are set once in the
 * constructor and reused by every get().
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.ui.setting.contract.SettingContract;
import com.pelvano.wangpay.ui.setting.model.SettingModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingModule_ProvideModelFactory implements Factory<SettingContract.Model> {
  private final SettingModule module;

  private final Provider<SettingModel> settingModelProvider;

  public SettingModule_ProvideModelFactory(
      SettingModule module, Provider<SettingModel> settingModelProvider) {
    this.module = module;
    this.settingModelProvider = settingModelProvider;
  }

  @Override
  public SettingContract.Model get() {
    // The provider runs before the module method on each call; a null result throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideModel(settingModelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SettingContract.Model> create(
      SettingModule module, Provider<SettingModel> settingModelProvider) {
    return new SettingModule_ProvideModelFactory(module, settingModelProvider);
  }

  public static SettingContract.Model proxyProvideModel(
      SettingModule instance, SettingModel settingModel) {
    // Static route that takes a ready SettingModel and skips the null check.
    return instance.provideModel(settingModel);
  }
}
