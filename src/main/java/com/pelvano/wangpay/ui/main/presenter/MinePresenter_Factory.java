/*
 * Dagger factory that builds a MinePresenter from a view provider and a model provider. get() asks
 * each provider once and constructs a new presenter on every call, while create only wraps the two
 * providers.
 */
package com.pelvano.wangpay.ui.main.presenter;

import com.pelvano.wangpay.ui.main.contract.MineContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MinePresenter_Factory implements Factory<MinePresenter> {
    private final Provider<MineContract.View> rootViewProvider;
    private final Provider<MineContract.Model> modelProvider;

    public MinePresenter_Factory(Provider<MineContract.View> rootViewProvider, Provider<MineContract.Model> modelProvider) {
        this.rootViewProvider = rootViewProvider;
        this.modelProvider = modelProvider;
    }

    @Override
    public MinePresenter get() {
        return new MinePresenter(rootViewProvider.get(), modelProvider.get());
    }

    public static Factory<MinePresenter> create(Provider<MineContract.View> rootViewProvider, Provider<MineContract.Model> modelProvider) {
        return new MinePresenter_Factory(rootViewProvider, modelProvider);
    }
}
