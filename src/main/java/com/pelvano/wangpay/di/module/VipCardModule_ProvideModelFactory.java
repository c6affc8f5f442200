/*
 * Supplies AddVipCardContract.Model to Dagger by fetching an AddVipCardModel from its provider on
 * each get() and passing it to VipCardModule.provideModel, which returns that same object under
 * the interface type.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.ui.vip.contract.AddVipCardContract;
import com.pelvano.wangpay.ui.vip.model.AddVipCardModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VipCardModule_ProvideModelFactory
    implements Factory<AddVipCardContract.Model> {
  private final VipCardModule module;

  private final Provider<AddVipCardModel> addVipCardModelProvider;

  public VipCardModule_ProvideModelFactory(
      VipCardModule module, Provider<AddVipCardModel> addVipCardModelProvider) {
    this.module = module;
    this.addVipCardModelProvider = addVipCardModelProvider;
  }

  @Override
  public AddVipCardContract.Model get() {
    // A null model from the provider passes through provideModel unchanged and is caught here as a
    // NullPointerException with this message; proxyProvideModel below skips the check.
    return Preconditions.checkNotNull(
        module.provideModel(addVipCardModelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AddVipCardContract.Model> create(
      VipCardModule module, Provider<AddVipCardModel> addVipCardModelProvider) {
    return new VipCardModule_ProvideModelFactory(module, addVipCardModelProvider);
  }

  public static AddVipCardContract.Model proxyProvideModel(
      VipCardModule instance, AddVipCardModel addVipCardModel) {
    return instance.provideModel(addVipCardModel);
  }
}
