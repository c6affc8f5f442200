/*
 * Supplies RefundDetailContract.Model to Dagger. Each get draws a RefundDetailModel from the
 * injected provider and hands it to RefundDetailModule.provideModel, which returns the same
 * object, so the Model delivered is exactly what the provider yields.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.ui.deal.contract.RefundDetailContract;
import com.pelvano.wangpay.ui.deal.model.RefundDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RefundDetailModule_ProvideModelFactory
    implements Factory<RefundDetailContract.Model> {
  private final RefundDetailModule module;

  private final Provider<RefundDetailModel> refundDetailModelProvider;

  public RefundDetailModule_ProvideModelFactory(
      RefundDetailModule module, Provider<RefundDetailModel> refundDetailModelProvider) {
    this.module = module;
    this.refundDetailModelProvider = refundDetailModelProvider;
  }

  @Override
  public RefundDetailContract.Model get() {
    // A null RefundDetailModel passes through provideModel and becomes NullPointerException here.
    return Preconditions.checkNotNull(
        module.provideModel(refundDetailModelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RefundDetailContract.Model> create(
      RefundDetailModule module, Provider<RefundDetailModel> refundDetailModelProvider) {
    return new RefundDetailModule_ProvideModelFactory(module, refundDetailModelProvider);
  }

  /** Proxies {@link RefundDetailModule#provideModel(RefundDetailModel)}. */
  public static RefundDetailContract.Model proxyProvideModel(
      RefundDetailModule instance, RefundDetailModel rateModel) {
    return instance.provideModel(rateModel);
  }
}
