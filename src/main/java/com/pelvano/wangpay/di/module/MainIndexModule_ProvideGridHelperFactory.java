/*
 * Exposes MainIndexModule.provideGridHelper() to Dagger as a Factory of LayoutHelper.
 */
package com.pelvano.wangpay.di.module;

import com.alibaba.android.vlayout.LayoutHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainIndexModule_ProvideGridHelperFactory implements Factory<LayoutHelper> {
    private final MainIndexModule module;

    public MainIndexModule_ProvideGridHelperFactory (MainIndexModule module) {
        this.module = module;
    }


    @Override
    public LayoutHelper get() {
        // Each get() calls the module once more and returns its helper. A null result triggers
        // NullPointerException with this message, so consumers never receive a missing helper.
        return Preconditions.checkNotNull(
                module.provideGridHelper(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<LayoutHelper> create(MainIndexModule module) {
        return new MainIndexModule_ProvideGridHelperFactory(module);
    }

    /** Proxies {@link MainIndexModule#provideGridHelper()} */
    public static LayoutHelper proxyProvideGridHelper(MainIndexModule instance) {
        // Direct module call, with no null check.
        return instance.provideGridHelper();
    }
}
