/*
 * Hands Dagger the ModifyPassContract.View stored in the ModifyPassModule, reading it through
 * provideView on every get call.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.ui.login.contract.ModifyPassContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModifyPassModule_ProvideViewFactory implements Factory<ModifyPassContract.View> {
  private final ModifyPassModule module;

  public ModifyPassModule_ProvideViewFactory(ModifyPassModule module) {
    this.module = module;
  }

  @Override
  public ModifyPassContract.View get() {
    // If the module was built with a null view, provideView returns null and this check throws
    // NullPointerException at injection time rather than when the module is constructed.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ModifyPassContract.View> create(ModifyPassModule module) {
    return new ModifyPassModule_ProvideViewFactory(module);
  }

  /** Proxies {@link ModifyPassModule#provideView()}. */
  public static ModifyPassContract.View proxyProvideView(ModifyPassModule instance) {
    return instance.provideView();
  }
}
