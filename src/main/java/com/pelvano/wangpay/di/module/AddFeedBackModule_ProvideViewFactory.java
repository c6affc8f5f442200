/*
 * Supplies the AddFeedBackContract.View held by an AddFeedBackModule to Dagger. get() calls the
 * module's provideView() and rejects a null result, while the static proxy calls the same method
 * with no such check.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.ui.feedback.contract.AddFeedBackContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddFeedBackModule_ProvideViewFactory implements Factory<AddFeedBackContract.View> {
  private final AddFeedBackModule module;

  public AddFeedBackModule_ProvideViewFactory(AddFeedBackModule module) {
    this.module = module;
  }

  @Override
  public AddFeedBackContract.View get() {
    // Preconditions.checkNotNull throws a NullPointerException with this message when the module
    // returns null, so get() never hands out null.
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AddFeedBackContract.View> create(AddFeedBackModule module) {
    return new AddFeedBackModule_ProvideViewFactory(module);
  }

  /** Proxies {@link AddFeedBackModule#provideView()}. */
  public static AddFeedBackContract.View proxyProvideView(AddFeedBackModule instance) {
    return instance.provideView();
  }
}
