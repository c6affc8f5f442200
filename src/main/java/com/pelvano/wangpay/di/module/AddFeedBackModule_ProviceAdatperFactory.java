/*
 * Dagger Factory that builds the SelectImageAdapter for the feedback screen. On each get it pulls
 * the image list and then the click-and-delete listener from their providers and passes both to
 * AddFeedBackModule.proviceAdatper. A null result is rejected with a NullPointerException. The
 * static proxy takes ready-made arguments and skips both the providers and the check.
 */
package com.pelvano.wangpay.di.module;

import com.veldeza.commonlib.base.adapter.SelectImageAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.ArrayList;

import javax.inject.Provider;

public final class AddFeedBackModule_ProviceAdatperFactory implements Factory<SelectImageAdapter> {
  private final AddFeedBackModule module;

  /**
   * Backs the adapter's list argument; which instance arrives depends on how the component scopes
   * that binding.
   */
  private final Provider<ArrayList<String>> imagesProvider;

  /**
   * Supplies the listener handed to the adapter's constructor and is queried once per get.
   */
  private final Provider<SelectImageAdapter.OnImageClickAndDeleteListener> deleteListenerProvider;

  public AddFeedBackModule_ProviceAdatperFactory(
      AddFeedBackModule module,
      Provider<ArrayList<String>> imagesProvider,
      Provider<SelectImageAdapter.OnImageClickAndDeleteListener> deleteListenerProvider) {
    this.module = module;
    this.imagesProvider = imagesProvider;
    this.deleteListenerProvider = deleteListenerProvider;
  }

  @Override
  public SelectImageAdapter get() {
    return Preconditions.checkNotNull(
        module.proviceAdatper(imagesProvider.get(), deleteListenerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SelectImageAdapter> create(
      AddFeedBackModule module,
      Provider<ArrayList<String>> imagesProvider,
      Provider<SelectImageAdapter.OnImageClickAndDeleteListener> deleteListenerProvider) {
    return new AddFeedBackModule_ProviceAdatperFactory(module, imagesProvider, deleteListenerProvider);
  }

  /** Proxies {@link AddFeedBackModule#proviceAdatper(ArrayList, SelectImageAdapter.OnImageClickAndDeleteListener)}. */
  public static SelectImageAdapter proxyProviceAdatper(
      AddFeedBackModule instance,
      ArrayList<String> images,
      SelectImageAdapter.OnImageClickAndDeleteListener deleteListener) {
    return instance.proviceAdatper(images, deleteListener);
  }
}
