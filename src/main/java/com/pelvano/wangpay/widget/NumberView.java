package com.pelvano.wangpay.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.math.BigDecimal;
import java.text.DecimalFormat;

/**
 * A number that counts from one value to another over a given time.
 */
public class NumberView extends AppCompatTextView {
    private ValueAnimator mAnimator;

    public NumberView(Context context) {
        super(context);
    }

    public NumberView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Money with two decimals.
     */
    public void start(float from, float to, long duration) {
        animate(from, to, duration, new DecimalFormat("0.00"));
    }

    /**
     * Formatted with a DecimalFormat pattern, e.g. "##,###". A null start counts from 0.
     */
    public void start(BigDecimal from, BigDecimal to, long duration, String pattern) {
        animate(from == null ? 0 : from.doubleValue(), to == null ? 0 : to.doubleValue(), duration, new DecimalFormat(pattern));
    }

    private void animate(double from, double to, long duration, DecimalFormat format) {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        mAnimator = ValueAnimator.ofFloat(0f, 1f).setDuration(duration);
        mAnimator.addUpdateListener(a -> setText(format.format(from + (to - from) * a.getAnimatedFraction())));
        mAnimator.start();
    }
}
