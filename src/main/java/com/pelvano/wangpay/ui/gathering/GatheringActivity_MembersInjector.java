/*
 * Gives GatheringActivity its presenter. The constructor and create only keep the provider, and
 * each injectMembers call takes one value from it and hands it to BaseActivity's injector, which
 * sets the mPresenter field.
 */
package com.pelvano.wangpay.ui.gathering;

import com.pelvano.wangpay.ui.gathering.presenter.QrCodePresenter;
import com.veldeza.commonlib.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GatheringActivity_MembersInjector
    implements MembersInjector<GatheringActivity> {
  private final Provider<QrCodePresenter> mPresenterProvider;

  public GatheringActivity_MembersInjector(Provider<QrCodePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GatheringActivity> create(
      Provider<QrCodePresenter> mPresenterProvider) {
    return new GatheringActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GatheringActivity instance) {
    // Calls get on every injection, so whether the activity shares a presenter instance depends on
    // how the provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
