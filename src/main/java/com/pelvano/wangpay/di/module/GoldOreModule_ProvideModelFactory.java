/*
 * Builds the GoldOreContract.Model binding out of a GoldOreModel provider. get() takes a model
 * from goldOreModelProvider and passes it to GoldOreModule.provideModel, which hands it back
 * unchanged. It throws a NullPointerException with the fixed message if the result is null.
 * create() is a static constructor over the same inputs; proxyProvideModel accepts a finished
 * model and skips the null check.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.ui.goldore.contract.GoldOreContract;
import com.pelvano.wangpay.ui.goldore.model.GoldOreModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GoldOreModule_ProvideModelFactory implements Factory<GoldOreContract.Model> {
  private final GoldOreModule module;

  private final Provider<GoldOreModel> goldOreModelProvider;

  public GoldOreModule_ProvideModelFactory(GoldOreModule module,
                                           Provider<GoldOreModel> goldOreModelProvider) {
    this.module = module;
    this.goldOreModelProvider = goldOreModelProvider;
  }

  @Override
  public GoldOreContract.Model get() {
    return Preconditions.checkNotNull(module.provideModel(goldOreModelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GoldOreContract.Model> create(GoldOreModule module,
                                                      Provider<GoldOreModel> goldOreModelProvider) {
    return new GoldOreModule_ProvideModelFactory(module, goldOreModelProvider);
  }

  public static GoldOreContract.Model proxyProvideModel(GoldOreModule instance,
                                                        GoldOreModel goldOreModel) {
    return instance.provideModel(goldOreModel);
  }
}
