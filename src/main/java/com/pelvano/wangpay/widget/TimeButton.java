/*
 * Keeps the countdown in time (milliseconds left), ticked by a Timer whose task posts each tick to
 * the main thread. The expected end, measured on the elapsedRealtime clock, is stored per view id
 * in a static map. This lets a new button with the same id pick up the remaining time in onCreate.
 * initTimer must run before t and tt are scheduled, because it creates both.
 */
package com.pelvano.wangpay.widget;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.SparseArray;

import androidx.appcompat.widget.AppCompatButton;

import java.util.Timer;
import java.util.TimerTask;

/**
 * SMS code button with a countdown. The caller starts it: initTimer(), show time, disable, then
 * t.schedule(tt, 0, 1000). Each tick shows the seconds left; at the end the button is enabled
 * again with the "before" text. A countdown still running when its screen is rebuilt is resumed
 * by onCreate.
 */
public class TimeButton extends AppCompatButton {
    /**
     * Static, so it outlives any one button; buttons sharing an id share one entry.
     */
    private static final SparseArray<Long> END_TIMES = new SparseArray<>();

    public long time;
    public String textafter = "秒后重新获取";
    private String textbefore = "点击获取验证码";
    private long length = 60 * 1000;
    public Timer t;
    public TimerTask tt;
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    public TimeButton(Context context) {
        super(context);
    }

    public TimeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void onCreate(Bundle savedInstanceState) {
        Long end = END_TIMES.get(getId());
        // A missing entry gives 0 ms left, so no countdown is resumed.
        long left = end == null ? 0 : end - SystemClock.elapsedRealtime();
        // Resumes only when at least a whole second remains: with the end 45,500 ms ahead, the
        // button shows 45 and stays disabled.
        if (left >= 1000) {
            initTimer();
            // initTimer has just reset time to the full length and stored a new end, so the saved
            // remainder and end are put back.
            time = left;
            END_TIMES.put(getId(), end);
            setText(time / 1000 + textafter);
            setEnabled(false);
            t.schedule(tt, 0, 1000);
        }
    }

    public void initTimer() {
        // Cancels any running timer so that two timers never count down the same field.
        clearTimer();
        time = length;
        END_TIMES.put(getId(), SystemClock.elapsedRealtime() + length);
        t = new Timer();
        tt = new TimerTask() {
            @Override
            public void run() {
                // TimerTask runs on the Timer's background thread, and view text must change on
                // the main thread.
                mHandler.post(TimeButton.this::tick);
            }
        };
    }

    private void tick() {
        // Each tick shows the current seconds and then takes 1000 off. From 60000 the button shows
        // 60 down to 1, and the 61st tick, at time 0, restores the button.
        if (time < 1000) {
            clearTimer();
            END_TIMES.remove(getId());
            setText(textbefore);
            setEnabled(true);
            return;
        }
        setText(time / 1000 + textafter);
        time -= 1000;
    }

    private void clearTimer() {
        if (t != null) {
            t.cancel();
            t = null;
        }
        tt = null;
    }

    public TimeButton setTextAfter(String textAfter) {
        this.textafter = textAfter;
        return this;
    }

    public TimeButton setTextBefore(String textBefore) {
        this.textbefore = textBefore;
        // While a countdown runs, the new text is only stored so it does not overwrite the
        // seconds.
        if (t == null) {
            setText(textBefore);
        }
        return this;
    }

    /**
     * A new length takes effect at the next initTimer.
     */
    public TimeButton setLenght(long length) {
        this.length = length;
        return this;
    }

    @Override
    protected void onDetachedFromWindow() {
        // Only the timer is stopped; the stored end stays so a rebuilt button can resume.
        clearTimer();
        super.onDetachedFromWindow();
    }
}
