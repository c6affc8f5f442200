/*
 * Supplies UploadListener by asking MineModule.provideListener, which reads it from the view.
 */
package com.pelvano.wangpay.di.module;

import com.veldeza.commonlib.upload.UploadListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MineModule_ProvideListenerFactory implements Factory<UploadListener> {
  private final MineModule module;

  public MineModule_ProvideListenerFactory(MineModule module) {
    this.module = module;
  }

  @Override
  public UploadListener get() {
    return Preconditions.checkNotNull(
        module.provideListener(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UploadListener> create(MineModule module) {
    return new MineModule_ProvideListenerFactory(module);
  }

  /** Proxies {@link MineModule#provideListener()}. */
  public static UploadListener proxyProvideListener(MineModule instance) {
    return instance.provideListener();
  }
}
