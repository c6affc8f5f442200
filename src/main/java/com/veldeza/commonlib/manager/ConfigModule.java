/*
 * An app implements this to configure the framework: one call fills the global options builder,
 * and the other three add callbacks to lists that the caller supplies.
 */
package com.veldeza.commonlib.manager;

import android.app.Application;
import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.veldeza.commonlib.base.delegate.AppLifecycles;
import com.veldeza.commonlib.di.module.GlobalConfigModule;

import java.util.List;

/**
 * 应用给框架的配置. 在 AndroidManifest 中以 meta-data 声明: name 为实现类的全名, value 为 "ConfigModule"
 */
public interface ConfigModule {

    /**
     * Options are written into the caller's builder rather than returned.
     */
    void applyOptions(Context context, GlobalConfigModule.Builder builder);

    void injectAppLifecycle(Context context, List<AppLifecycles> lifecycles);

    void injectActivityLifecycle(Context context, List<Application.ActivityLifecycleCallbacks> lifecycles);

    void injectFragmentLifecycle(Context context, List<FragmentManager.FragmentLifecycleCallbacks> lifecycles);
}
