/*
 * Lets Dagger create GatheringPresenter. get() asks the view provider and then the model provider
 * for instances and constructs a new presenter from them on every call. The static create() is a
 * shorthand for the constructor.
 */
package com.pelvano.wangpay.ui.main.presenter;

import com.pelvano.wangpay.ui.main.contract.GatheringContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GatheringPresenter_Factory implements Factory<GatheringPresenter> {
    private final Provider<GatheringContract.View> rootViewProvider;
    private final Provider<GatheringContract.Model> modelProvider;

    public GatheringPresenter_Factory(Provider<GatheringContract.View> rootViewProvider, Provider<GatheringContract.Model> modelProvider) {
        this.rootViewProvider = rootViewProvider;
        this.modelProvider = modelProvider;
    }

    /**
     * Two get() calls always yield two distinct presenters, though whether they share a view or
     * model depends on what the providers return.
     */
    @Override
    public GatheringPresenter get() {
        return new GatheringPresenter(rootViewProvider.get(), modelProvider.get());
    }

    public static Factory<GatheringPresenter> create(Provider<GatheringContract.View> rootViewProvider, Provider<GatheringContract.Model> modelProvider) {
        return new GatheringPresenter_Factory(rootViewProvider, modelProvider);
    }
}
