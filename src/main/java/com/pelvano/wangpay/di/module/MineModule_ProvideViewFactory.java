/*
 * Supplies MineContract.View to Dagger by asking the held MineModule for its view on each get
 * call; create and the static proxy reach the same module method.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.ui.main.contract.MineContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MineModule_ProvideViewFactory implements Factory<MineContract.View> {
  private final MineModule module;

  public MineModule_ProvideViewFactory(MineModule module) {
    this.module = module;
  }

  @Override
  public MineContract.View get() {
    // Fails fast with NullPointerException if the module hands back a null view.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MineContract.View> create(MineModule module) {
    return new MineModule_ProvideViewFactory(module);
  }

  /** Proxies {@link MineModule#provideView()}. */
  public static MineContract.View proxyProvideView(MineModule instance) {
    return instance.provideView();
  }
}
