/*
 * Supplies MainActivity's dependencies. The constructor and create only store the three providers,
 * so nothing is obtained until injectMembers runs. injectMembers then takes one instance from each
 * provider and assigns the presenter through BaseActivity_MembersInjector. The pager adapter and
 * the order poller are set directly on the activity's package-visible fields.
 */
package com.pelvano.wangpay.ui.main.activity;

import com.pelvano.wangpay.commonutils.PollingUtils;
import com.pelvano.wangpay.ui.main.presenter.MainPresenter;
import com.veldeza.commonlib.base.BaseActivity_MembersInjector;
import com.veldeza.commonlib.base.SimpleFragmentAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<MainPresenter> mPresenterProvider;

  private final Provider<SimpleFragmentAdapter> mSectionsPagerAdapterProvider;

  private final Provider<PollingUtils> mPollingUtilsProvider;

  public MainActivity_MembersInjector(
      Provider<MainPresenter> mPresenterProvider,
      Provider<SimpleFragmentAdapter> mSectionsPagerAdapterProvider,
      Provider<PollingUtils> mPollingUtilsProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mSectionsPagerAdapterProvider = mSectionsPagerAdapterProvider;
    this.mPollingUtilsProvider = mPollingUtilsProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<MainPresenter> mPresenterProvider,
      Provider<SimpleFragmentAdapter> mSectionsPagerAdapterProvider,
      Provider<PollingUtils> mPollingUtilsProvider) {
    return new MainActivity_MembersInjector(
        mPresenterProvider, mSectionsPagerAdapterProvider, mPollingUtilsProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Each get() asks its provider again, so whether instances are shared depends on the
    // component's scoping. The static helpers below let a component set a field without holding an
    // injector.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMSectionsPagerAdapter(instance, mSectionsPagerAdapterProvider.get());
    injectMPollingUtils(instance, mPollingUtilsProvider.get());
  }

  public static void injectMSectionsPagerAdapter(
      MainActivity instance, SimpleFragmentAdapter mSectionsPagerAdapter) {
    instance.mSectionsPagerAdapter = mSectionsPagerAdapter;
  }

  public static void injectMPollingUtils(
      MainActivity instance, PollingUtils mPollingUtils) {
    instance.mPollingUtils = mPollingUtils;
  }
}
