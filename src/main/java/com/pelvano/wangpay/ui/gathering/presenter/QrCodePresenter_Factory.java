/*
 * Builds a new QrCodePresenter on each get() from the view and model providers; unlike
 * PolyPresenter_Factory there is no channel-type provider, because QrCodePresenter takes the
 * channel type per call.
 */
package com.pelvano.wangpay.ui.gathering.presenter;

import com.pelvano.wangpay.ui.gathering.contract.QrCodeContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QrCodePresenter_Factory implements Factory<QrCodePresenter> {
    private final Provider<QrCodeContract.View> rootViewProvider;
    private final Provider<QrCodeContract.Model> modelProvider;

    public QrCodePresenter_Factory(
            Provider<QrCodeContract.View> rootViewProvider,
            Provider<QrCodeContract.Model> modelProvider) {
        this.rootViewProvider = rootViewProvider;
        this.modelProvider = modelProvider;
    }

    @Override
    public QrCodePresenter get() {
        // Both providers are read on every get(), so this factory never reuses a presenter
        // instance.
        return new QrCodePresenter(rootViewProvider.get(), modelProvider.get());
    }

    public static Factory<QrCodePresenter> create(
            Provider<QrCodeContract.View> rootViewProvider,
            Provider<QrCodeContract.Model> modelProvider) {
        return new QrCodePresenter_Factory(rootViewProvider, modelProvider);
    }
}
