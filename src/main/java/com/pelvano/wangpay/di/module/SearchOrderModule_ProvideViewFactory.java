/*
 * Hands the view stored in a SearchOrderModule to Dagger; get() returns the same object each time
 * because the module only returns its field.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.ui.search.contract.SearchContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchOrderModule_ProvideViewFactory implements Factory<SearchContract.View> {
  private final SearchOrderModule module;

  public SearchOrderModule_ProvideViewFactory(SearchOrderModule module) {
    this.module = module;
  }

  @Override
  public SearchContract.View get() {
    // A null view from the module constructor surfaces here as NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SearchContract.View> create(SearchOrderModule module) {
    return new SearchOrderModule_ProvideViewFactory(module);
  }

  public static SearchContract.View proxyProvideView(SearchOrderModule instance) {
    return instance.provideView();
  }
}
