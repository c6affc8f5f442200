/*
 * Supplies a PubRechargePresentActivity with its presenter. The injector holds a provider, and on
 * each injectMembers call it fetches a presenter from that provider and hands it to the
 * base-activity injector's presenter setter.
 */
package com.pelvano.wangpay.ui.vip;

import com.pelvano.wangpay.ui.vip.presenter.RechargePresentPresenter;
import com.veldeza.commonlib.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PubRechargePresentActivity_MembersInjector implements MembersInjector<PubRechargePresentActivity> {
  private final Provider<RechargePresentPresenter> mPresenterProvider;

  public PubRechargePresentActivity_MembersInjector(Provider<RechargePresentPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PubRechargePresentActivity> create(
      Provider<RechargePresentPresenter> mPresenterProvider) {
    return new PubRechargePresentActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PubRechargePresentActivity instance) {
    // The provider is asked again on every call; this object caches nothing.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
