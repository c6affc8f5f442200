/*
 * Binds the MainContract.Model interface by taking a MainModel from its provider and passing it
 * through MainModule.provideModel, which returns it unchanged.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.ui.main.contract.MainContract;
import com.pelvano.wangpay.ui.main.model.MainModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainModule_ProvideModelFactory
    implements Factory<MainContract.Model> {
  private final MainModule module;

  /**
   * Queried inside get(), so no MainModel is requested until the contract type is needed.
   */
  private final Provider<MainModel> mainModelProvider;

  public MainModule_ProvideModelFactory(
      MainModule module, Provider<MainModel> mainModelProvider) {
    this.module = module;
    this.mainModelProvider = mainModelProvider;
  }

  @Override
  public MainContract.Model get() {
    // Each call fetches a MainModel and returns the module's result. A null model throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideModel(mainModelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MainContract.Model> create(
      MainModule module, Provider<MainModel> mainModelProvider) {
    return new MainModule_ProvideModelFactory(module, mainModelProvider);
  }

  /** Proxies {@link MainModule#provideModel(MainModel)}. */
  public static MainContract.Model proxyProvideModel(
      MainModule instance, MainModel mainModel) {
    // The caller passes the concrete model, and the result is not checked for null.
    return instance.provideModel(mainModel);
  }
}
