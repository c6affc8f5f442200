/*
 * Dagger factory for AuthorizedContract.Model within AuthorizedModule. Each get() takes an
 * AuthorizedModel from the injected provider, passes it through provideModel(), and returns it
 * after a null check.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.ui.authorized.contract.AuthorizedContract;
import com.pelvano.wangpay.ui.authorized.model.AuthorizedModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthorizedModule_ProvideModelFactory implements Factory<AuthorizedContract.Model> {
  private final AuthorizedModule module;

  /**
   * Supplies the concrete model. Reuse between get() calls depends on the provider given to
   * create().
   */
  private final Provider<AuthorizedModel> authorizedModelProvider;

  public AuthorizedModule_ProvideModelFactory(AuthorizedModule module,
      Provider<AuthorizedModel> authorizedModelProvider) {
    this.module = module;
    this.authorizedModelProvider = authorizedModelProvider;
  }

  @Override
  public AuthorizedContract.Model get() {
    // Provider first, module second. A null from the module throws a NullPointerException with
    // this message.
    return Preconditions.checkNotNull(module.provideModel(authorizedModelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AuthorizedContract.Model> create(AuthorizedModule module,
      Provider<AuthorizedModel> authorizedModelProvider) {
    return new AuthorizedModule_ProvideModelFactory(module, authorizedModelProvider);
  }

  /** Proxies {@link AuthorizedModule#provideModel(AuthorizedModel)}. */
  public static AuthorizedContract.Model proxyProvideModel(AuthorizedModule instance,
      AuthorizedModel model) {
    // Skips the null check that get() applies.
    return instance.provideModel(model);
  }
}
