/*
 * Builds GoldOrePresenter instances for Dagger from two providers, one for the View and one for
 * the Model. Each get() call asks both providers again, View first, and passes the results to a
 * new presenter. create only wraps the constructor so callers need not call it directly.
 */
package com.pelvano.wangpay.ui.goldore.presenter;

import com.pelvano.wangpay.ui.goldore.contract.GoldOreContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoldOrePresenter_Factory implements Factory<GoldOrePresenter> {
    private final Provider<GoldOreContract.View> rootViewProvider;
    private final Provider<GoldOreContract.Model> modelProvider;

    public GoldOrePresenter_Factory(Provider<GoldOreContract.View> rootViewProvider,
                                    Provider<GoldOreContract.Model> modelProvider) {
        this.rootViewProvider = rootViewProvider;
        this.modelProvider = modelProvider;
    }

    @Override
    public GoldOrePresenter get() {
        return new GoldOrePresenter(rootViewProvider.get(), modelProvider.get());
    }

    public static Factory<GoldOrePresenter> create(
            Provider<GoldOreContract.View> rootViewProvider,
            Provider<GoldOreContract.Model> modelProvider) {
        return new GoldOrePresenter_Factory(rootViewProvider, modelProvider);
    }
}
