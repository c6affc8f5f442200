/*
 * Dagger Factory for the feedback screen's ArrayList<String> of images. get calls
 * provideImageList, which creates a new empty list each time, and null-checks the result. This
 * class does not cache, so sharing one list between the adapter and other users relies on scoping
 * applied around it.
 */
package com.pelvano.wangpay.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.ArrayList;

public final class AddFeedBackModule_ProvideImageListFactory implements Factory<ArrayList<String>> {
  private final AddFeedBackModule module;

  public AddFeedBackModule_ProvideImageListFactory(AddFeedBackModule module) {
    this.module = module;
  }

  @Override
  public ArrayList<String> get() {
    return Preconditions.checkNotNull(
        module.provideImageList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ArrayList<String>> create(AddFeedBackModule module) {
    return new AddFeedBackModule_ProvideImageListFactory(module);
  }

  /** Proxies {@link AddFeedBackModule#provideImageList()}. */
  public static ArrayList<String> proxyProvideImageList(AddFeedBackModule instance) {
    return instance.provideImageList();
  }
}
