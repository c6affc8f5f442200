/*
 * Supplies the presenter to GoldOreActivity for Dagger: injectMembers takes a presenter from the
 * provider on each call and hands it to the base activity's injector, which stores it in the
 * inherited mPresenter field.
 */
package com.pelvano.wangpay.ui.goldore;

import com.pelvano.wangpay.ui.goldore.presenter.GoldOrePresenter;
import com.veldeza.commonlib.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GoldOreActivity_MembersInjector implements MembersInjector<GoldOreActivity> {
  private final Provider<GoldOrePresenter> mPresenterProvider;

  public GoldOreActivity_MembersInjector(Provider<GoldOrePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GoldOreActivity> create(
      Provider<GoldOrePresenter> mPresenterProvider) {
    return new GoldOreActivity_MembersInjector(mPresenterProvider);}

  @Override
  public void injectMembers(GoldOreActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
