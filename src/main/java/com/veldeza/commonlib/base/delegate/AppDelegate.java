/*
 * Runs the library's application startup on behalf of an Application. The constructor gathers
 * ConfigModules, either from manifest meta-data or from a given list, and lets each one add its
 * own AppLifecycles and activity callbacks. onCreate has each module fill one GlobalConfigModule
 * builder, builds the AppComponent and injects this object's fields. It then parks the modules in
 * the LRU cache, registers every activity callback and forwards onCreate. onTerminate unregisters
 * the callbacks in the same order, and attachBaseContext only forwards to the collected
 * AppLifecycles.
 */
package com.veldeza.commonlib.base.delegate;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.LruCache;

import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.di.component.DaggerAppComponent;
import com.veldeza.commonlib.di.module.ApiModule;
import com.veldeza.commonlib.di.module.AppModule;
import com.veldeza.commonlib.di.module.GlobalConfigModule;
import com.veldeza.commonlib.manager.ActivityLifecycle;
import com.veldeza.commonlib.manager.ConfigModule;
import com.veldeza.commonlib.manager.lifecycle.ActivityLifecycleForRxLifecycle;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 代理 Application 的生命周期: 读取 ConfigModule, 创建 AppComponent, 注册各个生命周期回调
 */
public class AppDelegate implements AppLifecycles {
    private static final String MODULE_VALUE = "ConfigModule";

    @Inject
    protected ActivityLifecycle mActivityLifecycle;
    @Inject
    protected ActivityLifecycleForRxLifecycle mActivityLifecycleForRxLifecycle;
    @Inject
    protected LruCache<String, Object> mLruCache;

    private AppComponent mAppComponent;
    private List<ConfigModule> mModules;
    /**
     * Filled by the modules in the constructor, so attachBaseContext can forward to them before
     * any component exists.
     */
    private List<AppLifecycles> mAppLifecycles = new ArrayList<>();
    private List<Application.ActivityLifecycleCallbacks> mActivityLifecycles = new ArrayList<>();

    /**
     * 使用 AndroidManifest 中声明的 ConfigModule
     */
    public AppDelegate(Context context) {
        this(context, parseManifest(context));
    }

    public AppDelegate(Context context, List<ConfigModule> modules) {
        this.mModules = modules;
        for (ConfigModule module : mModules) {
            module.injectAppLifecycle(context, mAppLifecycles);
            module.injectActivityLifecycle(context, mActivityLifecycles);
        }
    }

    private static List<ConfigModule> parseManifest(Context context) {
        List<ConfigModule> modules = new ArrayList<>();
        try {
            ApplicationInfo appInfo = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (appInfo.metaData != null) {
                for (String key : appInfo.metaData.keySet()) {
                    // An entry counts only when its value is the string ConfigModule. Its key is
                    // then loaded as a class, built with its no-argument constructor and cast, so
                    // it must name a ConfigModule.
                    if (MODULE_VALUE.equals(appInfo.metaData.get(key))) {
                        modules.add((ConfigModule) Class.forName(key).getDeclaredConstructor().newInstance());
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException | ReflectiveOperationException e) {
            // A missing package entry, or a class that can't be loaded or built, stops startup
            // instead of being skipped.
            throw new RuntimeException("Unable to load ConfigModule", e);
        }
        return modules;
    }

    @Override
    public void attachBaseContext(Context base) {
        for (AppLifecycles lifecycle : mAppLifecycles) {
            lifecycle.attachBaseContext(base);
        }
    }

    @Override
    public void onCreate(Application application) {
        GlobalConfigModule.Builder builder = GlobalConfigModule.builder();
        for (ConfigModule module : mModules) {
            // Every module writes into the same builder, in list order, before the builder is
            // built once.
            module.applyOptions(application, builder);
        }
        mAppComponent = DaggerAppComponent.builder()
                .appModule(new AppModule(application))
                .apiModule(new ApiModule())
                .globalConfigModule(builder.build())
                .build();
        // Injection must come first, because the next step uses the injected cache.
        mAppComponent.inject(this);
        // ActivityLifecycle 取出后向每个 FragmentActivity 注册 Fragment 生命周期回调
        mLruCache.put(ConfigModule.class.getName(), mModules);
        // onCreate can run only once per delegate, since a second call would find no modules.
        mModules = null;

        // The two injected callbacks are registered ahead of the ones the modules supply, and
        // module AppLifecycles get onCreate only after all registration is done.
        application.registerActivityLifecycleCallbacks(mActivityLifecycle);
        application.registerActivityLifecycleCallbacks(mActivityLifecycleForRxLifecycle);
        for (Application.ActivityLifecycleCallbacks lifecycle : mActivityLifecycles) {
            application.registerActivityLifecycleCallbacks(lifecycle);
        }
        for (AppLifecycles lifecycle : mAppLifecycles) {
            lifecycle.onCreate(application);
        }
    }

    @Override
    public void onTerminate(Application application) {
        application.unregisterActivityLifecycleCallbacks(mActivityLifecycle);
        application.unregisterActivityLifecycleCallbacks(mActivityLifecycleForRxLifecycle);
        for (Application.ActivityLifecycleCallbacks lifecycle : mActivityLifecycles) {
            application.unregisterActivityLifecycleCallbacks(lifecycle);
        }
        for (AppLifecycles lifecycle : mAppLifecycles) {
            lifecycle.onTerminate(application);
        }
    }

    public AppComponent getAppComponent() {
        // Null until onCreate has built it.
        return mAppComponent;
    }
}
