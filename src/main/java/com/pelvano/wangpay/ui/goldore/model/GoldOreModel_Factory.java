/*
 * Supplies GoldOreModel instances for Dagger. The factory keeps a provider of IRepositoryManager,
 * and each get() call asks that provider for a manager and builds a new model with it. create is a
 * static shorthand for the constructor.
 */
package com.pelvano.wangpay.ui.goldore.model;

import com.veldeza.commonlib.base.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoldOreModel_Factory implements Factory<GoldOreModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public GoldOreModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public GoldOreModel get() {
        return new GoldOreModel(repositoryManagerProvider.get());
    }

    public static Factory<GoldOreModel> create(
            Provider<IRepositoryManager> repositoryManagerProvider) {
        return new GoldOreModel_Factory(repositoryManagerProvider);
    }
}
