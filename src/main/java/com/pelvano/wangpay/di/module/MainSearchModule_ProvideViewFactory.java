/*
 * Wraps MainSearchModule.provideView as a Factory. get() returns the view the module was built
 * with, and the same object comes back on every call. A null view throws NullPointerException with
 * the shown message.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.ui.main.contract.SearchContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainSearchModule_ProvideViewFactory implements Factory<SearchContract.View> {
  private final MainSearchModule module;

  public MainSearchModule_ProvideViewFactory(MainSearchModule module) {
    this.module = module;
  }

  @Override
  public SearchContract.View get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SearchContract.View> create(MainSearchModule module) {
    return new MainSearchModule_ProvideViewFactory(module);
  }

  /** Proxies {@link MainSearchModule#provideView()}. */
  public static SearchContract.View proxyProvideView(MainSearchModule instance) {
    // Calls provideView directly, without the null check.
    return instance.provideView();
  }
}
