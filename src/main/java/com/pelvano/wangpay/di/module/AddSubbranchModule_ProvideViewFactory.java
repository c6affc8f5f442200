/*
 * Supplies the AddSubbranchContract.View stored in an AddSubbranchModule to Dagger. get() returns
 * it after a null check, while the static proxy returns it as is.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.ui.subbranch.contract.AddSubbranchContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddSubbranchModule_ProvideViewFactory implements Factory<AddSubbranchContract.View> {
  private final AddSubbranchModule module;

  public AddSubbranchModule_ProvideViewFactory(AddSubbranchModule module) {
    this.module = module;
  }

  @Override
  public AddSubbranchContract.View get() {
    // A module constructed with a null view makes this throw a NullPointerException carrying the
    // message.
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AddSubbranchContract.View> create(AddSubbranchModule module) {
    return new AddSubbranchModule_ProvideViewFactory(module);
  }

  /** Proxies {@link AddSubbranchModule#provideView()}. */
  public static AddSubbranchContract.View proxyProvideView(AddSubbranchModule instance) {
    return instance.provideView();
  }
}
