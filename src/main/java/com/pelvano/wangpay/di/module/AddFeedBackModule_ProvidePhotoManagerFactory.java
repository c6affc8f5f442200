/*
 * Dagger Factory that creates the PhotoManager binding. Each get fetches an UploadListener from
 * uploadListenerProvider and passes it to AddFeedBackModule.providePhotoManager, which constructs
 * a new PhotoManager with the view's current context. A null result raises a NullPointerException.
 * proxyProvidePhotoManager skips both the provider and the check.
 */
package com.pelvano.wangpay.di.module;

import com.veldeza.commonlib.upload.PhotoManager;
import com.veldeza.commonlib.upload.UploadListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddFeedBackModule_ProvidePhotoManagerFactory implements Factory<PhotoManager> {
  private final AddFeedBackModule module;

  /**
   * Delivers the UploadListener binding, which AddFeedBackModule provides from the view's
   * getUploadListener.
   */
  private final Provider<UploadListener> uploadListenerProvider;

  public AddFeedBackModule_ProvidePhotoManagerFactory(
      AddFeedBackModule module, Provider<UploadListener> uploadListenerProvider) {
    this.module = module;
    this.uploadListenerProvider = uploadListenerProvider;
  }

  @Override
  public PhotoManager get() {
    return Preconditions.checkNotNull(
        module.providePhotoManager(uploadListenerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PhotoManager> create(
      AddFeedBackModule module, Provider<UploadListener> uploadListenerProvider) {
    return new AddFeedBackModule_ProvidePhotoManagerFactory(module, uploadListenerProvider);
  }

  /** Proxies {@link AddFeedBackModule#providePhotoManager(UploadListener)}. */
  public static PhotoManager proxyProvidePhotoManager(
      AddFeedBackModule instance, UploadListener uploadListener) {
    return instance.providePhotoManager(uploadListener);
  }
}
