// Stand-in for XBanner: a paging banner that shows its ads through the ImageLoader, plays them in
// turn, marks the current page with indicator dots and reports clicks and drags.
package com.app.abby.xbanner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

public class XBanner extends FrameLayout {
    /** Banner type with a row of dot indicators. */
    private static final int CIRCLE_INDICATOR = 1;
    private static final int INDICATOR_CENTER = 0, INDICATOR_START = 1, INDICATOR_END = 2;

    public interface BannerPageListener {
        void onBannerClick(int position);

        void onBannerDragging(int position);

        void onBannerIdle(int position);
    }

    private final ViewPager mPager;
    private final LinearLayout mIndicators;
    private List<Ads> mAds = new ArrayList<>();
    private ImageLoader mImageLoader;
    private BannerPageListener mListener;
    private ImageView.ScaleType mScaleType = ImageView.ScaleType.CENTER_CROP;
    private int mType = CIRCLE_INDICATOR;
    private int mIndicatorGravity = INDICATOR_CENTER;
    private int mDelay = 3000;
    private int mSelectedRes, mUnselectedRes;
    private int mIndicatorWidth = ViewGroup.LayoutParams.WRAP_CONTENT, mIndicatorHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
    private boolean mAutoPlay;
    private final Runnable mNext = new Runnable() {
        @Override
        public void run() {
            if (mAds.size() > 1) {
                mPager.setCurrentItem((mPager.getCurrentItem() + 1) % mAds.size(), true);
            }
            postDelayed(this, mDelay);
        }
    };

    public XBanner(Context context) {
        this(context, null);
    }

    public XBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPager = new ViewPager(context);
        addView(mPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mIndicators = new LinearLayout(context);
        addView(mIndicators, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        mPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateIndicators();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                    removeCallbacks(mNext);
                    if (mListener != null) {
                        mListener.onBannerDragging(mPager.getCurrentItem());
                    }
                } else if (state == ViewPager.SCROLL_STATE_IDLE) {
                    if (mListener != null) {
                        mListener.onBannerIdle(mPager.getCurrentItem());
                    }
                    schedule();
                }
            }
        });
    }

    public XBanner setImageScaleType(ImageView.ScaleType scaleType) {
        mScaleType = scaleType;
        return this;
    }

    public XBanner setAds(List<Ads> ads) {
        mAds = ads;
        return this;
    }

    public XBanner setImageLoader(ImageLoader imageLoader) {
        mImageLoader = imageLoader;
        return this;
    }

    public XBanner setBannerPageListener(BannerPageListener listener) {
        mListener = listener;
        return this;
    }

    /** 1: dot indicators under the ads; other types show none. */
    public XBanner setBannerTypes(int type) {
        mType = type;
        return this;
    }

    /** 0: centre, 1: start, 2: end. */
    public XBanner setIndicatorGravity(int gravity) {
        mIndicatorGravity = gravity;
        return this;
    }

    public XBanner setDelay(int delay) {
        mDelay = delay;
        return this;
    }

    public XBanner setUpIndicators(int selectedRes, int unselectedRes) {
        mSelectedRes = selectedRes;
        mUnselectedRes = unselectedRes;
        return this;
    }

    /** Size of each indicator dot, in px. */
    public XBanner setUpIndicatorSize(int width, int height) {
        mIndicatorWidth = width;
        mIndicatorHeight = height;
        return this;
    }

    public XBanner isAutoPlay(boolean autoPlay) {
        mAutoPlay = autoPlay;
        return this;
    }

    public void start() {
        mPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return mAds.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // Every ad becomes an ImageView through loadImages; loadVideoViews is never called
                // in this stub, while the real XBanner can also show video ads.
                ImageView iv = new ImageView(getContext());
                iv.setScaleType(mScaleType);
                if (mImageLoader != null) {
                    mImageLoader.loadImages(getContext(), mAds.get(position), iv);
                }
                iv.setOnClickListener(v -> {
                    if (mListener != null) {
                        mListener.onBannerClick(position);
                    }
                });
                container.addView(iv);
                return iv;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        mIndicators.removeAllViews();
        mIndicators.setGravity(mIndicatorGravity == INDICATOR_START ? Gravity.START
                : mIndicatorGravity == INDICATOR_END ? Gravity.END : Gravity.CENTER_HORIZONTAL);
        // Only the dot-indicator type draws anything here; other banner types show no indicator at
        // all, unlike the real XBanner, which has further indicator styles.
        if (mType == CIRCLE_INDICATOR && mAds.size() > 1) {
            int gap = (int) (4 * getResources().getDisplayMetrics().density);
            for (int i = 0; i < mAds.size(); i++) {
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(mIndicatorWidth, mIndicatorHeight);
                lp.setMargins(gap, gap * 2, gap, gap * 2);
                mIndicators.addView(new ImageView(getContext()), lp);
            }
        }
        updateIndicators();
        schedule();
    }

    private void updateIndicators() {
        for (int i = 0; i < mIndicators.getChildCount(); i++) {
            ((ImageView) mIndicators.getChildAt(i)).setImageResource(i == mPager.getCurrentItem() ? mSelectedRes : mUnselectedRes);
        }
    }

    private void schedule() {
        removeCallbacks(mNext);
        if (mAutoPlay && mAds.size() > 1) {
            postDelayed(mNext, mDelay);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mNext);
        super.onDetachedFromWindow();
    }
}
