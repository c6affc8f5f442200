/*
 * Produces the GatheringContract.Model binding from a GatheringModel provider. On each get() the
 * provider is queried first, and its result goes through GatheringModule.provideModel, which
 * returns it unchanged. A null outcome raises a NullPointerException with the message below.
 * create() builds the factory from the same two inputs, and proxyProvideModel calls the module
 * with a ready model and no null check.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.ui.main.contract.GatheringContract;
import com.pelvano.wangpay.ui.main.model.GatheringModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GatheringModule_ProvideModelFactory implements Factory<GatheringContract.Model> {
  private final GatheringModule module;

  private final Provider<GatheringModel> gatheringModelProvider;

  public GatheringModule_ProvideModelFactory(GatheringModule module,
                                             Provider<GatheringModel> gatheringModelProvider) {
    this.module = module;
    this.gatheringModelProvider = gatheringModelProvider;
  }

  @Override
  public GatheringContract.Model get() {
    return Preconditions.checkNotNull(module.provideModel(gatheringModelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GatheringContract.Model> create(GatheringModule module,
                                                        Provider<GatheringModel> gatheringModelProvider) {
    return new GatheringModule_ProvideModelFactory(module, gatheringModelProvider);
  }

  public static GatheringContract.Model proxyProvideModel(GatheringModule instance,
                                                          GatheringModel gatheringModel) {
    return instance.provideModel(gatheringModel);
  }
}
