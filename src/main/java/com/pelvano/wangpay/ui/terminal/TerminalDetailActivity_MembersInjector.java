/*
 * Fills a TerminalDetailActivity's injected fields from two Dagger providers. injectMembers sets
 * the presenter through the BaseActivity injector first, then the store adapter. Each call takes a
 * get() from each provider, so whether instances are shared depends on how those providers are
 * scoped.
 */
package com.pelvano.wangpay.ui.terminal;

import com.pelvano.wangpay.ui.cashier.adapter.SelectStoreAdapter;
import com.pelvano.wangpay.ui.terminal.presenter.TerminalPresenter;
import com.veldeza.commonlib.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TerminalDetailActivity_MembersInjector implements MembersInjector<TerminalDetailActivity> {
  private final Provider<TerminalPresenter> mPresenterProvider;

  private final Provider<SelectStoreAdapter> mSelectStringAdapterProvider;

  public TerminalDetailActivity_MembersInjector(Provider<TerminalPresenter> mPresenterProvider,
      Provider<SelectStoreAdapter> mSelectStringAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mSelectStringAdapterProvider = mSelectStringAdapterProvider;
  }

  public static MembersInjector<TerminalDetailActivity> create(
      Provider<TerminalPresenter> mPresenterProvider,
      Provider<SelectStoreAdapter> mSelectStringAdapterProvider) {
    return new TerminalDetailActivity_MembersInjector(
        mPresenterProvider, mSelectStringAdapterProvider);
  }

  @Override
  public void injectMembers(TerminalDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMSelectStringAdapter(instance, mSelectStringAdapterProvider.get());
  }

  /**
   * The field is written directly, which requires mSelectStringAdapter in the activity to stay
   * non-private and visible within this package.
   */
  public static void injectMSelectStringAdapter(TerminalDetailActivity instance,
      SelectStoreAdapter mSelectStringAdapter) {
    instance.mSelectStringAdapter = mSelectStringAdapter;
  }
}
