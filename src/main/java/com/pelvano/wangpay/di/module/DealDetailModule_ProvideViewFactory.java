/*
 * Supplies the DealDetailContract.View held by a DealDetailModule to the injection graph. get()
 * asks the module each time and rejects a null result, while the static helpers either build the
 * factory or call provideView directly without the null check.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.ui.deal.contract.DealDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DealDetailModule_ProvideViewFactory implements Factory<DealDetailContract.View> {
  private final DealDetailModule module;

  public DealDetailModule_ProvideViewFactory(DealDetailModule module) {
    this.module = module;
  }

  @Override
  public DealDetailContract.View get() {
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DealDetailContract.View> create(DealDetailModule module) {
    return new DealDetailModule_ProvideViewFactory(module);
  }

  public static DealDetailContract.View proxyProvideView(DealDetailModule instance) {
    return instance.provideView();
  }
}
