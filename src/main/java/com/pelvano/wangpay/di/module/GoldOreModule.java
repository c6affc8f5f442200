/*
 * Binds the gold-ore screen's view, passed to the constructor, and its model, an injected
 * GoldOreModel exposed through GoldOreContract.Model, both under ActivityScope.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.ui.goldore.contract.GoldOreContract;
import com.pelvano.wangpay.ui.goldore.model.GoldOreModel;
import com.veldeza.commonlib.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class GoldOreModule {
  GoldOreContract.View mView;

  public GoldOreModule(GoldOreContract.View view) {
    this.mView = view;
  }

  @ActivityScope
  @Provides
  GoldOreContract.View provideView() {
    return mView;
  }

  @ActivityScope
  @Provides
  GoldOreContract.Model provideModel(GoldOreModel model) {
    return model;
  }
}
