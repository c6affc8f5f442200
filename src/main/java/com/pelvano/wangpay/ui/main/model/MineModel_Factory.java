/*
 * Lets Dagger create MineModel: get() asks the stored provider for an IRepositoryManager and
 * builds a fresh MineModel each time, caching nothing. The static create() is a shorthand for the
 * constructor.
 */
package com.pelvano.wangpay.ui.main.model;

import com.veldeza.commonlib.base.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MineModel_Factory implements Factory<MineModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public MineModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public MineModel get() {
        return new MineModel(repositoryManagerProvider.get());
    }

    public static Factory<MineModel> create(Provider<IRepositoryManager> repositoryManagerProvider) {
        return new MineModel_Factory(repositoryManagerProvider);
    }
}
