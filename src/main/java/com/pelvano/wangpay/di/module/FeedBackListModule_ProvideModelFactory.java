/*
 * Adapts a FeedBackListModel provider into the FeedBackListContract.Model binding. Each get() asks
 * the provider for a model and passes it through FeedBackListModule.provideModel, which returns it
 * as is. It throws a NullPointerException with the fixed message when the result is null. create()
 * builds the factory from the module and provider; proxyProvideModel takes an already built model
 * instead of a provider and does not check for null.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.ui.feedback.contract.FeedBackListContract;
import com.pelvano.wangpay.ui.feedback.model.FeedBackListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeedBackListModule_ProvideModelFactory implements Factory<FeedBackListContract.Model> {
  private final FeedBackListModule module;

  private final Provider<FeedBackListModel> feedBackListModelProvider;

  public FeedBackListModule_ProvideModelFactory(FeedBackListModule module,
                                                Provider<FeedBackListModel> feedBackListModelProvider) {
    this.module = module;
    this.feedBackListModelProvider = feedBackListModelProvider;
  }

  @Override
  public FeedBackListContract.Model get() {
    return Preconditions.checkNotNull(module.provideModel(feedBackListModelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FeedBackListContract.Model> create(FeedBackListModule module,
                                                           Provider<FeedBackListModel> feedBackListModelProvider) {
    return new FeedBackListModule_ProvideModelFactory(module, feedBackListModelProvider);
  }

  public static FeedBackListContract.Model proxyProvideModel(FeedBackListModule instance,
                                                             FeedBackListModel feedBackListModel) {
    return instance.provideModel(feedBackListModel);
  }
}
