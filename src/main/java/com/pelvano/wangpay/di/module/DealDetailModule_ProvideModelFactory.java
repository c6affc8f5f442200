/*
 * Produces DealDetailContract.Model by getting a DealDetailModel from its provider and handing it
 * to DealDetailModule.provideModel, which returns it unchanged.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.ui.deal.contract.DealDetailContract;
import com.pelvano.wangpay.ui.deal.model.DealDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DealDetailModule_ProvideModelFactory
    implements Factory<DealDetailContract.Model> {
  private final DealDetailModule module;

  private final Provider<DealDetailModel> modelProvider;

  public DealDetailModule_ProvideModelFactory(
      DealDetailModule module, Provider<DealDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public DealDetailContract.Model get() {
    // The model provider runs on every get; reuse per activity scope is up to the component, and a
    // null model throws a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DealDetailContract.Model> create(
      DealDetailModule module, Provider<DealDetailModel> modelProvider) {
    return new DealDetailModule_ProvideModelFactory(module, modelProvider);
  }

  /**
   * Applies the module binding to a given model without the provider or the null check.
   */
  public static DealDetailContract.Model proxyProvideModel(
      DealDetailModule instance, DealDetailModel model) {
    return instance.provideModel(model);
  }
}
