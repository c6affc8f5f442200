/*
 * Application lifecycle steps a delegate forwards: base context attachment, creation and
 * termination.
 */
package com.veldeza.commonlib.base.delegate;

import android.app.Application;
import android.content.Context;

/**
 * Application 的生命周期
 */
public interface AppLifecycles {

    void attachBaseContext(Context base);

    void onCreate(Application application);

    void onTerminate(Application application);
}
