/*
 * Turns a DealListModel provider into a DealListContract.Model. get() first pulls a DealListModel
 * from the provider, then hands it to the module, which returns it unchanged, and rejects null.
 * create() wires the same two inputs, and proxyProvideModel skips both the provider and the null
 * check.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.ui.deal.contract.DealListContract;
import com.pelvano.wangpay.ui.deal.model.DealListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DealListModule_ProvideModelFactory implements Factory<DealListContract.Model> {
  private final DealListModule module;

  private final Provider<DealListModel> modelProvider;

  public DealListModule_ProvideModelFactory(DealListModule module,
                                            Provider<DealListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public DealListContract.Model get() {
    // The model is obtained anew from modelProvider on every get(), so whether callers share one
    // instance depends on the provider passed in.
    return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DealListContract.Model> create(DealListModule module,
                                                       Provider<DealListModel> modelProvider) {
    return new DealListModule_ProvideModelFactory(module, modelProvider);
  }

  public static DealListContract.Model proxyProvideModel(DealListModule instance,
                                                         DealListModel model) {
    return instance.provideModel(model);
  }
}
