/*
 * Supplies FeedBackListPresenter instances to Dagger by combining a view provider and a model
 * provider into the presenter's constructor arguments.
 */
package com.pelvano.wangpay.ui.feedback.presenter;

import com.pelvano.wangpay.ui.feedback.contract.FeedBackListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedBackListPresenter_Factory implements Factory<FeedBackListPresenter> {
  /**
   * Kept as Providers so the view and model are looked up at get() time, not when the factory is
   * created.
   */
  private final Provider<FeedBackListContract.View> rootViewProvider;

  private final Provider<FeedBackListContract.Model> modelProvider;

  public FeedBackListPresenter_Factory(
      Provider<FeedBackListContract.View> rootViewProvider,
      Provider<FeedBackListContract.Model> modelProvider) {
    this.rootViewProvider = rootViewProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public FeedBackListPresenter get() {
    // Each call constructs a new presenter. Any reuse across an activity's lifetime comes from
    // outside this factory, since this method always calls new.
    return new FeedBackListPresenter(rootViewProvider.get(), modelProvider.get());
  }

  public static Factory<FeedBackListPresenter> create(
      Provider<FeedBackListContract.View> rootViewProvider,
      Provider<FeedBackListContract.Model> modelProvider) {
    // The static entry point is the same as calling the constructor with the two providers.
    return new FeedBackListPresenter_Factory(rootViewProvider, modelProvider);
  }
}
