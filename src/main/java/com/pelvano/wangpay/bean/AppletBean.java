package com.pelvano.wangpay.bean;

/**
 * A home-page applet entry: title, icon and the page it opens.
 */
public class AppletBean {
    String title;

    String image;

    String url;

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getUrl() {
        return url;
    }
}
