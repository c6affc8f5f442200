/*
 * Hosts its own ViewPager. setPages copies the list and installs an adapter that builds every page
 * with a fresh holder from the creator. start posts mTurn on the main handler, and mTurn advances
 * one page and posts itself again until the view is detached. The slide length comes from a
 * Scroller placed into the pager by reflection, which reads mDuration on every slide.
 */
package com.pelvano.wangpay.widget.banner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.Scroller;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.pelvano.wangpay.widget.banner.holder.BannerHolderCreator;
import com.pelvano.wangpay.widget.banner.holder.BannerViewHolder;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * A banner carousel: pages made by a holder, turned every delayed time with a slide of the given
 * duration, wrapping from the last page to the first. A tap on a page reports its position.
 */
public class BannerView extends FrameLayout {
    private final ViewPager mViewPager;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * A copy of the caller's list; the adapter reads pages and counts only from here.
     */
    private final List<Object> mPages = new ArrayList<>();
    private BannerHolderCreator mCreator;
    private BannerPageClickListener mClickListener;
    /**
     * Milliseconds between turns; mDuration is the slide length in milliseconds.
     */
    private int mDelayedTime = 3000;
    private int mDuration = 800;

    private final Runnable mTurn = new Runnable() {
        @Override
        public void run() {
            // With no page or one page nothing moves, but the loop keeps running. The modulo wraps
            // the last page to the first: with 3 pages, item 2 goes to (2 + 1) % 3 = 0.
            if (mPages.size() > 1) {
                mViewPager.setCurrentItem((mViewPager.getCurrentItem() + 1) % mPages.size(), true);
            }
            // Reposts on every run, so the loop only ends through removeCallbacks.
            mHandler.postDelayed(this, mDelayedTime);
        }
    };

    public BannerView(Context context) {
        this(context, null);
    }

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mViewPager = new ViewPager(context);
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setScrollDuration();
    }

    public void setBannerPageClickListener(BannerPageClickListener listener) {
        mClickListener = listener;
    }

    public void setDelayedTime(int delayedTime) {
        mDelayedTime = delayedTime;
    }

    public void setDuration(int duration) {
        mDuration = duration;
    }

    public <T, VH extends BannerViewHolder<T>> void setPages(List<T> pages, BannerHolderCreator<VH> creator) {
        mPages.clear();
        if (pages != null) {
            mPages.addAll(pages);
        }
        mCreator = creator;
        // A new adapter is set so the pager rebuilds its pages from the new list and creator.
        mViewPager.setAdapter(new BannerPagerAdapter());
        // Set while a list binds this view, the pager's own layout request is dropped by that list.
        mViewPager.post(mViewPager::requestLayout);
    }

    public void start() {
        // Removing first keeps repeated start calls from running several loops that would turn
        // pages faster.
        mHandler.removeCallbacks(mTurn);
        mHandler.postDelayed(mTurn, mDelayedTime);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the loop; nothing restarts it on reattach, so start must be called again.
        mHandler.removeCallbacks(mTurn);
        super.onDetachedFromWindow();
    }

    /**
     * ViewPager has no API for its slide time, so its scroller is replaced with one that always
     * takes mDuration.
     */
    private void setScrollDuration() {
        try {
            // Looks up the pager's private scroller field by name; if the lookup fails, the
            // exception is caught and the pager keeps its own slide time.
            Field field = ViewPager.class.getDeclaredField("mScroller");
            field.setAccessible(true);
            field.set(mViewPager, new Scroller(getContext(), new DecelerateInterpolator()) {
                @Override
                public void startScroll(int startX, int startY, int dx, int dy, int duration) {
                    // Ignores the duration ViewPager asks for and uses the current mDuration.
                    super.startScroll(startX, startY, dx, dy, mDuration);
                }
            });
        } catch (ReflectiveOperationException e) {
            e.printStackTrace();
        }
    }

    public interface BannerPageClickListener {
        void onPageClick(View v, int position);
    }

    private class BannerPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return mPages.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        @SuppressWarnings("unchecked")
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Each instantiated page gets its own holder; holders are not reused. The cast is
            // unchecked because mPages holds plain Objects.
            BannerViewHolder<Object> holder = mCreator.createViewHolder();
            View page = holder.createView(container.getContext());
            holder.onBind(container.getContext(), position, mPages.get(position));
            // position is captured per page, so each page reports the index it was built for.
            page.setOnClickListener(v -> {
                if (mClickListener != null) {
                    mClickListener.onPageClick(v, position);
                }
            });
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // The object is the page view returned by instantiateItem, which is why
            // isViewFromObject compares identity.
            container.removeView((View) object);
        }
    }
}
