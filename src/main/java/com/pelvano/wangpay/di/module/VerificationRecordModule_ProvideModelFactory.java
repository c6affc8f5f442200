/*
 * Supplies VerificationRecordContract.Model to Dagger. A VerificationRecordModel is drawn from the
 * provider and passed to VerificationRecordModule.provideModel, which returns that object typed as
 * the Model interface.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.ui.coupon.contract.VerificationRecordContract;
import com.pelvano.wangpay.ui.coupon.model.VerificationRecordModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VerificationRecordModule_ProvideModelFactory
    implements Factory<VerificationRecordContract.Model> {
  private final VerificationRecordModule module;

  /**
   * Source of the concrete model; it is called once per get(), so any reuse of one model instance
   * depends on that provider.
   */
  private final Provider<VerificationRecordModel> modelProvider;

  public VerificationRecordModule_ProvideModelFactory(
      VerificationRecordModule module, Provider<VerificationRecordModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public VerificationRecordContract.Model get() {
    // Since provideModel returns its argument unchanged, a null here means the model provider gave
    // null, and a NullPointerException with this message is thrown.
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<VerificationRecordContract.Model> create(
      VerificationRecordModule module, Provider<VerificationRecordModel> modelProvider) {
    return new VerificationRecordModule_ProvideModelFactory(module, modelProvider);
  }

  public static VerificationRecordContract.Model proxyProvideModel(
      VerificationRecordModule instance, VerificationRecordModel model) {
    return instance.provideModel(model);
  }
}
