/*
 * Dagger members injector for TerminalTemplateActivity. It holds a presenter provider and an
 * adapter provider. On each injectMembers call it fetches one instance from each and writes both
 * into the activity: the presenter through the BaseActivity injector, the adapter through
 * injectMTerminalTemplateAdapter.
 */
package com.pelvano.wangpay.ui.terminal;

import com.pelvano.wangpay.ui.terminal.adapter.TerminalTemplateAdapter;
import com.pelvano.wangpay.ui.terminal.presenter.TerminalTemplatePresenter;
import com.veldeza.commonlib.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TerminalTemplateActivity_MembersInjector
    implements MembersInjector<TerminalTemplateActivity> {
  private final Provider<TerminalTemplatePresenter> mPresenterProvider;

  private final Provider<TerminalTemplateAdapter> mTerminalTemplateAdapterProvider;

  public TerminalTemplateActivity_MembersInjector(
      Provider<TerminalTemplatePresenter> mPresenterProvider,
      Provider<TerminalTemplateAdapter> mTerminalTemplateAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mTerminalTemplateAdapterProvider = mTerminalTemplateAdapterProvider;
  }

  public static MembersInjector<TerminalTemplateActivity> create(
      Provider<TerminalTemplatePresenter> mPresenterProvider,
      Provider<TerminalTemplateAdapter> mTerminalTemplateAdapterProvider) {
    return new TerminalTemplateActivity_MembersInjector(
        mPresenterProvider, mTerminalTemplateAdapterProvider);
  }

  @Override
  public void injectMembers(TerminalTemplateActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    // initView uses this adapter without a null check, so it has to be set before that method
    // runs.
    injectMTerminalTemplateAdapter(instance, mTerminalTemplateAdapterProvider.get());
  }

  /**
   * Static and public so the adapter can be set without a provider; it overwrites the field
   * directly.
   */
  public static void injectMTerminalTemplateAdapter(
      TerminalTemplateActivity instance, TerminalTemplateAdapter mTerminalTemplateAdapter) {
    instance.mTerminalTemplateAdapter = mTerminalTemplateAdapter;
  }
}
