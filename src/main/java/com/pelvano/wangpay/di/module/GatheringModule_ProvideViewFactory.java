/*
 * Returns the GatheringContract.View held by a GatheringModule. get() reads the module's field
 * through provideView on every call and rejects null; create() builds the factory, and
 * proxyProvideView returns the view with no null check.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.ui.main.contract.GatheringContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GatheringModule_ProvideViewFactory implements Factory<GatheringContract.View> {
  private final GatheringModule module;

  public GatheringModule_ProvideViewFactory(GatheringModule module) {
    this.module = module;
  }

  @Override
  public GatheringContract.View get() {
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GatheringContract.View> create(GatheringModule module) {
    return new GatheringModule_ProvideViewFactory(module);
  }

  public static GatheringContract.View proxyProvideView(GatheringModule instance) {
    return instance.provideView();
  }
}
