/*
 * Holds one sharing choice: an int res, a name, an int type, a selection flag and an optional
 * SHARE_MEDIA value from the Umeng social SDK. Each of the four constructors sets a different
 * subset, and the fields it skips keep Java defaults.
 */
package com.pelvano.wangpay.bean;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class ShareItem {

    private int res;
    private String name;
    private int type;
    private boolean isSelected;
    private SHARE_MEDIA share_media;

    public ShareItem(int res, String name) {
        this.res = res;
        this.name = name;
    }

    public ShareItem(int res, String name, int type) {
        this.res = res;
        this.name = name;
        this.type = type;
    }

    public ShareItem(int res, String name, int type, boolean isSelected) {
        this.res = res;
        this.name = name;
        this.type = type;
        this.isSelected = isSelected;
    }

    /**
     * This is the only constructor that sets share_media. It leaves type at 0 and isSelected
     * false, while the other three leave share_media null, so callers of getShare_media must
     * handle null.
     */
    public ShareItem(int res, String name, SHARE_MEDIA share_media) {
        this.res = res;
        this.name = name;
        this.share_media = share_media;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getRes() {
        return res;
    }

    public void setRes(int res) {
        this.res = res;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public SHARE_MEDIA getShare_media() {
        return share_media;
    }

    public void setShare_media(SHARE_MEDIA share_media) {
        this.share_media = share_media;
    }

    public boolean isSelected() {
        return isSelected;
    }

    /**
     * The setter is named setSelected to pair with the getter isSelected, the usual boolean bean
     * naming.
     */
    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
