/*
 * Produces SubmitShopInfoContract.Model by taking a SubmitShopInfoModel from its provider and
 * passing it through CreateShopModule.provideModel, which returns the same object.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.ui.shop.contract.SubmitShopInfoContract;
import com.pelvano.wangpay.ui.shop.model.SubmitShopInfoModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CreateShopModule_ProvideModelFactory
    implements Factory<SubmitShopInfoContract.Model> {
  private final CreateShopModule module;

  private final Provider<SubmitShopInfoModel> submitShopInfoModelProvider;

  public CreateShopModule_ProvideModelFactory(
      CreateShopModule module, Provider<SubmitShopInfoModel> submitShopInfoModelProvider) {
    this.module = module;
    this.submitShopInfoModelProvider = submitShopInfoModelProvider;
  }

  @Override
  public SubmitShopInfoContract.Model get() {
    // This factory keeps no instance itself; the single instance per activity scope is kept by
    // whatever wraps this factory in the component, and a null model throws a NullPointerException
    // here.
    return Preconditions.checkNotNull(
        module.provideModel(submitShopInfoModelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SubmitShopInfoContract.Model> create(
      CreateShopModule module, Provider<SubmitShopInfoModel> submitShopInfoModelProvider) {
    return new CreateShopModule_ProvideModelFactory(module, submitShopInfoModelProvider);
  }

  /**
   * Calls the module directly with a supplied model, bypassing both the provider and the null
   * check.
   */
  public static SubmitShopInfoContract.Model proxyProvideModel(
      CreateShopModule instance, SubmitShopInfoModel submitShopInfoModel) {
    return instance.provideModel(submitShopInfoModel);
  }
}
