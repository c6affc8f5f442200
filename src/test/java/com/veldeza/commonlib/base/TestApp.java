/*
 * Test Application that hands the common library's setup a single inline ConfigModule before the
 * base class attaches. Tests get a fixed host URL and can observe requests to log in. Only the
 * global options are set; the three inject methods add no lifecycles.
 */
package com.veldeza.commonlib.base;

import android.app.Application;
import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.veldeza.commonlib.base.delegate.AppDelegate;
import com.veldeza.commonlib.base.delegate.AppLifecycles;
import com.veldeza.commonlib.di.module.GlobalConfigModule;
import com.veldeza.commonlib.manager.ConfigModule;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Test application: the common library set up with a given ConfigModule that records login requests.
 */
public class TestApp extends BaseApplication {
    /**
     * Returned by the host URL configuration on every call.
     */
    public static final String HOST = "http://host.test/";
    /**
     * The need-login configuration adds each Context it is given to this list. The list is static
     * and nothing here empties it, so tests that count entries must clear it first.
     */
    public static final List<Context> LOGIN_REQUESTS = new ArrayList<>();

    @Override
    protected void attachBaseContext(Context base) {
        // The delegate is built from this module and assigned before the base attach runs.
        mAppDelegate = new AppDelegate(base, Collections.singletonList(new ConfigModule() {
            @Override
            public void applyOptions(Context context, GlobalConfigModule.Builder builder) {
                // The need-login entry is LOGIN_REQUESTS::add, so each login request records the
                // context it came with.
                builder.setHostUrlConfiguration(() -> HOST)
                        .setNeedLoginConfiguration(LOGIN_REQUESTS::add);
            }

            @Override
            public void injectAppLifecycle(Context context, List<AppLifecycles> lifecycles) {
            }

            @Override
            public void injectActivityLifecycle(Context context, List<Application.ActivityLifecycleCallbacks> lifecycles) {
            }

            @Override
            public void injectFragmentLifecycle(Context context, List<FragmentManager.FragmentLifecycleCallbacks> lifecycles) {
            }
        }));
        super.attachBaseContext(base);
    }
}
