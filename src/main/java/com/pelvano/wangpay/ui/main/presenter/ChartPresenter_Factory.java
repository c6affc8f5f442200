/*
 * Lets Dagger create ChartPresenter. On each get(), the two stored providers are asked for a view
 * and then a model, and a new presenter is built from them. The static create() just wraps the
 * constructor.
 */
package com.pelvano.wangpay.ui.main.presenter;

import com.pelvano.wangpay.ui.main.contract.ChartContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChartPresenter_Factory implements Factory<ChartPresenter> {
    private final Provider<ChartContract.View> rootViewProvider;
    private final Provider<ChartContract.Model> modelProvider;

    public ChartPresenter_Factory(Provider<ChartContract.View> rootViewProvider, Provider<ChartContract.Model> modelProvider) {
        this.rootViewProvider = rootViewProvider;
        this.modelProvider = modelProvider;
    }

    /**
     * A new ChartPresenter is built on every call, since this factory keeps no instance of its
     * own.
     */
    @Override
    public ChartPresenter get() {
        return new ChartPresenter(rootViewProvider.get(), modelProvider.get());
    }

    public static Factory<ChartPresenter> create(Provider<ChartContract.View> rootViewProvider, Provider<ChartContract.Model> modelProvider) {
        return new ChartPresenter_Factory(rootViewProvider, modelProvider);
    }
}
