/*
 * Dagger members injector that gives a FragmentPolyGatheringCode its presenter. It holds a
 * Provider for PolyPresenter and, on each injectMembers call, takes an instance from it and stores
 * it in the fragment through the base fragment's injector.
 */
package com.pelvano.wangpay.ui.gathering.fragment;

import com.pelvano.wangpay.ui.gathering.presenter.PolyPresenter;
import com.veldeza.commonlib.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentPolyGatheringCode_MembersInjector implements MembersInjector<FragmentPolyGatheringCode> {
  private final Provider<PolyPresenter> mPresenterProvider;

  public FragmentPolyGatheringCode_MembersInjector(Provider<PolyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FragmentPolyGatheringCode> create(Provider<PolyPresenter> mPresenterProvider) {
      return new FragmentPolyGatheringCode_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FragmentPolyGatheringCode instance) {
    // get is called per injection, so whether fragments share a presenter depends on the
    // provider's scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
