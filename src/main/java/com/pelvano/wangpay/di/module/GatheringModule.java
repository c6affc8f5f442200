/*
 * Binds the gathering screen's view and model under FragmentScope. The view is the one passed to
 * the constructor, and the model is an injected GatheringModel returned as its contract.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.ui.main.contract.GatheringContract;
import com.pelvano.wangpay.ui.main.model.GatheringModel;
import com.veldeza.commonlib.di.scope.FragmentScope;

import dagger.Provides;

@dagger.Module
public class GatheringModule {
  GatheringContract.View mView;

  public GatheringModule(GatheringContract.View view) {
    this.mView = view;
  }

  @FragmentScope
  @Provides
  GatheringContract.View provideView() {
    return mView;
  }

  @FragmentScope
  @Provides
  GatheringContract.Model provideModel(GatheringModel model) {
    return model;
  }
}
