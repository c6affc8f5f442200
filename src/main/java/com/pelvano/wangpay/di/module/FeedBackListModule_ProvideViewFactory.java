/*
 * Supplies the FeedBackListContract.View that a FeedBackListModule received in its constructor.
 * get() re-reads it from the module on each call and fails fast on null. create() and
 * proxyProvideView are static shortcuts, and the latter skips the null check.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.ui.feedback.contract.FeedBackListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FeedBackListModule_ProvideViewFactory implements Factory<FeedBackListContract.View> {
  private final FeedBackListModule module;

  public FeedBackListModule_ProvideViewFactory(FeedBackListModule module) {
    this.module = module;
  }

  @Override
  public FeedBackListContract.View get() {
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FeedBackListContract.View> create(FeedBackListModule module) {
    return new FeedBackListModule_ProvideViewFactory(module);
  }

  public static FeedBackListContract.View proxyProvideView(FeedBackListModule instance) {
    return instance.provideView();
  }
}
