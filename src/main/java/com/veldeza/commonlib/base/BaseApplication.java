/*
 * Keeps the application instance in a static field so the static helpers can reach it, and
 * forwards attach, create and terminate to an AppDelegate. The static accessors return null until
 * onCreate has run, so the session getters must not be called before then. Shared values live in
 * one map that every caller sees, and the session getters use it as a cache in front of the stored
 * preferences.
 */
package com.veldeza.commonlib.base;

import android.app.Application;
import android.content.Context;

import com.veldeza.commonlib.base.delegate.AppDelegate;
import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.utils.DataHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * Application 基类. 由 AppDelegate 创建 AppComponent; 保存全局共用数据, 登录会话 (userId、sessionId)
 * 在内存中没有时从登录时保存的 SharedPreferences 读回
 */
public class BaseApplication extends Application {
    private static BaseApplication sApp;

    /**
     * 子类可在 attachBaseContext 之前给出自己的 AppDelegate, 否则使用 AndroidManifest 中声明的 ConfigModule
     */
    protected AppDelegate mAppDelegate;
    private final Map<String, Object> mCommonData = new HashMap<>();

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // The delegate must exist before onCreate and onTerminate, which use it without a null
        // check.
        if (mAppDelegate == null) {
            mAppDelegate = new AppDelegate(base);
        }
        mAppDelegate.attachBaseContext(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before the delegate's onCreate, so code it triggers can already reach getApp.
        sApp = this;
        mAppDelegate.onCreate(this);
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        mAppDelegate.onTerminate(this);
    }

    public static BaseApplication getApp() {
        return sApp;
    }

    public static Context getAppContext() {
        return sApp;
    }

    public AppComponent getAppComponent() {
        return mAppDelegate.getAppComponent();
    }

    /**
     * Synchronized on the application, so the map can be shared across threads. Keys are global,
     * so saving a key again overwrites its earlier value.
     */
    public synchronized void saveCommonData(String key, Object value) {
        mCommonData.put(key, value);
    }

    public synchronized Object getCommonData(String key) {
        return mCommonData.get(key);
    }

    public static long getUserId_2() {
        Object userId = sApp.getCommonData("userId");
        if (userId == null) {
            userId = DataHelper.getLongSF(sApp, "userId");
            sApp.saveCommonData("userId", userId);
        }
        // The cast accepts any Number, so a value cached as an Integer or a Long both work.
        return ((Number) userId).longValue();
    }

    public static String getSessionId() {
        Object sessionId = sApp.getCommonData("sessionId");
        if (sessionId == null) {
            sessionId = DataHelper.getStringSF(sApp, "sessionId");
            sApp.saveCommonData("sessionId", sessionId);
        }
        // The cast assumes that whatever is cached under this key, whether saved by a caller or
        // read from preferences, is a String.
        return (String) sessionId;
    }
}
