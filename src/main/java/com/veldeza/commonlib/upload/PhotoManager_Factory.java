/*
 * Builds PhotoManager instances for Dagger from three providers that supply the constructor's
 * context, listener and instant-upload flag.
 */
package com.veldeza.commonlib.upload;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhotoManager_Factory implements Factory<PhotoManager> {
  private final Provider<Context> contextProvider;

  private final Provider<UploadListener> uploadListenerProvider;

  private final Provider<Boolean> instantUploadProvider;

  public PhotoManager_Factory(
      Provider<Context> contextProvider,
      Provider<UploadListener> uploadListenerProvider,
      Provider<Boolean> instantUploadProvider) {
    this.contextProvider = contextProvider;
    this.uploadListenerProvider = uploadListenerProvider;
    this.instantUploadProvider = instantUploadProvider;
  }

  /**
   * Each call asks every provider once and constructs a new PhotoManager, so separate get calls
   * never share a manager.
   */
  @Override
  public PhotoManager get() {
    return new PhotoManager(
        contextProvider.get(), uploadListenerProvider.get(), instantUploadProvider.get());
  }

  /**
   * Static equivalent of the constructor, which wraps the three providers.
   */
  public static Factory<PhotoManager> create(
      Provider<Context> contextProvider,
      Provider<UploadListener> uploadListenerProvider,
      Provider<Boolean> instantUploadProvider) {
    return new PhotoManager_Factory(contextProvider, uploadListenerProvider, instantUploadProvider);
  }
}
