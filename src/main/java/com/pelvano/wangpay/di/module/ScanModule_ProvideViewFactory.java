/*
 * Exposes the view stored in a ScanModule as a Dagger Factory; the module reference is fixed when
 * the factory is created.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.ui.gathering.contract.ScanContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScanModule_ProvideViewFactory implements Factory<ScanContract.View> {
  private final ScanModule module;

  public ScanModule_ProvideViewFactory(ScanModule module) {
    this.module = module;
  }

  @Override
  public ScanContract.View get() {
    // Fails with NullPointerException if the module was built with a null view.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ScanContract.View> create(ScanModule module) {
    return new ScanModule_ProvideViewFactory(module);
  }

  public static ScanContract.View proxyProvideView(ScanModule instance) {
    return instance.provideView();
  }
}
