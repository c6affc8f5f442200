/*
 * Places a row of circular coin labels across a given area. Each coin bobs up and down on an
 * endless animator. Tapping a coin cancels its animator, reports it to the listener, then fades it
 * upward and removes it. mAnimators holds every animator still running, so clearAnimation, which
 * setModelList calls first, can stop them all.
 */
package com.pelvano.wangpay.widget;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.pelvano.wangpay.bean.GoldCoin;
import com.veldeza.commonlib.utils.DisplayUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Gold coins waiting to be collected, floating gently inside an area. Tapping one reports it to
 * the listener and removes it.
 */
public class GoldFlake extends FrameLayout {
    private static final int COIN_SIZE_DP = 44;

    private OnWaterItemListener mOnWaterItemListener;
    /**
     * Floating animators of the coins still shown; an entry is removed when its coin is tapped.
     */
    private final List<Animator> mAnimators = new ArrayList<>();
    private final Random mRandom = new Random();

    public GoldFlake(Context context) {
        this(context, null);
    }

    public GoldFlake(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnWaterItemListener(OnWaterItemListener onWaterItemListener) {
        mOnWaterItemListener = onWaterItemListener;
    }

    /**
     * Lays the coins out side by side across width, each at a random height within height.
     */
    public void setModelList(List<GoldCoin> coins, int width, int height) {
        // A new list replaces the old coins and stops their animators. A null or empty list leaves
        // the area empty.
        clearAnimation();
        removeAllViews();
        if (coins == null || coins.isEmpty()) {
            return;
        }
        int size = DisplayUtil.dip2px(COIN_SIZE_DP);
        // Example: width 600, three coins and a 132px coin give a step of 200 and margins 34, 234
        // and 434. When the width is too small, the step stays at one coin width and the row runs
        // past the width.
        int step = Math.max(width / coins.size(), size);
        for (int i = 0; i < coins.size(); i++) {
            GoldCoin coin = coins.get(i);
            TextView view = new TextView(getContext());
            GradientDrawable bg = new GradientDrawable();
            bg.setShape(GradientDrawable.OVAL);
            bg.setColor(Color.parseColor("#F5B82E"));
            view.setBackground(bg);
            view.setGravity(Gravity.CENTER);
            view.setTextColor(Color.WHITE);
            view.setTextSize(11);
            view.setText(coin.getTranGoldCoin() == null ? "" : DisplayUtil.getFormatNum(coin.getTranGoldCoin()));
            LayoutParams lp = new LayoutParams(size, size);
            lp.leftMargin = i * step + Math.max(step - size, 0) / 2;
            // Any height from 0 to height − size, both ends included. If the area is shorter than
            // a coin, the coin sits at the top.
            lp.topMargin = mRandom.nextInt(Math.max(height - size, 0) + 1);
            addView(view, lp);
            // Each coin bobs by a sixth of its size. The duration of 1200–1799ms is random, so the
            // coins drift out of step.
            ObjectAnimator floating = ObjectAnimator.ofFloat(view, "translationY", 0, size / 6f);
            floating.setDuration(1200 + mRandom.nextInt(600));
            floating.setRepeatCount(ValueAnimator.INFINITE);
            floating.setRepeatMode(ValueAnimator.REVERSE);
            floating.start();
            mAnimators.add(floating);
            view.setOnClickListener(v -> {
                // The listener is removed straight away, so a second tap during the exit animation
                // cannot report the same coin twice.
                v.setOnClickListener(null);
                floating.cancel();
                mAnimators.remove(floating);
                if (mOnWaterItemListener != null) {
                    mOnWaterItemListener.onItemClick(coin);
                }
                // The view stays in the layout until the 300ms fade and rise end, and only then is
                // it removed.
                v.animate().alpha(0f).translationYBy(-size).setDuration(300)
                        .withEndAction(() -> removeView(v)).start();
            });
        }
    }

    /**
     * Also stops the floating of every coin.
     */
    @Override
    public void clearAnimation() {
        // Goes beyond the View behaviour by cancelling every coin animator and forgetting them.
        super.clearAnimation();
        for (Animator animator : mAnimators) {
            animator.cancel();
        }
        mAnimators.clear();
    }

    public interface OnWaterItemListener {
        void onItemClick(GoldCoin goldCoin);
    }
}
