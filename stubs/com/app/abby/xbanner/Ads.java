// Stand-in for XBanner's Ads: one advert as the server sends it (read by Gson).
package com.app.abby.xbanner;

public class Ads {
    private String adId;
    private String adTitle;
    private String smallImage;
    private String outLink;

    public String getAdId() {
        return adId;
    }

    public String getAdTitle() {
        return adTitle;
    }

    public String getSmallImage() {
        return smallImage;
    }

    public String getOutLink() {
        return outLink;
    }
}
