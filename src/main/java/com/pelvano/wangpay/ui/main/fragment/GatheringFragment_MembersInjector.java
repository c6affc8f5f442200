/*
 * Dagger members injector for GatheringFragment: each injectMembers call takes a presenter from
 * the provider and sets it through the base fragment's injector.
 */
package com.pelvano.wangpay.ui.main.fragment;

import com.pelvano.wangpay.ui.main.presenter.GatheringPresenter;
import com.veldeza.commonlib.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GatheringFragment_MembersInjector implements MembersInjector<GatheringFragment> {
  private final Provider<GatheringPresenter> mPresenterProvider;

  public GatheringFragment_MembersInjector(Provider<GatheringPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GatheringFragment> create(
      Provider<GatheringPresenter> mPresenterProvider) {
    return new GatheringFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GatheringFragment instance) {
    // get() is called on every injection, so whether presenters are shared depends on the
    // provider's scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
