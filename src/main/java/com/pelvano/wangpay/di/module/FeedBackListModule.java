/*
 * Supplies the feedback-list screen's view, taken from the constructor, and its model, an injected
 * FeedBackListModel, both under ActivityScope; the module keeps no other state.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.ui.feedback.contract.FeedBackListContract;
import com.pelvano.wangpay.ui.feedback.model.FeedBackListModel;
import com.veldeza.commonlib.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class FeedBackListModule {
  FeedBackListContract.View mView;

  public FeedBackListModule(FeedBackListContract.View view) {
    this.mView = view;
  }

  @ActivityScope
  @Provides
  FeedBackListContract.View provideView() {
    return mView;
  }

  @ActivityScope
  @Provides
  FeedBackListContract.Model provideModel(FeedBackListModel model) {
    return model;
  }
}
