// Stand-in for XBanner's ImageLoader: the app loads each advert into the banner's views.
package com.app.abby.xbanner;

import android.content.Context;
import android.widget.ImageView;
import android.widget.VideoView;

public interface ImageLoader {
    void loadImages(Context context, Ads ads, ImageView iv);

    void loadVideoViews(Context context, Ads ads, VideoView vv);
}
