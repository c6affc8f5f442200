/*
 * Measures its children as a normal FrameLayout, then scales its own height by an expansion
 * fraction between 0 and 1. The expansion is animated, or set at once, and the view is GONE
 * whenever the fraction is 0. Each change cancels any running animation and restarts from the
 * current fraction, so reversing halfway moves back smoothly.
 */
package com.pelvano.wangpay.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A layout that shows or hides its content by animating its height. It starts collapsed.
 */
public class ExpandableLayout extends FrameLayout {
    private static final int DURATION = 300;

    private boolean mExpanded;
    /**
     * 0 means collapsed, 1 means fully open, and values in between come from the animator.
     */
    private float mExpansion;
    private ValueAnimator mAnimator;

    public ExpandableLayout(Context context) {
        this(context, null);
    }

    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // It starts collapsed, matching mExpansion's default of 0.
        setVisibility(GONE);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Example: with content 200px tall and an expansion of 0.25, the layout reports a height
        // of 50.
        setMeasuredDimension(getMeasuredWidth(), Math.round(getMeasuredHeight() * mExpansion));
    }

    public boolean isExpanded() {
        return mExpanded;
    }

    public void toggle() {
        setExpanded(!mExpanded, true);
    }

    public void expand(boolean animate) {
        setExpanded(true, animate);
    }

    public void collapse() {
        setExpanded(false, true);
    }

    public void collapse(boolean animate) {
        setExpanded(false, animate);
    }

    private void setExpanded(boolean expanded, boolean animate) {
        mExpanded = expanded;
        float target = expanded ? 1f : 0f;
        // Cancelling first keeps an older animator from pushing its values after the new target is
        // set.
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        // If the layout is already at the target, it skips the animator and just applies the
        // value.
        if (animate && mExpansion != target) {
            mAnimator = ValueAnimator.ofFloat(mExpansion, target).setDuration(DURATION);
            mAnimator.addUpdateListener(a -> setExpansion((float) a.getAnimatedValue()));
            mAnimator.start();
        } else {
            setExpansion(target);
        }
    }

    private void setExpansion(float expansion) {
        mExpansion = expansion;
        // At exactly 0 the view turns GONE so it takes no space; any other value makes it VISIBLE
        // again and measures it anew.
        setVisibility(expansion == 0f ? GONE : VISIBLE);
        requestLayout();
    }
}
