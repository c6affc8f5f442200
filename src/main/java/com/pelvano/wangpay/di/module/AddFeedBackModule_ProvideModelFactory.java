/*
 * Dagger Factory for AddFeedBackContract.Model. Each get obtains an AddFeedBackModel from
 * addFeedBackModuleProvider and passes it to AddFeedBackModule.provideModel, which returns it
 * unchanged. A null result throws a NullPointerException with the given message. create only
 * stores its two arguments, and proxyProvideModel forwards an existing model to the module without
 * the check.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.ui.feedback.contract.AddFeedBackContract;
import com.pelvano.wangpay.ui.feedback.model.AddFeedBackModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddFeedBackModule_ProvideModelFactory implements Factory<AddFeedBackContract.Model> {
  private final AddFeedBackModule module;

  /**
   * Supplies AddFeedBackModel instances (the model, not the module) and is asked once per get.
   */
  private final Provider<AddFeedBackModel> addFeedBackModuleProvider;

  public AddFeedBackModule_ProvideModelFactory(
      AddFeedBackModule module, Provider<AddFeedBackModel> addFeedBackModuleProvider) {
    this.module = module;
    this.addFeedBackModuleProvider = addFeedBackModuleProvider;
  }

  @Override
  public AddFeedBackContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideModel(addFeedBackModuleProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AddFeedBackContract.Model> create(
      AddFeedBackModule module, Provider<AddFeedBackModel> addFeedBackModuleProvider) {
    return new AddFeedBackModule_ProvideModelFactory(module, addFeedBackModuleProvider);
  }

  /** Proxies {@link AddFeedBackModule#provideModel(AddFeedBackModel)}. */
  public static AddFeedBackContract.Model proxyProvideModel(
      AddFeedBackModule instance, AddFeedBackModel contractModel) {
    return instance.provideModel(contractModel);
  }
}
