/*
 * Dagger Factory for SelectImageAdapter.OnImageClickAndDeleteListener. get asks AddFeedBackModule
 * for the listener the view returns from getClickAndDeleteListener and throws a
 * NullPointerException if that listener is null, so the adapter factory never receives a null
 * listener through it. proxyProvideDeleteListener makes the same call without the check.
 */
package com.pelvano.wangpay.di.module;

import com.veldeza.commonlib.base.adapter.SelectImageAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddFeedBackModule_ProvideDeleteListenerFactory
    implements Factory<SelectImageAdapter.OnImageClickAndDeleteListener> {
  private final AddFeedBackModule module;

  public AddFeedBackModule_ProvideDeleteListenerFactory(AddFeedBackModule module) {
    this.module = module;
  }

  @Override
  public SelectImageAdapter.OnImageClickAndDeleteListener get() {
    return Preconditions.checkNotNull(
        module.provideDeleteListener(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SelectImageAdapter.OnImageClickAndDeleteListener> create(
      AddFeedBackModule module) {
    return new AddFeedBackModule_ProvideDeleteListenerFactory(module);
  }

  /** Proxies {@link AddFeedBackModule#provideDeleteListener()}. */
  public static SelectImageAdapter.OnImageClickAndDeleteListener proxyProvideDeleteListener(
      AddFeedBackModule instance) {
    return instance.provideDeleteListener();
  }
}
