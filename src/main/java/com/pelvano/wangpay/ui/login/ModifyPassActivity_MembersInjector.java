/*
 * Gives ModifyPassActivity its presenter. On each injectMembers call it asks the provider for a
 * ModifyPassPresenter and passes it to the BaseActivity injector, which sets the activity's
 * mPresenter field. create and the constructor only store the provider, and nothing is fetched
 * until injection.
 */
package com.pelvano.wangpay.ui.login;

import com.pelvano.wangpay.ui.login.presenter.ModifyPassPresenter;
import com.veldeza.commonlib.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ModifyPassActivity_MembersInjector
    implements MembersInjector<ModifyPassActivity> {
  private final Provider<ModifyPassPresenter> mPresenterProvider;

  public ModifyPassActivity_MembersInjector(Provider<ModifyPassPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ModifyPassActivity> create(
      Provider<ModifyPassPresenter> mPresenterProvider) {
    return new ModifyPassActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ModifyPassActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
