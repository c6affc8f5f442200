/*
 * Returns the ChartContract.View that ChartModule received in its constructor, calling
 * provideChartView on each get.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.ui.main.contract.ChartContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChartModule_ProvideChartViewFactory implements Factory<ChartContract.View> {
  private final ChartModule module;

  public ChartModule_ProvideChartViewFactory(ChartModule module) {
    this.module = module;
  }

  @Override
  public ChartContract.View get() {
    // If the module was constructed with a null view, this check throws a NullPointerException
    // with the message instead of injecting null.
    return Preconditions.checkNotNull(
        module.provideChartView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChartContract.View> create(ChartModule module) {
    return new ChartModule_ProvideChartViewFactory(module);
  }

  public static ChartContract.View proxyProvideChartView(ChartModule instance) {
    return instance.provideChartView();
  }
}
