/*
 * Builds SubbranchManageContract.Model instances by pulling a SubbranchManageModel from its
 * provider, passing it through the module's provideModel and rejecting a null result. The static
 * create wraps the constructor, and proxyProvideModel calls the module method directly with a
 * model the caller supplies.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.ui.subbranch.contract.SubbranchManageContract;
import com.pelvano.wangpay.ui.subbranch.model.SubbranchManageModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SubbranchManagerModule_ProvideModelFactory implements Factory<SubbranchManageContract.Model> {
  private final SubbranchManagerModule module;

  private final Provider<SubbranchManageModel> subbranchManageModelProvider;

  public SubbranchManagerModule_ProvideModelFactory(
      SubbranchManagerModule module,
      Provider<SubbranchManageModel> subbranchManageModelProvider) {
    this.module = module;
    this.subbranchManageModelProvider = subbranchManageModelProvider;
  }

  @Override
  public SubbranchManageContract.Model get() {
    // The provider is asked for a model on every call, so whether one model is reused depends on
    // that provider; a null from provideModel becomes a NullPointerException carrying the message
    // below.
    return Preconditions.checkNotNull(
        module.provideModel(subbranchManageModelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SubbranchManageContract.Model> create(
      SubbranchManagerModule module,
      Provider<SubbranchManageModel> subbranchManageModelProvider) {
    return new SubbranchManagerModule_ProvideModelFactory(
        module, subbranchManageModelProvider);
  }

  /** Proxies {@link SubbranchManagerModule#provideModel(SubbranchManageModel)}. */
  public static SubbranchManageContract.Model proxyProvideModel(
      SubbranchManagerModule instance, SubbranchManageModel model) {
    return instance.provideModel(model);
  }
}
