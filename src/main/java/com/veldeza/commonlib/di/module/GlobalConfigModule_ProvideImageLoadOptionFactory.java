/*
 * Hands out the Glide RequestOptions that GlobalConfigModule provides for image loading, never as
 * null.
 */
package com.veldeza.commonlib.di.module;

import com.bumptech.glide.request.RequestOptions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("all")
public final class GlobalConfigModule_ProvideImageLoadOptionFactory implements Factory<RequestOptions> {
  private final GlobalConfigModule module;

  public GlobalConfigModule_ProvideImageLoadOptionFactory(GlobalConfigModule module) {
    this.module = module;
  }

  /**
   * Each call goes back to the module; a null RequestOptions raises a NullPointerException rather
   * than reaching the image loader.
   */
  @Override
  public RequestOptions get() {
    return Preconditions.checkNotNull(
        module.provideImageLoadOption(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RequestOptions> create(GlobalConfigModule module) {
    return new GlobalConfigModule_ProvideImageLoadOptionFactory(module);
  }

  /**
   * Unchecked direct call to the module.
   */
  public static RequestOptions proxyProvideImageLoadOption(GlobalConfigModule instance) {
    return instance.provideImageLoadOption();
  }
}
