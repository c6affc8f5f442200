/*
 * Builds SettingPresenter instances for Dagger. Each get() call pulls a view and a model from the
 * two stored providers and constructs a new presenter with them.
 */
package com.pelvano.wangpay.ui.setting.presenter;

import com.pelvano.wangpay.ui.setting.contract.SettingContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingPresenter_Factory
    implements Factory<SettingPresenter> {
  private final Provider<SettingContract.View> rootViewProvider;
  
  private final Provider<SettingContract.Model> modelProvider;
  
  /**
   * Keeps the providers unevaluated until get() is called.
   */
  public SettingPresenter_Factory(Provider<SettingContract.View> paramProvider, Provider<SettingContract.Model> paramProvider1) {
    this.rootViewProvider = paramProvider;
    this.modelProvider = paramProvider1;
  }
  
  public SettingPresenter get() {
    return new SettingPresenter(this.rootViewProvider.get(), this.modelProvider.get());
  }
  
  /**
   * Static entry point wrapping both providers in a new factory.
   */
  public static Factory<SettingPresenter> create(Provider<SettingContract.View> paramProvider, Provider<SettingContract.Model> paramProvider1) {
    return new SettingPresenter_Factory(paramProvider, paramProvider1);
  }
}
