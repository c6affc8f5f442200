/*
 * Dagger Factory for CouponContract.Model. get pulls a CouponModel from modelProvider and hands it
 * to AddCouponModule.provideModel, which returns the same object, then throws a
 * NullPointerException if the result is null. proxyProvideModel takes an already built model and
 * skips both the provider and the null check. create only wires the module and the provider.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.ui.coupon.contract.CouponContract;
import com.pelvano.wangpay.ui.coupon.model.CouponModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddCouponModule_ProvideModelFactory implements Factory<CouponContract.Model> {
  private final AddCouponModule module;

  private final Provider<CouponModel> modelProvider;

  public AddCouponModule_ProvideModelFactory(
      AddCouponModule module, Provider<CouponModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CouponContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CouponContract.Model> create(
      AddCouponModule module, Provider<CouponModel> modelProvider) {
    return new AddCouponModule_ProvideModelFactory(module, modelProvider);
  }

  /** Proxies {@link AddCouponModule#provideModel(CouponModel)}. */
  public static CouponContract.Model proxyProvideModel(
      AddCouponModule instance, CouponModel model) {
    return instance.provideModel(model);
  }
}
