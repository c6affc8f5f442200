/*
 * Hands out the DealListContract.View stored in a DealListModule. get() reads it from the module
 * on every call and throws with the message below if the module was built with a null view,
 * whereas proxyProvideView returns it unchecked.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.ui.deal.contract.DealListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DealListModule_ProvideViewFactory implements Factory<DealListContract.View> {
  private final DealListModule module;

  public DealListModule_ProvideViewFactory(DealListModule module) {
    this.module = module;
  }

  @Override
  public DealListContract.View get() {
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DealListContract.View> create(DealListModule module) {
    return new DealListModule_ProvideViewFactory(module);
  }

  public static DealListContract.View proxyProvideView(DealListModule instance) {
    return instance.provideView();
  }
}
