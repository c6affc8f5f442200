/*
 * Supplies a SearchOrderActivity with its SearchPresenter: the provider passed to create or the
 * constructor is kept, and each injectMembers call takes one presenter from it and hands it to the
 * base activity injector's injectMPresenter.
 */
package com.pelvano.wangpay.ui.search;

import com.pelvano.wangpay.ui.search.presenter.SearchPresenter;
import com.veldeza.commonlib.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchOrderActivity_MembersInjector implements MembersInjector<SearchOrderActivity> {
  private final Provider<SearchPresenter> mPresenterProvider;

  public SearchOrderActivity_MembersInjector(Provider<SearchPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SearchOrderActivity> create(
      Provider<SearchPresenter> mPresenterProvider) {
    return new SearchOrderActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SearchOrderActivity instance) {
    // get() runs on every call, so each injected activity receives whatever the provider yields at
    // that moment.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
