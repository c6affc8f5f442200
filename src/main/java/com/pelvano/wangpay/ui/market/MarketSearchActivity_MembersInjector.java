/*
 * Puts a presenter into `MarketSearchActivity` by asking `mPresenterProvider` for one and passing
 * it to the base activity's injector. That injector fills the inherited `mPresenter` field.
 */
package com.pelvano.wangpay.ui.market;

import com.pelvano.wangpay.ui.market.presenter.MarketStatisticsPresenter;
import com.veldeza.commonlib.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MarketSearchActivity_MembersInjector
    implements MembersInjector<MarketSearchActivity> {
  private final Provider<MarketStatisticsPresenter> mPresenterProvider;

  public MarketSearchActivity_MembersInjector(
      Provider<MarketStatisticsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MarketSearchActivity> create(
      Provider<MarketStatisticsPresenter> mPresenterProvider) {
    return new MarketSearchActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MarketSearchActivity instance) {
    // The provider is asked again on each call, so injecting twice repeats the lookup.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
