/*
 * Dagger factory for CouponModel: get asks the provider for a repository manager on every call and
 * builds a new model with it, so the factory itself caches nothing, and create is a static
 * shortcut to the constructor.
 */
package com.pelvano.wangpay.ui.coupon.model;

import com.veldeza.commonlib.base.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CouponModel_Factory implements Factory<CouponModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public CouponModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public CouponModel get() {
    return new CouponModel(repositoryManagerProvider.get());
  }

  public static Factory<CouponModel> create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new CouponModel_Factory(repositoryManagerProvider);
  }
}
