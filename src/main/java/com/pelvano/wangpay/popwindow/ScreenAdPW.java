/*
 * Shows a full-screen splash-ad popup with an auto-playing banner of adsList, loading each page's
 * small image through Glide. Tapping a page records its ad id in the "adIds" preference, opens the
 * ad's link in WebActivity and dismisses the popup. The close icon only dismisses.
 */
package com.pelvano.wangpay.popwindow;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.VideoView;

import com.app.abby.xbanner.Ads;
import com.app.abby.xbanner.ImageLoader;
import com.app.abby.xbanner.XBanner;
import com.bumptech.glide.Glide;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.application.WangApplication;
import com.pelvano.wangpay.widget.DisplayUtils;
import com.veldeza.commonlib.utils.PreferenceUtil;
import com.veldeza.commonlib.ui.web.WebActivity;

import java.util.List;

/**
 * 开屏广告
 */
public class ScreenAdPW extends BasePopupWindow {

    @SuppressLint("ClickableViewAccessibility")
    public ScreenAdPW(Activity mContext, View v, List<Ads> adsList) {
        super(mContext);
        View contentView = View.inflate(mContext, R.layout.pw_screen_ad, null);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setBackgroundDrawable(new BitmapDrawable());
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.setContentView(contentView);
        this.showAtLocation(v, Gravity.CENTER, 0, 0);
        backgroundAlpha(0.4f);

        ImageView ivClose = contentView.findViewById(R.id.iv_close);

        XBanner xBanner = contentView.findViewById(R.id.xBanner);
        ViewGroup.LayoutParams params = xBanner.getLayoutParams();
        // The banner is screen width W minus 60dp wide and 1.3 times that tall; e.g. W = 1080 with
        // 60dp = 180px gives 900 × 1170.
        params.width = WangApplication.W - DisplayUtils.dip2px(mContext, 60f);
        params.height = (int) (params.width * 1.3f);
        xBanner.setLayoutParams(params);
        // Every setting in this chain has to come before start(), which ends it.
        xBanner.setImageScaleType(ImageView.ScaleType.FIT_XY)
                .setAds(adsList)
                .setImageLoader(new ImageLoader() {
                    @Override
                    public void loadImages(Context context, Ads ads, ImageView iv) {
                        Glide.with(context).load(ads.getSmallImage()).into(iv);
                    }

                    // Video views get nothing loaded; only image pages show content.
                    @Override
                    public void loadVideoViews(Context context, Ads ads, VideoView vv) {

                    }
                })
                .setBannerPageListener(new XBanner.BannerPageListener() {
                    @Override
                    public void onBannerClick(int position) {
                        String adIds = PreferenceUtil.readStringValue(mContext, "adIds");
                        // Builds a comma-separated id list: from "" a click on ad 12 stores "12",
                        // and a later click on ad 34 stores "12,34". Repeated clicks append the
                        // same id again.
                        if (adIds.isEmpty()) {
                            adIds = adIds + adsList.get(position).getAdId();
                        } else {
                            adIds = adIds + "," + adsList.get(position).getAdId();
                        }
                        PreferenceUtil.saveStringValue(mContext, "adIds", adIds);

                        // position indexes adsList directly, so the banner's pages must match the
                        // list order.
                        WebActivity.startAction(mContext, adsList.get(position).getOutLink(), adsList.get(position).getAdTitle());
                        dismiss();
                    }

                    @Override
                    public void onBannerDragging(int position) {

                    }

                    @Override
                    public void onBannerIdle(int position) {

                    }
                })
                .setBannerTypes(1)
                .setIndicatorGravity(0)
                .setDelay(3000)
                .setUpIndicators(R.drawable.banner_circle_pressed, R.drawable.banner_circle_unpressed)
                .setUpIndicatorSize(20, 20)
                .isAutoPlay(true)
                .start();


        // Closing through the icon records no ad id and opens no page.
        ivClose.setOnClickListener(v1 -> dismiss());

    }


}
