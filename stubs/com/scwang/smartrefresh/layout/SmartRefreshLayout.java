// Stand-in for SmartRefreshLayout: holds its content; pulling the content down past the header
// calls onRefresh, pulling it up at the bottom calls onLoadMore; finishRefresh/finishLoadMore
// move it back.
package com.scwang.smartrefresh.layout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

/**
 * Pulls move the content by half the finger distance with no upper limit, where the library
 * applies a resisting curve, and the header and footer are plain text views added only in
 * onFinishInflate.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private static final int IDLE = 0, REFRESHING = 1, LOADING = 2;

    private final Header mHeader;
    private final TextView mFooter;
    private final int mHeaderHeight;
    private final int mTouchSlop;
    private SimpleMultiPurposeListener mListener;
    private boolean mEnableLoadMore = true;
    private boolean mNoMoreData;
    private int mState = IDLE;
    private int mOffset;
    private float mDownY;
    private int mDragDirection;
    private ValueAnimator mAnimator;

    static class Header extends TextView implements RefreshHeader {
        Header(Context context) {
            super(context);
        }

        @Override
        public View getView() {
            return this;
        }
    }

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mHeaderHeight = (int) (60 * getResources().getDisplayMetrics().density);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mHeader = new Header(context);
        mFooter = new TextView(context);
        for (TextView v : new TextView[]{mHeader, mFooter}) {
            v.setGravity(Gravity.CENTER);
            v.setTextColor(0xFF666666);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        addView(mHeader, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mHeaderHeight, Gravity.TOP));
        addView(mFooter, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mHeaderHeight, Gravity.BOTTOM));
        moveTo(0, false);
    }

    public RefreshLayout setOnMultiPurposeListener(SimpleMultiPurposeListener listener) {
        mListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        mEnableLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout finishRefresh(boolean success) {
        if (mState == REFRESHING) {
            if (success) {
                mNoMoreData = false;
            }
            mHeader.setText(success ? "刷新完成" : "刷新失败");
            mState = IDLE;
            animateTo(0);
        }
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        return finishLoadMore(0, true, false);
    }

    @Override
    public RefreshLayout finishLoadMore(int delayed, boolean success, boolean noMoreData) {
        // Unlike the library, whose footer shows a no-more-data message, here success is ignored
        // and noMoreData only stops later upward drags from starting.
        postDelayed(() -> {
            mNoMoreData = noMoreData;
            if (mState == LOADING) {
                mState = IDLE;
                animateTo(0);
            }
        }, delayed);
        return this;
    }

    private boolean canScroll(View view, int direction) {
        if (view.canScrollVertically(direction)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                if (child.getVisibility() == VISIBLE && canScroll(child, direction)) {
                    return true;
                }
            }
        }
        return false;
    }

    private boolean contentCanScroll(int direction) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != mHeader && child != mFooter && canScroll(child, direction)) {
                return true;
            }
        }
        return false;
    }

    /** Starts a drag when the finger has moved past the slop in a direction the content can't scroll. */
    private boolean startDrag(float y) {
        float dy = y - mDownY;
        if (mState != IDLE) {
            return false;
        }
        if (dy > mTouchSlop && !contentCanScroll(-1)) {
            mDragDirection = 1;
        } else if (dy < -mTouchSlop && mEnableLoadMore && !mNoMoreData && !contentCanScroll(1)) {
            mDragDirection = -1;
        } else {
            return false;
        }
        mDownY = y;
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        return true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownY = ev.getY();
            mDragDirection = 0;
            return false;
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && mDragDirection == 0) {
            return startDrag(ev.getY());
        }
        return mDragDirection != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mDragDirection = 0;
                return mState == IDLE;
            case MotionEvent.ACTION_MOVE:
                if (mDragDirection == 0 && !startDrag(ev.getY())) {
                    return true;
                }
                int offset = (int) ((ev.getY() - mDownY) / 2);
                offset = mDragDirection > 0 ? Math.max(offset, 0) : Math.min(offset, 0);
                moveTo(offset, true);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                release();
                return true;
            default:
                return true;
        }
    }

    private void release() {
        int direction = mDragDirection;
        mDragDirection = 0;
        if (direction > 0 && mOffset >= mHeaderHeight) {
            mState = REFRESHING;
            mHeader.setText("正在刷新...");
            animateTo(mHeaderHeight);
            if (mListener != null) {
                mListener.onRefresh(this);
            }
        } else if (direction < 0 && mOffset <= -mHeaderHeight) {
            mState = LOADING;
            mFooter.setText("正在加载...");
            animateTo(-mHeaderHeight);
            if (mListener != null) {
                mListener.onLoadMore(this);
            }
        } else if (direction != 0) {
            animateTo(0);
        }
    }

    private void animateTo(int target) {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        mAnimator = ValueAnimator.ofInt(mOffset, target);
        mAnimator.setDuration(250);
        mAnimator.addUpdateListener(a -> moveTo((Integer) a.getAnimatedValue(), false));
        mAnimator.start();
    }

    private void moveTo(int offset, boolean pulling) {
        int old = mOffset;
        mOffset = offset;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != mHeader && child != mFooter) {
                child.setTranslationY(offset);
            }
        }
        mHeader.setTranslationY(Math.max(offset, 0) - mHeaderHeight);
        mFooter.setTranslationY(Math.min(offset, 0) + mHeaderHeight);
        if (mState == IDLE && pulling) {
            mHeader.setText(offset >= mHeaderHeight ? "释放立即刷新" : "下拉刷新");
            mFooter.setText(-offset >= mHeaderHeight ? "释放立即加载" : "上拉加载更多");
        }
        if (mListener != null && (offset > 0 || old > 0)) {
            float percent = 1f * offset / mHeaderHeight;
            if (pulling) {
                mListener.onHeaderPulling(mHeader, percent, offset, mHeaderHeight, mHeaderHeight);
            } else {
                mListener.onHeaderReleasing(mHeader, percent, offset, mHeaderHeight, mHeaderHeight);
            }
        }
    }
}
