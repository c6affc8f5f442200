/*
 * Exposes the view held by a SwitvhAccountModule as SwitchAccountContract.View, through get for
 * the injector or proxyProvideView for direct calls.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.ui.user.contract.SwitchAccountContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SwitvhAccountModule_ProvideViewFactory implements Factory<SwitchAccountContract.View> {
  private final SwitvhAccountModule module;

  public SwitvhAccountModule_ProvideViewFactory(SwitvhAccountModule module) {
    this.module = module;
  }

  @Override
  public SwitchAccountContract.View get() {
    // A module constructed with a null view makes this throw a NullPointerException carrying the
    // message below rather than return null.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SwitchAccountContract.View> create(SwitvhAccountModule module) {
    return new SwitvhAccountModule_ProvideViewFactory(module);
  }

  /** Proxies {@link SwitvhAccountModule#provideView()}. */
  public static SwitchAccountContract.View proxyProvideView(SwitvhAccountModule instance) {
    return instance.provideView();
  }
}
