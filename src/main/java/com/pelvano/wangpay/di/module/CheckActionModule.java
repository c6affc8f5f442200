/*
 * Binds Context, once per service scope, to the application context that BaseApplication exposes.
 */
package com.pelvano.wangpay.di.module;

import android.content.Context;

import com.veldeza.commonlib.base.BaseApplication;
import com.veldeza.commonlib.di.scope.ServiceScope;

import dagger.Provides;

@dagger.Module
public class CheckActionModule {

    @ServiceScope
    @Provides
    Context provideContext() {
        return BaseApplication.getAppContext();
    }
}
