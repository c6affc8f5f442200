/*
 * Supplies SubbranchDetailContract.Model to Dagger by taking a SubbranchDetailModel from the held
 * Provider and passing it through SubbranchDetailModule.provideModel, which hands back the same
 * object. The module and provider are fixed at construction, and create is a static equivalent of
 * the constructor.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.ui.subbranch.contract.SubbranchDetailContract;
import com.pelvano.wangpay.ui.subbranch.model.SubbranchDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SubbranchDetailModule_ProvideModelFactory
    implements Factory<SubbranchDetailContract.Model> {
  private final SubbranchDetailModule module;

  private final Provider<SubbranchDetailModel> subbranchDetailModelProvider;

  public SubbranchDetailModule_ProvideModelFactory(
      SubbranchDetailModule module, Provider<SubbranchDetailModel> subbranchDetailModelProvider) {
    this.module = module;
    this.subbranchDetailModelProvider = subbranchDetailModelProvider;
  }

  @Override
  public SubbranchDetailContract.Model get() {
    // The provider is called again on each get(), so reuse of a model instance follows the
    // provider; a null result throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideModel(subbranchDetailModelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SubbranchDetailContract.Model> create(
      SubbranchDetailModule module, Provider<SubbranchDetailModel> subbranchDetailModelProvider) {
    return new SubbranchDetailModule_ProvideModelFactory(module, subbranchDetailModelProvider);
  }

  public static SubbranchDetailContract.Model proxyProvideModel(
      SubbranchDetailModule instance, SubbranchDetailModel subbranchDetailModel) {
    return instance.provideModel(subbranchDetailModel);
  }
}
