/*
 * Dagger member injector that gives FeedBackListActivity its presenter. It stores the presenter
 * provider and, on each injectMembers call, gets one presenter from it and sets it through the
 * base activity's injector.
 */
package com.pelvano.wangpay.ui.feedback;

import com.pelvano.wangpay.ui.feedback.presenter.FeedBackListPresenter;
import com.veldeza.commonlib.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedBackListActivity_MembersInjector
    implements MembersInjector<FeedBackListActivity> {
  private final Provider<FeedBackListPresenter> mPresenterProvider;

  public FeedBackListActivity_MembersInjector(Provider<FeedBackListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FeedBackListActivity> create(
      Provider<FeedBackListPresenter> mPresenterProvider) {
    return new FeedBackListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FeedBackListActivity instance) {
    // Calls get on the provider once per injection; whether that yields a new presenter depends on
    // how the provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
