package com.pelvano.wangpay.zxing.utils;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * Finishes the scanning activity after five minutes without a read, so the camera is not left on.
 */
public class InactivityTimer {

    private static final long INACTIVITY_DELAY_MS = 5 * 60 * 1000L;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable finishTask;

    public InactivityTimer(Activity activity) {
        finishTask = activity::finish;
        onActivity();
    }

    /**
     * Restarts the countdown.
     */
    public synchronized void onActivity() {
        handler.removeCallbacks(finishTask);
        handler.postDelayed(finishTask, INACTIVITY_DELAY_MS);
    }

    public synchronized void onPause() {
        handler.removeCallbacks(finishTask);
    }

    public synchronized void onResume() {
        onActivity();
    }

    public synchronized void shutdown() {
        handler.removeCallbacks(finishTask);
    }
}
