/*
 * Exposes ChartModel as ChartContract.Model: get obtains a ChartModel from its provider and passes
 * it through ChartModule.provideModel, which returns the same object.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.ui.main.contract.ChartContract;
import com.pelvano.wangpay.ui.main.model.ChartModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChartModule_ProvideModelFactory implements Factory<ChartContract.Model> {
  private final ChartModule module;

  private final Provider<ChartModel> chartModelProvider;

  public ChartModule_ProvideModelFactory(
      ChartModule module, Provider<ChartModel> chartModelProvider) {
    this.module = module;
    this.chartModelProvider = chartModelProvider;
  }

  @Override
  public ChartContract.Model get() {
    // Because provideModel passes its argument straight back, the result is null only if the
    // ChartModel provider yields null, and then this check throws a NullPointerException with the
    // message.
    return Preconditions.checkNotNull(
        module.provideModel(chartModelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChartContract.Model> create(
      ChartModule module, Provider<ChartModel> chartModelProvider) {
    return new ChartModule_ProvideModelFactory(module, chartModelProvider);
  }

  public static ChartContract.Model proxyProvideModel(
      ChartModule instance, ChartModel chartModel) {
    return instance.provideModel(chartModel);
  }
}
