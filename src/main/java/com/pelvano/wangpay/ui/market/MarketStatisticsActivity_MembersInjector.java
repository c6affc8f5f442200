/*
 * Supplies `MarketStatisticsActivity` with its presenter. Each `injectMembers` call takes one from
 * `mPresenterProvider` and sets it through the base activity's injector, which fills the inherited
 * `mPresenter` field.
 */
package com.pelvano.wangpay.ui.market;

import com.pelvano.wangpay.ui.market.presenter.MarketStatisticsPresenter;
import com.veldeza.commonlib.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MarketStatisticsActivity_MembersInjector
    implements MembersInjector<MarketStatisticsActivity> {
  private final Provider<MarketStatisticsPresenter> mPresenterProvider;

  public MarketStatisticsActivity_MembersInjector(
      Provider<MarketStatisticsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MarketStatisticsActivity> create(
      Provider<MarketStatisticsPresenter> mPresenterProvider) {
    return new MarketStatisticsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MarketStatisticsActivity instance) {
    // `get` runs on every injection, so whether instances are shared depends on the provider.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
