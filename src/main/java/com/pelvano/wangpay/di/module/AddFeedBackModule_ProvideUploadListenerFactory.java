/*
 * Dagger Factory that returns the feedback view's UploadListener through
 * AddFeedBackModule.provideUploadListener, throwing a NullPointerException with the given message
 * if the view returns null. When this factory backs that provider, the same listener feeds
 * PhotoManager construction. proxyProvideUploadListener calls the module without the null check.
 */
package com.pelvano.wangpay.di.module;

import com.veldeza.commonlib.upload.UploadListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddFeedBackModule_ProvideUploadListenerFactory implements Factory<UploadListener> {
  private final AddFeedBackModule module;

  public AddFeedBackModule_ProvideUploadListenerFactory(AddFeedBackModule module) {
    this.module = module;
  }

  @Override
  public UploadListener get() {
    return Preconditions.checkNotNull(
        module.provideUploadListener(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UploadListener> create(AddFeedBackModule module) {
    return new AddFeedBackModule_ProvideUploadListenerFactory(module);
  }

  /** Proxies {@link AddFeedBackModule#provideUploadListener()}. */
  public static UploadListener proxyProvideUploadListener(AddFeedBackModule instance) {
    return instance.provideUploadListener();
  }
}
