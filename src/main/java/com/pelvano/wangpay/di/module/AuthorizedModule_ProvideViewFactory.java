/*
 * Supplies the AuthorizedContract.View stored in an AuthorizedModule to Dagger. get() checks it
 * for null, while the static proxy does not.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.ui.authorized.contract.AuthorizedContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AuthorizedModule_ProvideViewFactory implements Factory<AuthorizedContract.View> {
  private final AuthorizedModule module;

  public AuthorizedModule_ProvideViewFactory(AuthorizedModule module) {
    this.module = module;
  }

  @Override
  public AuthorizedContract.View get() {
    // Throws a NullPointerException with this message when the module holds a null view.
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AuthorizedContract.View> create(AuthorizedModule module) {
    return new AuthorizedModule_ProvideViewFactory(module);
  }

  /** Proxies {@link AuthorizedModule#provideView()}. */
  public static AuthorizedContract.View proxyProvideView(AuthorizedModule instance) {
    return instance.provideView();
  }
}
