/*
 * Dagger factory that builds a MainPresenter from a view provider and a model provider. get() asks
 * each provider once and constructs a new presenter on every call, while create only wraps the two
 * providers.
 */
package com.pelvano.wangpay.ui.main.presenter;

import com.pelvano.wangpay.ui.main.contract.MainContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainPresenter_Factory implements Factory<MainPresenter> {
    private final Provider<MainContract.View> rootViewProvider;
    private final Provider<MainContract.Model> modelProvider;

    public MainPresenter_Factory(Provider<MainContract.View> rootViewProvider, Provider<MainContract.Model> modelProvider) {
        this.rootViewProvider = rootViewProvider;
        this.modelProvider = modelProvider;
    }

    @Override
    public MainPresenter get() {
        return new MainPresenter(rootViewProvider.get(), modelProvider.get());
    }

    public static Factory<MainPresenter> create(Provider<MainContract.View> rootViewProvider, Provider<MainContract.Model> modelProvider) {
        return new MainPresenter_Factory(rootViewProvider, modelProvider);
    }
}
