/*
 * Exposes MainIndexModule.provideView() to Dagger as the MainIndexContract.View binding.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.ui.main.contract.MainIndexContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainIndexModule_ProvideViewFactory
    implements Factory<MainIndexContract.View> {
  private final MainIndexModule module;

  public MainIndexModule_ProvideViewFactory(MainIndexModule module) {
    this.module = module;
  }

  @Override
  public MainIndexContract.View get() {
    // The module is consulted on every call. If it returns null, this throws NullPointerException
    // with the message rather than injecting a missing view.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MainIndexContract.View> create(MainIndexModule module) {
    return new MainIndexModule_ProvideViewFactory(module);
  }

  /** Proxies {@link MainIndexModule#provideView()}. */
  public static MainIndexContract.View proxyProvideView(MainIndexModule instance) {
    // Returns the module's view directly, without the null check.
    return instance.provideView();
  }
}
