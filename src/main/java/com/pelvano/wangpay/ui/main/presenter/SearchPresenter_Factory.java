/*
 * Dagger factory that builds a SearchPresenter from four providers: view, model, the
 * day-statistics map and the requested-day set.
 */
package com.pelvano.wangpay.ui.main.presenter;

import com.pelvano.wangpay.bean.OrderStatistics;
import com.pelvano.wangpay.ui.main.contract.SearchContract;

import dagger.internal.Factory;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

public final class SearchPresenter_Factory implements Factory<SearchPresenter> {
    private final Provider<SearchContract.View> rootViewProvider;
    private final Provider<SearchContract.Model> modelProvider;
    private final Provider<Map<String, OrderStatistics>> mapProvider;
    private final Provider<Set<String>> cuurentSetProvider;

    public SearchPresenter_Factory(Provider<SearchContract.View> rootViewProvider, Provider<SearchContract.Model> modelProvider, Provider<Map<String, OrderStatistics>> mapProvider, Provider<Set<String>> cuurentSetProvider) {
        this.rootViewProvider = rootViewProvider;
        this.modelProvider = modelProvider;
        this.mapProvider = mapProvider;
        this.cuurentSetProvider = cuurentSetProvider;
    }

    @Override
    public SearchPresenter get() {
        // Each call asks every provider once and builds a new presenter; whether presenters share
        // the map and set depends on how those providers are bound.
        return new SearchPresenter(rootViewProvider.get(), modelProvider.get(), mapProvider.get(), cuurentSetProvider.get());
    }

    /**
     * Static entry point that wraps the four providers without calling any of them.
     */
    public static Factory<SearchPresenter> create(Provider<SearchContract.View> rootViewProvider, Provider<SearchContract.Model> modelProvider, Provider<Map<String, OrderStatistics>> mapProvider, Provider<Set<String>> cuurentSetProvider) {
        return new SearchPresenter_Factory(rootViewProvider, modelProvider, mapProvider, cuurentSetProvider);
    }
}
