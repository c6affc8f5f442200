/*
 * Shows an auto-scrolling image banner as a single vlayout section and reports which banner entry
 * was tapped. The entries live in adBannerItemList, which setAdBannerItemList fills by copying and
 * then rebinding. Each bind sizes the banner, wires the page click to that list, hands the list to
 * the banner with a holder factory, and starts rotation. BannerViewPagerHolder builds one page
 * view and loads that entry's small image into it.
 */
package com.pelvano.wangpay.ui.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.ADBannerItem;
import com.pelvano.wangpay.widget.banner.BannerView;
import com.pelvano.wangpay.widget.banner.holder.BannerHolderCreator;
import com.pelvano.wangpay.widget.banner.holder.BannerViewHolder;
import com.veldeza.commonlib.base.BaseDelegateAdapter;
import com.veldeza.commonlib.utils.DisplayUtil;

import java.util.ArrayList;
import java.util.List;

public class BannerAdapter extends BaseDelegateAdapter<String> {

    /**
     * Adapter-owned copy of the banner entries; the page click looks up entries here by page
     * position, so it must match the pages given to the banner.
     */
    List<ADBannerItem> adBannerItemList = new ArrayList<>();
    BannerClickListener mBannerClickListener;

    public BannerAdapter(List<String> list, Context context, BannerClickListener bannerClickListener) {
        super(context, R.layout.item_main_index_banner, new SingleLayoutHelper(), list);
        mBannerClickListener = bannerClickListener;
    }

    public void setBannerClickListener(BannerClickListener bannerClickListener) {
        mBannerClickListener = bannerClickListener;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BaseViewHolder holder = new BaseViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_main_index_banner, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        com.pelvano.wangpay.widget.banner.BannerView banner = (BannerView) holder.getView(R.id.banner_viewPager);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) banner.getLayoutParams();
        // The height follows the screen width at a 1:3.4 ratio; for example, a 1080-pixel-wide
        // screen gives 1080 / 3.4 = 317.6, which is truncated to 317.
        params.height = (int) (DisplayUtil.getScreenWidth(mContext) / 3.4f);
        banner.setLayoutParams(params);
        banner.setBannerPageClickListener(new BannerView.BannerPageClickListener() {
            @Override
            public void onPageClick(View v, int position) {
                if (mBannerClickListener != null) {
                    // The page position indexes adBannerItemList, which is the same list passed to
                    // setPages below.
                    mBannerClickListener.onClick(adBannerItemList.get(position));
                }
            }
        });
        banner.setPages(adBannerItemList, new BannerHolderCreator<BannerViewPagerHolder>() {
            @Override
            public BannerViewPagerHolder createViewHolder() {
                return new BannerViewPagerHolder();
            }
        });
        banner.setDelayedTime(6000);
        banner.setDuration(2000);
        // The timing is set before start so that rotation begins with these values; every rebind
        // repeats this whole setup, including sizing and listener wiring.
        banner.start();

    }

    public interface BannerClickListener {
        void onClick(ADBannerItem adBannerItem);
    }

    /**
     * 使用viewpager实现轮播
     */
    public static final class BannerViewPagerHolder implements BannerViewHolder<ADBannerItem> {
        /**
         * Set by createView and read by onBind, so createView must run first for each holder, and
         * one holder instance serves one page view.
         */
        private ImageView mImageView;

        @Override
        public View createView(Context context) {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            LinearLayout linearLayout = new LinearLayout(context);
            linearLayout.setOrientation(LinearLayout.VERTICAL);
            linearLayout.setLayoutParams(layoutParams);
            mImageView = new ImageView(context);
            mImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // The image fills the page with 12dp padding on every side and is center-cropped
            // inside that area.
            mImageView.setPadding(DisplayUtil.dip2px(12), DisplayUtil.dip2px(12), DisplayUtil.dip2px(12), DisplayUtil.dip2px(12));
            mImageView.setLayoutParams(layoutParams);
            linearLayout.addView(mImageView);
            return linearLayout;
        }

        @Override
        public void onBind(Context context, int position, ADBannerItem data) {
            Glide.with(context)
                    .load(data.getSmallImage()).into(mImageView);
        }
    }

    public void setAdBannerItemList(List<ADBannerItem> adBannerItems) {
        // Clearing before adding replaces the entries rather than appending to them, and
        // notifyDataSetChanged rebinds so the banner receives the new pages.
        adBannerItemList.clear();
        adBannerItemList.addAll(adBannerItems);
        notifyDataSetChanged();
    }
}
