/*
 * Supplies the presenter for a PolyCaptureActivity. The provider given to create or the
 * constructor is kept; each injectMembers call takes one presenter from it and sets mPresenter
 * through the base activity's injector.
 */
package com.pelvano.wangpay.ui.gathering;

import com.pelvano.wangpay.ui.gathering.presenter.PolyPresenter;
import com.veldeza.commonlib.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PolyCaptureActivity_MembersInjector implements MembersInjector<PolyCaptureActivity> {
  private final Provider<PolyPresenter> mPresenterProvider;

  public PolyCaptureActivity_MembersInjector(Provider<PolyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PolyCaptureActivity> create(
      Provider<PolyPresenter> mPresenterProvider) {
    return new PolyCaptureActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PolyCaptureActivity instance) {
    // The provider is asked for a presenter once per injection.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
