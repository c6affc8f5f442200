/*
 * Hands out the view stored in a SubbranchManagerModule as SubbranchManageContract.View, through
 * get for the injector or proxyProvideView for direct calls.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.ui.subbranch.contract.SubbranchManageContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SubbranchManagerModule_ProvideViewFactory implements Factory<SubbranchManageContract.View> {
  private final SubbranchManagerModule module;

  public SubbranchManagerModule_ProvideViewFactory(SubbranchManagerModule module) {
    this.module = module;
  }

  @Override
  public SubbranchManageContract.View get() {
    // If the module was built with a null view, this throws a NullPointerException with the
    // message below instead of returning null.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SubbranchManageContract.View> create(SubbranchManagerModule module) {
    return new SubbranchManagerModule_ProvideViewFactory(module);
  }

  /** Proxies {@link SubbranchManagerModule#provideView()}. */
  public static SubbranchManageContract.View proxyProvideView(SubbranchManagerModule instance) {
    return instance.provideView();
  }
}
