/*
 * Builds InformationContract.Model for Dagger: get() pulls an InformationModel from its Provider
 * and passes it through SetInformationModule.provideModel, which returns the same object. The
 * static create mirrors the constructor, and proxyProvideModel lets a caller that already has an
 * InformationModel skip the provider.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.ui.information.contract.InformationContract;
import com.pelvano.wangpay.ui.information.model.InformationModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SetInformationModule_ProvideModelFactory
    implements Factory<InformationContract.Model> {
  private final SetInformationModule module;

  private final Provider<InformationModel> informationModelProvider;

  public SetInformationModule_ProvideModelFactory(
      SetInformationModule module, Provider<InformationModel> informationModelProvider) {
    this.module = module;
    this.informationModelProvider = informationModelProvider;
  }

  @Override
  public InformationContract.Model get() {
    // The provider is consulted on each call; a null from the module is turned into
    // NullPointerException with this message instead of being injected.
    return Preconditions.checkNotNull(
        module.provideModel(informationModelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<InformationContract.Model> create(
      SetInformationModule module, Provider<InformationModel> informationModelProvider) {
    return new SetInformationModule_ProvideModelFactory(module, informationModelProvider);
  }

  public static InformationContract.Model proxyProvideModel(
      SetInformationModule instance, InformationModel informationModel) {
    return instance.provideModel(informationModel);
  }
}
