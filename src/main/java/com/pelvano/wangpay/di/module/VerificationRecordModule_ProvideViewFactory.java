/*
 * Hands out the VerificationRecordContract.View held by VerificationRecordModule, calling its
 * provideView on each get(), as a Dagger factory.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.ui.coupon.contract.VerificationRecordContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VerificationRecordModule_ProvideViewFactory
    implements Factory<VerificationRecordContract.View> {
  private final VerificationRecordModule module;

  public VerificationRecordModule_ProvideViewFactory(VerificationRecordModule module) {
    this.module = module;
  }

  @Override
  public VerificationRecordContract.View get() {
    // The view comes from the module's constructor argument. A null view makes get() throw a
    // NullPointerException with this message, though proxyProvideView returns it unchecked.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<VerificationRecordContract.View> create(
      VerificationRecordModule module) {
    return new VerificationRecordModule_ProvideViewFactory(module);
  }

  public static VerificationRecordContract.View proxyProvideView(
      VerificationRecordModule instance) {
    return instance.provideView();
  }
}
