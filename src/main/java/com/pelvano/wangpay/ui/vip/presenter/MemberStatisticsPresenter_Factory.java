/*
 * Dagger factory for MemberStatisticsPresenter. It holds one provider for each constructor
 * argument: the view, the model, the day-totals map, the requested-days set and the bill adapter.
 * Each get() pulls one value from every provider and builds a new presenter from them. Whether two
 * presenters share the same map, set or adapter depends on how those providers are bound, not on
 * this class.
 */
package com.pelvano.wangpay.ui.vip.presenter;

import com.pelvano.wangpay.bean.MemberDateStatistics;
import com.pelvano.wangpay.ui.vip.adapter.MemberOrderAdapter;
import com.pelvano.wangpay.ui.vip.contract.MemberStatisticsContract;

import dagger.internal.Factory;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

public final class MemberStatisticsPresenter_Factory implements Factory<MemberStatisticsPresenter> {
  private final Provider<MemberStatisticsContract.View> rootViewProvider;
  private final Provider<MemberStatisticsContract.Model> modelProvider;
  private final Provider<Map<String, MemberDateStatistics>> mapProvider;
  private final Provider<Set<String>> currentSetProvider;
  private final Provider<MemberOrderAdapter> adapterProvider;

  public MemberStatisticsPresenter_Factory(
      Provider<MemberStatisticsContract.View> rootViewProvider,
      Provider<MemberStatisticsContract.Model> modelProvider,
      Provider<Map<String, MemberDateStatistics>> mapProvider,
      Provider<Set<String>> currentSetProvider,
      Provider<MemberOrderAdapter> adapterProvider) {
    this.rootViewProvider = rootViewProvider;
    this.modelProvider = modelProvider;
    this.mapProvider = mapProvider;
    this.currentSetProvider = currentSetProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public MemberStatisticsPresenter get() {
    // Values are pulled in the constructor's order: view, model, map, set, adapter. The presenter
    // stores the map, set and adapter it receives and updates them in place.
    return new MemberStatisticsPresenter(rootViewProvider.get(), modelProvider.get(), mapProvider.get(),
        currentSetProvider.get(), adapterProvider.get());
  }

  public static Factory<MemberStatisticsPresenter> create(
      Provider<MemberStatisticsContract.View> rootViewProvider,
      Provider<MemberStatisticsContract.Model> modelProvider,
      Provider<Map<String, MemberDateStatistics>> mapProvider,
      Provider<Set<String>> currentSetProvider,
      Provider<MemberOrderAdapter> adapterProvider) {
    // Only wraps the providers; nothing is requested from them until get() is called.
    return new MemberStatisticsPresenter_Factory(rootViewProvider, modelProvider, mapProvider,
        currentSetProvider, adapterProvider);
  }
}
