/*
 * Read-only banner record: three package-private strings for image, link and title, reached only
 * through getters, with no setters.
 */
package com.pelvano.wangpay.bean;

/**
 * A rotating home-page banner ad.
 */
public class ADBannerItem {
    String smallImage;

    String outLink;

    String adTitle;

    public String getSmallImage() {
        return smallImage;
    }

    public String getOutLink() {
        return outLink;
    }

    public String getAdTitle() {
        return adTitle;
    }
}
