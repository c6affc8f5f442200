/*
 * Exposes the SubbranchDetailContract.View kept by a SubbranchDetailModule as a Dagger Factory;
 * get() forwards to provideView and checks the result.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.ui.subbranch.contract.SubbranchDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SubbranchDetailModule_ProvideViewFactory
    implements Factory<SubbranchDetailContract.View> {
  private final SubbranchDetailModule module;

  public SubbranchDetailModule_ProvideViewFactory(SubbranchDetailModule module) {
    this.module = module;
  }

  @Override
  public SubbranchDetailContract.View get() {
    // A module created with a null view makes this throw NullPointerException with the message
    // below.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SubbranchDetailContract.View> create(SubbranchDetailModule module) {
    return new SubbranchDetailModule_ProvideViewFactory(module);
  }

  public static SubbranchDetailContract.View proxyProvideView(SubbranchDetailModule instance) {
    // Returns the view without the null check.
    return instance.provideView();
  }
}
