/*
 * Binds a deal-list screen's view, model and two empty collections under ActivityScope. The view
 * comes from the constructor, the model is an injected DealListModel, and the map and set start
 * empty for callers to fill.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.bean.OrderStatistics;
import com.pelvano.wangpay.ui.deal.contract.DealListContract;
import com.pelvano.wangpay.ui.deal.model.DealListModel;
import com.veldeza.commonlib.di.scope.ActivityScope;

import dagger.Provides;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

@dagger.Module
public class DealListModule {
  DealListContract.View mView;

  public DealListModule(DealListContract.View view) {
    this.mView = view;
  }

  @ActivityScope
  @Provides
  DealListContract.View provideView() {
    return mView;
  }

  @ActivityScope
  @Provides
  Map<String, OrderStatistics> provideMap() {
    return new HashMap<>();
  }

  @ActivityScope
  @Provides
  Set<String> provideSet() {
    return new HashSet<>();
  }

  @ActivityScope
  @Provides
  DealListContract.Model provideModel(DealListModel model) {
    // Returns the injected concrete model as the contract interface, so DealListModel must
    // implement DealListContract.Model.
    return model;
  }
}
