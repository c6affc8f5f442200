/*
 * Supplies the AuthorizedContract.View held by an AuthorizedListModule to Dagger. get() returns it
 * after a null check, and the static proxy returns it without one.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.ui.authorized.contract.AuthorizedContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AuthorizedListModule_ProvideViewFactory implements Factory<AuthorizedContract.View> {
  private final AuthorizedListModule module;

  public AuthorizedListModule_ProvideViewFactory(AuthorizedListModule module) {
    this.module = module;
  }

  @Override
  public AuthorizedContract.View get() {
    // A null view given to the module's constructor makes this throw a NullPointerException with
    // the message.
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AuthorizedContract.View> create(AuthorizedListModule module) {
    return new AuthorizedListModule_ProvideViewFactory(module);
  }

  /** Proxies {@link AuthorizedListModule#provideView()}. */
  public static AuthorizedContract.View proxyProvideView(AuthorizedListModule instance) {
    return instance.provideView();
  }
}
