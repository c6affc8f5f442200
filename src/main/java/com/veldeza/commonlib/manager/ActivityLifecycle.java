/*
 * Receives the application's activity callbacks and keeps AppManager's list and current activity
 * in step. A created activity is added, a resumed one is marked current, a stopped one clears
 * current only if it is still current, and a destroyed one is removed. Fragment callbacks are
 * gathered once, on the first FragmentActivity created, by taking the ConfigModule list out of the
 * shared cache and letting each module add to it. The same callback objects are then registered on
 * every later FragmentActivity.
 */
package com.veldeza.commonlib.manager;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.LruCache;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * 把每个 Activity 登记到 AppManager, 并给每个 FragmentActivity 注册 ConfigModule 提供的 Fragment 生命周期回调
 */
@Singleton
public class ActivityLifecycle implements Application.ActivityLifecycleCallbacks {
    private AppManager mAppManager;
    private Application mApplication;
    private LruCache<String, Object> mExtras;
    private List<FragmentManager.FragmentLifecycleCallbacks> mFragmentLifecycles;

    @Inject
    public ActivityLifecycle(AppManager appManager, Application application, LruCache<String, Object> extras) {
        this.mAppManager = appManager;
        this.mApplication = application;
        this.mExtras = extras;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        mAppManager.addActivity(activity);
        if (activity instanceof FragmentActivity) {
            FragmentManager fragmentManager = ((FragmentActivity) activity).getSupportFragmentManager();
            for (FragmentManager.FragmentLifecycleCallbacks callbacks : getFragmentLifecycles()) {
                // The true flag registers the callbacks recursively, so fragments nested inside
                // fragments report too.
                fragmentManager.registerFragmentLifecycleCallbacks(callbacks, true);
            }
        }
    }

    @SuppressWarnings("unchecked")
    private List<FragmentManager.FragmentLifecycleCallbacks> getFragmentLifecycles() {
        // Built lazily because the ConfigModule list must already be in the cache when the first
        // FragmentActivity is created; if it is not there, the result is an empty list.
        if (mFragmentLifecycles == null) {
            mFragmentLifecycles = new ArrayList<>();
            // remove rather than get: the list is taken once and dropped from the cache, and since
            // mFragmentLifecycles is then non-null, this branch never runs again.
            List<ConfigModule> modules = (List<ConfigModule>) mExtras.remove(ConfigModule.class.getName());
            if (modules != null) {
                for (ConfigModule module : modules) {
                    module.injectFragmentLifecycle(mApplication, mFragmentLifecycles);
                }
            }
        }
        return mFragmentLifecycles;
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        mAppManager.setCurrentActivity(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // The identity check stops a late stop of an older activity, arriving after the next one
        // has resumed, from clearing the new current activity.
        if (mAppManager.getCurrentActivity() == activity) {
            mAppManager.setCurrentActivity(null);
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        mAppManager.removeActivity(activity);
    }
}
