/*
 * Dagger factory for SubbranchManagePresenter. It holds a view provider and a model provider and
 * calls both on every get, so each call returns a new presenter. The static create method wraps
 * the two providers in a new factory instance.
 */
package com.pelvano.wangpay.ui.subbranch.presenter;

import com.pelvano.wangpay.ui.subbranch.contract.SubbranchManageContract;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("nullness")
public final class SubbranchManagePresenter_Factory implements Factory<SubbranchManagePresenter> {
  private final Provider<SubbranchManageContract.View> rootViewProvider;

  private final Provider<SubbranchManageContract.Model> modelProvider;

  public SubbranchManagePresenter_Factory(
      Provider<SubbranchManageContract.View> rootViewProvider,
      Provider<SubbranchManageContract.Model> modelProvider) {
    this.rootViewProvider = rootViewProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public SubbranchManagePresenter get() {
    // The view is fetched before the model, matching the constructor's parameter order.
    return new SubbranchManagePresenter(rootViewProvider.get(), modelProvider.get());
  }

  public static Factory<SubbranchManagePresenter> create(
      Provider<SubbranchManageContract.View> rootViewProvider,
      Provider<SubbranchManageContract.Model> modelProvider) {
    return new SubbranchManagePresenter_Factory(rootViewProvider, modelProvider);
  }
}
