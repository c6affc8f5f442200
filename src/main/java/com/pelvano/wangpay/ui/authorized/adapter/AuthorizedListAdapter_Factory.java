/*
 * Dagger factory: each get() builds a new AuthorizedListAdapter from whatever list the held
 * Provider returns, and the static create() wraps a given provider in this factory.
 */
package com.pelvano.wangpay.ui.authorized.adapter;

import com.pelvano.wangpay.bean.OrderInfo;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

public final class AuthorizedListAdapter_Factory implements Factory<AuthorizedListAdapter> {
    private final Provider<List<OrderInfo>> dataProvider;

    public AuthorizedListAdapter_Factory(Provider<List<OrderInfo>> dataProvider) {
        this.dataProvider = dataProvider;
    }

    @Override
    public AuthorizedListAdapter get() {
        return new AuthorizedListAdapter(dataProvider.get());
    }

    public static Factory<AuthorizedListAdapter> create(Provider<List<OrderInfo>> dataProvider) {
        return new AuthorizedListAdapter_Factory(dataProvider);
    }
}
