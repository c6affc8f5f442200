/*
 * Supplies the QrCodeContract.View held by a BeScannedModule to Dagger. get() refuses null, while
 * the static proxy passes the value through unchecked.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.ui.gathering.contract.QrCodeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BeScannedModule_ProvideViewFactory implements Factory<QrCodeContract.View> {
  private final BeScannedModule module;

  public BeScannedModule_ProvideViewFactory(BeScannedModule module) {
    this.module = module;
  }

  @Override
  public QrCodeContract.View get() {
    // Throws a NullPointerException with the message if the module was given a null view.
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<QrCodeContract.View> create(BeScannedModule module) {
    return new BeScannedModule_ProvideViewFactory(module);
  }

  /** Proxies {@link BeScannedModule#provideView()}. */
  public static QrCodeContract.View proxyProvideView(BeScannedModule instance) {
    return instance.provideView();
  }
}
