/*
 * Supplies SettingMusicActivity with its presenter: injectMembers takes a value from the provider
 * and hands it to the base-activity injector, which sets mPresenter. create only wraps the
 * provider, so whether each injection gets a new presenter depends on how that provider is scoped.
 */
package com.pelvano.wangpay.ui.setting;

import com.pelvano.wangpay.ui.setting.presenter.SettingMusicPresenter;
import com.veldeza.commonlib.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingMusicActivity_MembersInjector implements MembersInjector<SettingMusicActivity> {
  private final Provider<SettingMusicPresenter> mPresenterProvider;

  public SettingMusicActivity_MembersInjector(
      Provider<SettingMusicPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SettingMusicActivity> create(
      Provider<SettingMusicPresenter> mPresenterProvider) {
    return new SettingMusicActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SettingMusicActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
