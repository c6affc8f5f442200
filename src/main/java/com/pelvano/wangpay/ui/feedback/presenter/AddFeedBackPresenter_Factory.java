/*
 * Supplies AddFeedBackPresenter instances to Dagger by combining a view provider and a model
 * provider into the presenter's constructor arguments.
 */
package com.pelvano.wangpay.ui.feedback.presenter;

import com.pelvano.wangpay.ui.feedback.contract.AddFeedBackContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddFeedBackPresenter_Factory implements Factory<AddFeedBackPresenter> {
  /**
   * Both dependencies are held as Providers, so the view and model are resolved only when get() is
   * called.
   */
  private final Provider<AddFeedBackContract.View> rootViewProvider;

  private final Provider<AddFeedBackContract.Model> modelProvider;

  public AddFeedBackPresenter_Factory(
      Provider<AddFeedBackContract.View> rootViewProvider,
      Provider<AddFeedBackContract.Model> modelProvider) {
    this.rootViewProvider = rootViewProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public AddFeedBackPresenter get() {
    // Each call constructs a new presenter. The ActivityScope on the presenter class does not
    // change this method, because it always calls new.
    return new AddFeedBackPresenter(rootViewProvider.get(), modelProvider.get());
  }

  public static Factory<AddFeedBackPresenter> create(
      Provider<AddFeedBackContract.View> rootViewProvider,
      Provider<AddFeedBackContract.Model> modelProvider) {
    // The static entry point is the same as calling the constructor with the two providers.
    return new AddFeedBackPresenter_Factory(rootViewProvider, modelProvider);
  }
}
