/*
 * Gives Dagger the ModifyPassWordContract.View held by a ModifyPassWordModule; get, the static
 * proxy and create all route to the same provideView method on that module.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.ui.login.contract.ModifyPassWordContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModifyPassWordModule_ProvideViewFactory
    implements Factory<ModifyPassWordContract.View> {
  private final ModifyPassWordModule module;

  public ModifyPassWordModule_ProvideViewFactory(ModifyPassWordModule module) {
    this.module = module;
  }

  @Override
  public ModifyPassWordContract.View get() {
    // provideView just returns the constructor's view, so a null view passed to the module is
    // caught here as NullPointerException.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ModifyPassWordContract.View> create(ModifyPassWordModule module) {
    return new ModifyPassWordModule_ProvideViewFactory(module);
  }

  /** Proxies {@link ModifyPassWordModule#provideView()}. */
  public static ModifyPassWordContract.View proxyProvideView(ModifyPassWordModule instance) {
    return instance.provideView();
  }
}
