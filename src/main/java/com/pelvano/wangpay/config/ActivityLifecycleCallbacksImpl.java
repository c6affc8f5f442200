/*
 * As lifecycle callbacks, gives each started activity whose layout has a tv_back view a click
 * handler that calls onBackPressed; every other callback does nothing.
 */
package com.pelvano.wangpay.config;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.View;

import com.pelvano.wangpay.R;

/**
 * Makes the back button of a screen's title bar go back, unless the screen set its own handler.
 */
public class ActivityLifecycleCallbacksImpl implements Application.ActivityLifecycleCallbacks {

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // The view is looked up on each start, and a layout without it is simply skipped. The
        // listener check keeps a screen's own handler and stops the handler being set again on
        // later starts.
        View back = activity.findViewById(R.id.tv_back);
        if (back != null && !back.hasOnClickListeners()) {
            back.setOnClickListener(v -> activity.onBackPressed());
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
