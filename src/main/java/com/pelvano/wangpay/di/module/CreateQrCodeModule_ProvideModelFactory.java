/*
 * Builds CreateQrCodeContract.Model by getting a CreateQrCodeModel from its provider and passing
 * it through CreateQrCodeModule.provideModel, which returns it unchanged.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.ui.qrcode.contract.CreateQrCodeContract;
import com.pelvano.wangpay.ui.qrcode.model.CreateQrCodeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CreateQrCodeModule_ProvideModelFactory
    implements Factory<CreateQrCodeContract.Model> {
  private final CreateQrCodeModule module;

  private final Provider<CreateQrCodeModel> createQrCodeModelProvider;

  public CreateQrCodeModule_ProvideModelFactory(
      CreateQrCodeModule module, Provider<CreateQrCodeModel> createQrCodeModelProvider) {
    this.module = module;
    this.createQrCodeModelProvider = createQrCodeModelProvider;
  }

  @Override
  public CreateQrCodeContract.Model get() {
    // As provideModel is unscoped in the module, each get yields whatever the provider gives, a
    // new model unless the provider itself caches; a null result throws a NullPointerException
    // with this message.
    return Preconditions.checkNotNull(
        module.provideModel(createQrCodeModelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CreateQrCodeContract.Model> create(
      CreateQrCodeModule module, Provider<CreateQrCodeModel> createQrCodeModelProvider) {
    return new CreateQrCodeModule_ProvideModelFactory(module, createQrCodeModelProvider);
  }

  /**
   * Lets callers apply the module binding to an existing model without the null check.
   */
  public static CreateQrCodeContract.Model proxyProvideModel(
      CreateQrCodeModule instance, CreateQrCodeModel createQrCodeModel) {
    return instance.provideModel(createQrCodeModel);
  }
}
