/*
 * Turns a LoginModel provider into the LoginContract.Model binding. get() pulls a LoginModel from
 * loginModelProvider, hands it to LoginModule.provideModel and returns the result, throwing a
 * NullPointerException with the message below if that result is null. create() builds the factory
 * from the module and provider, while proxyProvideModel calls provideModel with a model already in
 * hand and performs no null check.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.ui.login.contract.LoginContract;
import com.pelvano.wangpay.ui.login.model.LoginModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginModule_ProvideModelFactory implements Factory<LoginContract.Model> {
  private final LoginModule module;

  private final Provider<LoginModel> loginModelProvider;

  public LoginModule_ProvideModelFactory(LoginModule module,
                                         Provider<LoginModel> loginModelProvider) {
    this.module = module;
    this.loginModelProvider = loginModelProvider;
  }

  @Override
  public LoginContract.Model get() {
    return Preconditions.checkNotNull(module.provideModel(loginModelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LoginContract.Model> create(LoginModule module,
                                                    Provider<LoginModel> loginModelProvider) {
    return new LoginModule_ProvideModelFactory(module, loginModelProvider);
  }

  public static LoginContract.Model proxyProvideModel(LoginModule instance,
                                                      LoginModel loginModel) {
    return instance.provideModel(loginModel);
  }
}
