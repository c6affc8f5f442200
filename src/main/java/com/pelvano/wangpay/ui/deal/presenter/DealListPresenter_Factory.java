/*
 * Supplies DealListPresenter instances to dagger. get reads the view, model, statistics map and
 * requested-date set from their providers at call time and builds a new presenter with them.
 * Whether two presenters share one map and set depends on what those providers return, not on this
 * class. create wraps four providers without calling any of them.
 */
package com.pelvano.wangpay.ui.deal.presenter;

import com.pelvano.wangpay.bean.OrderStatistics;
import com.pelvano.wangpay.ui.deal.contract.DealListContract;

import dagger.internal.Factory;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

public final class DealListPresenter_Factory implements Factory<DealListPresenter> {
  private final Provider<DealListContract.View> rootViewProvider;

  private final Provider<DealListContract.Model> modelProvider;

  /**
   * Source of the presenter's per-date statistics cache, passed as its map argument.
   */
  private final Provider<Map<String, OrderStatistics>> mapProvider;

  /**
   * Source of the set of requested dates, passed as cuurentSet.
   */
  private final Provider<Set<String>> setProvider;

  public DealListPresenter_Factory(
      Provider<DealListContract.View> rootViewProvider,
      Provider<DealListContract.Model> modelProvider,
      Provider<Map<String, OrderStatistics>> mapProvider,
      Provider<Set<String>> setProvider) {
    this.rootViewProvider = rootViewProvider;
    this.modelProvider = modelProvider;
    this.mapProvider = mapProvider;
    this.setProvider = setProvider;
  }

  @Override
  public DealListPresenter get() {
    return new DealListPresenter(
        rootViewProvider.get(), modelProvider.get(), mapProvider.get(), setProvider.get());
  }

  public static Factory<DealListPresenter> create(
      Provider<DealListContract.View> rootViewProvider,
      Provider<DealListContract.Model> modelProvider,
      Provider<Map<String, OrderStatistics>> mapProvider,
      Provider<Set<String>> setProvider) {
    return new DealListPresenter_Factory(rootViewProvider, modelProvider, mapProvider, setProvider);
  }
}
