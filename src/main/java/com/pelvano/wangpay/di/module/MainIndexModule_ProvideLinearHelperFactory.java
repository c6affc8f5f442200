/*
 * Exposes MainIndexModule.provideLinearHelper() to Dagger as a Factory of LayoutHelper.
 */
package com.pelvano.wangpay.di.module;

import com.alibaba.android.vlayout.LayoutHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainIndexModule_ProvideLinearHelperFactory implements Factory<LayoutHelper> {
    private final MainIndexModule module;

    public MainIndexModule_ProvideLinearHelperFactory (MainIndexModule module) {
        this.module = module;
    }

    @Override
    public LayoutHelper get() {
        // The module is invoked afresh on every get(), with no caching here. A null helper throws
        // NullPointerException with this message instead of propagating.
        return Preconditions.checkNotNull(
                module.provideLinearHelper(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<LayoutHelper> create(MainIndexModule module) {
        return new MainIndexModule_ProvideLinearHelperFactory(module);
    }

    /** Proxies {@link MainIndexModule#provideLinearHelper()} */
    public static LayoutHelper proxyProvideLinearHelper(MainIndexModule instance) {
        // Calls the module directly and skips the null check.
        return instance.provideLinearHelper();
    }
}
