/*
 * Dagger factory for QrCodeContract.Model in BeScannedModule. Each get() pulls a QrCodeModel from
 * the provider, routes it through provideModel(), and returns it typed as the contract.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.ui.gathering.contract.QrCodeContract;
import com.pelvano.wangpay.ui.gathering.model.QrCodeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BeScannedModule_ProvideModelFactory implements Factory<QrCodeContract.Model> {
  private final BeScannedModule module;

  /**
   * Source of the concrete QrCodeModel. Instance reuse depends on the provider passed to create().
   */
  private final Provider<QrCodeModel> modelProvider;

  public BeScannedModule_ProvideModelFactory(BeScannedModule module,
      Provider<QrCodeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public QrCodeContract.Model get() {
    // A null from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<QrCodeContract.Model> create(BeScannedModule module,
      Provider<QrCodeModel> modelProvider) {
    return new BeScannedModule_ProvideModelFactory(module, modelProvider);
  }

  /** Proxies {@link BeScannedModule#provideModel(QrCodeModel)}. */
  public static QrCodeContract.Model proxyProvideModel(BeScannedModule instance,
      QrCodeModel model) {
    // Skips the null check that get() applies.
    return instance.provideModel(model);
  }
}
