/*
 * Wraps ResetPassModule.provideView as a Dagger Factory, so every get() returns the view the
 * module was built with.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.ui.login.contract.ResetPassContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ResetPassModule_ProvideViewFactory implements Factory<ResetPassContract.View> {
  private final ResetPassModule module;

  public ResetPassModule_ProvideViewFactory(ResetPassModule module) {
    this.module = module;
  }

  @Override
  public ResetPassContract.View get() {
    // A module constructed with a null view makes this throw NullPointerException rather than
    // inject null.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ResetPassContract.View> create(ResetPassModule module) {
    return new ResetPassModule_ProvideViewFactory(module);
  }

  /**
   * Calls the module directly with no null check.
   */
  public static ResetPassContract.View proxyProvideView(ResetPassModule instance) {
    return instance.provideView();
  }
}
