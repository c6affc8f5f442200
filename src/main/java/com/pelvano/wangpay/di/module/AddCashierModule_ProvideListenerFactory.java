/*
 * Dagger Factory for the UploadListener binding. get asks AddCashierModule for the view's listener
 * and throws a NullPointerException with the given message when it is null. get caches nothing, so
 * each call reaches the module again. proxyProvideListener calls the module directly without the
 * check.
 */
package com.pelvano.wangpay.di.module;

import com.veldeza.commonlib.upload.UploadListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddCashierModule_ProvideListenerFactory implements Factory<UploadListener> {
  private final AddCashierModule module;

  public AddCashierModule_ProvideListenerFactory(AddCashierModule module) {
    this.module = module;
  }

  @Override
  public UploadListener get() {
    return Preconditions.checkNotNull(module.provideListener(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UploadListener> create(AddCashierModule module) {
    return new AddCashierModule_ProvideListenerFactory(module);
  }

  /** Proxies {@link AddCashierModule#provideListener()}. */
  public static UploadListener proxyProvideListener(AddCashierModule instance) {
    return instance.provideListener();
  }
}
