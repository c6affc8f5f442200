/*
 * Keeps the last constructed instance in a static field so the static post method can reach it
 * from any thread. It also tracks live activities in a list guarded by its own lock, plus the
 * current activity. post hops to the main looper before handling; there only SHOW_MESSAGE with a
 * non-null obj shows a short toast, and other messages are ignored. killAll finishes every listed
 * activity, and appExit also ends the process.
 */
package com.veldeza.commonlib.manager;

import android.app.Activity;
import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.veldeza.commonlib.config.NeedLoginConfiguration;
import com.veldeza.commonlib.utils.ToastUitl;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * 管理所有存活的 Activity (由 ActivityLifecycle 加入和移除) 和前台 Activity
 */
@Singleton
public class AppManager {
    /**
     * Message.obj 为要提示的文字
     */
    public static final int SHOW_MESSAGE = 5001;

    private static AppManager sAppManager;

    private Application mApplication;
    private NeedLoginConfiguration mNeedLoginConfiguration;
    private final List<Activity> mActivityList = new LinkedList<>();
    private Activity mCurrentActivity;

    @Inject
    public AppManager(Application application, NeedLoginConfiguration needLoginConfiguration) {
        this.mApplication = application;
        this.mNeedLoginConfiguration = needLoginConfiguration;
        // Each construction overwrites the static reference, so getAppManager returns the newest
        // instance, or null before any has been built.
        sAppManager = this;
    }

    public static AppManager getAppManager() {
        return sAppManager;
    }

    /**
     * 在主线程处理消息
     */
    public static void post(Message message) {
        // A new Handler is made per call and the message is read later on the main thread, so its
        // fields should not change after posting; if no instance exists by then, the message is
        // dropped.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (sAppManager != null) {
                sAppManager.onReceive(message);
            }
        });
    }

    private void onReceive(Message message) {
        if (message.what == SHOW_MESSAGE && message.obj != null) {
            ToastUitl.showShort(message.obj.toString());
        }
    }

    public void setCurrentActivity(Activity currentActivity) {
        this.mCurrentActivity = currentActivity;
    }

    public Activity getCurrentActivity() {
        return mCurrentActivity;
    }

    public void addActivity(Activity activity) {
        synchronized (mActivityList) {
            // The contains check keeps an activity from being listed twice if its creation is
            // reported again.
            if (!mActivityList.contains(activity)) {
                mActivityList.add(activity);
            }
        }
    }

    public void removeActivity(Activity activity) {
        synchronized (mActivityList) {
            mActivityList.remove(activity);
        }
        if (mCurrentActivity == activity) {
            mCurrentActivity = null;
        }
    }

    public List<Activity> getActivityList() {
        synchronized (mActivityList) {
            // Returns a copy taken under the lock, so callers can iterate it while activities are
            // added or removed.
            return new ArrayList<>(mActivityList);
        }
    }

    /**
     * 关闭所有 Activity
     */
    public void killAll() {
        // Iterates the copy, so removing from the real list inside the loop is allowed.
        for (Activity activity : getActivityList()) {
            removeActivity(activity);
            activity.finish();
        }
    }

    /**
     * 关闭所有 Activity 并退出应用
     */
    public void appExit() {
        killAll();
        // Every activity has been finished and delisted by killAll before the process is killed.
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
    }
}
