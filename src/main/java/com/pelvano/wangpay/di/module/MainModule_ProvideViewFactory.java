/*
 * Hands Dagger the MainContract.View returned by MainModule.provideView. get() throws
 * NullPointerException on a null view, while the static proxyProvideView skips that check. Each
 * factory keeps the one module it was given at construction or through create().
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.ui.main.contract.MainContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainModule_ProvideViewFactory implements Factory<MainContract.View> {
  private final MainModule module;

  public MainModule_ProvideViewFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public MainContract.View get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MainContract.View> create(MainModule module) {
    return new MainModule_ProvideViewFactory(module);
  }

  public static MainContract.View proxyProvideView(MainModule instance) {
    return instance.provideView();
  }
}
