/*
 * Dagger factory for VerificationRecordPresenter: it stores one provider for the view and one for
 * the model, and each get call asks both for an instance and builds a new presenter from them in
 * the constructor's view-then-model order. The static create method only wraps the constructor and
 * performs no checks on the providers.
 */
package com.pelvano.wangpay.ui.coupon.presenter;

import com.pelvano.wangpay.ui.coupon.contract.VerificationRecordContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerificationRecordPresenter_Factory implements Factory<VerificationRecordPresenter> {
  /**
   * Set once in the constructor; get reads from it anew on every call, so each presenter receives
   * whatever view the provider supplies at that moment.
   */
  private final Provider<VerificationRecordContract.View> rootViewProvider;

  private final Provider<VerificationRecordContract.Model> modelProvider;

  public VerificationRecordPresenter_Factory(
      Provider<VerificationRecordContract.View> rootViewProvider,
      Provider<VerificationRecordContract.Model> modelProvider) {
    this.rootViewProvider = rootViewProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public VerificationRecordPresenter get() {
    return new VerificationRecordPresenter(rootViewProvider.get(), modelProvider.get());
  }

  public static Factory<VerificationRecordPresenter> create(
      Provider<VerificationRecordContract.View> rootViewProvider,
      Provider<VerificationRecordContract.Model> modelProvider) {
    return new VerificationRecordPresenter_Factory(rootViewProvider, modelProvider);
  }
}
