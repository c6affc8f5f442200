/*
 * Injects a SetInformationActivity by passing whatever InformationPresenter its provider yields to
 * BaseActivity's mPresenter injector.
 */
package com.pelvano.wangpay.ui.information;

import com.pelvano.wangpay.ui.information.presenter.InformationPresenter;
import com.veldeza.commonlib.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SetInformationActivity_MembersInjector implements MembersInjector<SetInformationActivity> {
  private final Provider<InformationPresenter> mPresenterProvider;

  public SetInformationActivity_MembersInjector(Provider<InformationPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SetInformationActivity> create(
      Provider<InformationPresenter> mPresenterProvider) {
    return new SetInformationActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SetInformationActivity instance) {
    // The provider is asked again on each call, so injecting twice replaces mPresenter with the
    // provider's current result.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
