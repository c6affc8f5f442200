/*
 * Provides the UserInfo returned by MainIndexModule.provideUserInfo() through a Dagger Factory.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.bean.UserInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainIndexModule_ProvideUserInfoFactory implements Factory<UserInfo> {
    private final MainIndexModule module;

    public MainIndexModule_ProvideUserInfoFactory(MainIndexModule module) {
        this.module = module;
    }

    @Override
    public UserInfo get() {
        // Each get() asks the module again without caching. A null UserInfo throws
        // NullPointerException with this message.
        return Preconditions.checkNotNull(
                module.provideUserInfo(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<UserInfo> create(MainIndexModule module) {
        return new MainIndexModule_ProvideUserInfoFactory(module);
    }

    /** Proxies {@link MainIndexModule#provideUserInfo()} */
    public static UserInfo proxyProvideUserInfo(MainIndexModule instance) {
        // Direct module call, so a null UserInfo passes through unchecked.
        return instance.provideUserInfo();
    }
}
