/*
 * Builds SettingMusicPresenter instances for Dagger. get() pulls one view and one model from the
 * two stored providers and passes them to the presenter's constructor, so every get() call creates
 * a new presenter.
 */
package com.pelvano.wangpay.ui.setting.presenter;

import com.pelvano.wangpay.ui.setting.contract.SettingMusicContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingMusicPresenter_Factory
    implements Factory<SettingMusicPresenter> {
  private final Provider<SettingMusicContract.View> rootViewProvider;
  
  private final Provider<SettingMusicContract.Model> modelProvider;
  
  /**
   * Stores the providers without calling them; values are fetched only when get() runs.
   */
  public SettingMusicPresenter_Factory(Provider<SettingMusicContract.View> paramProvider, Provider<SettingMusicContract.Model> paramProvider1) {
    this.rootViewProvider = paramProvider;
    this.modelProvider = paramProvider1;
  }
  
  public SettingMusicPresenter get() {
    return new SettingMusicPresenter(this.rootViewProvider.get(), this.modelProvider.get());
  }
  
  /**
   * Static entry point that wraps the two providers in a new factory.
   */
  public static Factory<SettingMusicPresenter> create(Provider<SettingMusicContract.View> paramProvider, Provider<SettingMusicContract.Model> paramProvider1) {
    return new SettingMusicPresenter_Factory(paramProvider, paramProvider1);
  }
}
