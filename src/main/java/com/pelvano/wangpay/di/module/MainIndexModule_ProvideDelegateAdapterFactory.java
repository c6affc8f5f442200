/*
 * Turns MainIndexModule.provideDelegateAdapter(VirtualLayoutManager) into a Dagger Factory. The
 * layout manager comes from a second provider, so the adapter is built around whatever manager the
 * graph binds.
 */
package com.pelvano.wangpay.di.module;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainIndexModule_ProvideDelegateAdapterFactory implements Factory<DelegateAdapter> {
    private final MainIndexModule module;

    /**
     * Looked up in get(), not in the constructor, so creating this factory does not create a
     * layout manager.
     */
    private final Provider<VirtualLayoutManager> managerProvider;

    public MainIndexModule_ProvideDelegateAdapterFactory (
            MainIndexModule module, Provider<VirtualLayoutManager>managerProvider) {
        this.module = module;
        this.managerProvider = managerProvider;
    }

    @Override
    public DelegateAdapter get() {
        // The manager provider and the module are both called again on each get(). A null
        // DelegateAdapter raises NullPointerException with this message.
        return Preconditions.checkNotNull(
                module.provideDelegateAdapter(this.managerProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<DelegateAdapter> create (MainIndexModule module,Provider<VirtualLayoutManager> manageProvider) {
        // Takes the same arguments as the constructor and forwards them unchanged.
        return new MainIndexModule_ProvideDelegateAdapterFactory(module,manageProvider);
    }

    /** Proxies {@link MainIndexModule#provideDelegateAdapter(VirtualLayoutManager)} */
    public static DelegateAdapter proxyProvideDelegateAdapter(MainIndexModule instance,VirtualLayoutManager manager) {
        // Skips both the manager provider and the null check, and the caller must pass the manager
        // itself.
        return instance.provideDelegateAdapter(manager);
    }
}
