/*
 * Binds the MainIndexContract.Model interface by routing a MainIndexModel from its provider
 * through MainIndexModule.provideModel. Consumers asking for the contract type receive whatever
 * the module returns for that concrete model.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.ui.main.contract.MainIndexContract;
import com.pelvano.wangpay.ui.main.model.MainIndexModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainIndexModule_ProvideModelFactory
    implements Factory<MainIndexContract.Model> {
  private final MainIndexModule module;

  /**
   * The concrete model is fetched inside get(), so it is not requested until the contract type is
   * first needed.
   */
  private final Provider<MainIndexModel> mainIndexModelProvider;

  public MainIndexModule_ProvideModelFactory(
      MainIndexModule module, Provider<MainIndexModel> mainIndexModelProvider) {
    this.module = module;
    this.mainIndexModelProvider = mainIndexModelProvider;
  }

  @Override
  public MainIndexContract.Model get() {
    // Each call takes a MainIndexModel from the provider and passes it through the module. A null
    // return throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideModel(mainIndexModelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MainIndexContract.Model> create(
      MainIndexModule module, Provider<MainIndexModel> mainIndexModelProvider) {
    return new MainIndexModule_ProvideModelFactory(module, mainIndexModelProvider);
  }

  /** Proxies {@link MainIndexModule#provideModel(MainIndexModel)}. */
  public static MainIndexContract.Model proxyProvideModel(
      MainIndexModule instance, MainIndexModel mainIndexModel) {
    // The caller supplies the concrete model, and the result is not null-checked.
    return instance.provideModel(mainIndexModel);
  }
}
