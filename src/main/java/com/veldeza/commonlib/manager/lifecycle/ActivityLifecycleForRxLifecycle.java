/*
 * Relays activity lifecycle callbacks into RxLifecycle events. Each callback maps to one
 * ActivityEvent and pushes it into the activity's subject when that activity implements
 * ActivityLifecycleable. Other activities are ignored, and saving instance state produces no
 * event. Once registered with the Application, one instance serves every activity.
 */
package com.veldeza.commonlib.manager.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.trello.rxlifecycle2.android.ActivityEvent;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * 把 Activity 的生命周期事件发给实现了 {@link ActivityLifecycleable} 的 Activity
 */
@Singleton
public class ActivityLifecycleForRxLifecycle implements Application.ActivityLifecycleCallbacks {

    @Inject
    public ActivityLifecycleForRxLifecycle() {
    }

    private void emit(Activity activity, ActivityEvent event) {
        // The instanceof check lets the callback run for every activity while only lifecycle-aware
        // ones receive events.
        if (activity instanceof ActivityLifecycleable) {
            ((ActivityLifecycleable) activity).provideLifecycleSubject().onNext(event);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        emit(activity, ActivityEvent.CREATE);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        emit(activity, ActivityEvent.START);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        emit(activity, ActivityEvent.RESUME);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        emit(activity, ActivityEvent.PAUSE);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        emit(activity, ActivityEvent.STOP);
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        emit(activity, ActivityEvent.DESTROY);
    }
}
