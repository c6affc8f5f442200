/*
 * Gives Dagger the PolyContract.View stored in the PolyModule, reading it through provideView each
 * time get is called.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.ui.gathering.contract.PolyContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PolyModule_ProvideViewFactory implements Factory<PolyContract.View> {
  private final PolyModule module;

  public PolyModule_ProvideViewFactory(PolyModule module) {
    this.module = module;
  }

  @Override
  public PolyContract.View get() {
    // Throws NullPointerException with this message when the module holds a null view.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PolyContract.View> create(PolyModule module) {
    return new PolyModule_ProvideViewFactory(module);
  }

  /** Proxies {@link PolyModule#provideView()}. */
  public static PolyContract.View proxyProvideView(PolyModule instance) {
    // Returns the module's view without the null check done in get.
    return instance.provideView();
  }
}
