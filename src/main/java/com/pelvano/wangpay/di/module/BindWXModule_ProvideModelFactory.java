/*
 * Produces BindWxContract.Model by first pulling a BindWxModel from the supplied provider, then
 * passing it through BindWXModule.provideModel and refusing a null result. Each get repeats both
 * steps, so any reuse of one instance is left to the provider and the component.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.ui.vip.contract.BindWxContract;
import com.pelvano.wangpay.ui.vip.model.BindWxModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BindWXModule_ProvideModelFactory implements Factory<BindWxContract.Model> {
  private final BindWXModule module;

  private final Provider<BindWxModel> bindWxModelProvider;

  public BindWXModule_ProvideModelFactory(
      BindWXModule module, Provider<BindWxModel> bindWxModelProvider) {
    this.module = module;
    this.bindWxModelProvider = bindWxModelProvider;
  }

  @Override
  public BindWxContract.Model get() {
    // The provider is asked first and the module only sees the finished model, so a failure while
    // building the model surfaces here before provideModel runs.
    return Preconditions.checkNotNull(
        module.provideModel(bindWxModelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BindWxContract.Model> create(
      BindWXModule module, Provider<BindWxModel> bindWxModelProvider) {
    return new BindWXModule_ProvideModelFactory(module, bindWxModelProvider);
  }

  public static BindWxContract.Model proxyProvideModel(
      BindWXModule instance, BindWxModel bindWxModel) {
    return instance.provideModel(bindWxModel);
  }
}
