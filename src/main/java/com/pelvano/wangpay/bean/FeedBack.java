/*
 * Feedback entry passed to its detail screen through a Parcel. Six package-private fields are
 * exposed by getters. getImageSize derives the image count from the comma-joined images string.
 * writeToParcel and the protected Parcel constructor handle the fields in the same order, and
 * CREATOR routes unparcelling to that constructor.
 */
package com.pelvano.wangpay.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

/**
 * A feedback entry and its reply. Passed to the detail screen as a Parcelable.
 */
public class FeedBack implements Parcelable {
    String content;

    /**
     * replyState is a primitive int, so it defaults to 0 and is parcelled with writeInt/readInt.
     */
    int replyState;

    String replyContent;

    String createTime;

    String replyTime;

    /**
     * images holds image references joined by commas, as getImageSize assumes.
     */
    String images;

    public String getContent() {
        return content;
    }

    public int getReplyState() {
        return replyState;
    }

    public String getReplyContent() {
        return replyContent;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getReplyTime() {
        return replyTime;
    }

    public String getImages() {
        return images;
    }

    /**
     * Number of images in the comma-separated images field.
     */
    public int getImageSize() {
        // "a.jpg,b.jpg" gives 2, and both null and "" give 0 through TextUtils.isEmpty.
        // String.split drops trailing empty pieces but keeps leading ones, so "a.jpg," gives 1
        // while ",a.jpg" gives 2.
        return TextUtils.isEmpty(images) ? 0 : images.split(",").length;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The fields are written in declaration order. The five Strings use writeString, which
        // keeps null, and the int sits at the second position. The constructor below must read
        // them in exactly this sequence.
        dest.writeString(this.content);
        dest.writeInt(this.replyState);
        dest.writeString(this.replyContent);
        dest.writeString(this.createTime);
        dest.writeString(this.replyTime);
        dest.writeString(this.images);
    }

    public FeedBack() {
    }

    protected FeedBack(Parcel in) {
        this.content = in.readString();
        this.replyState = in.readInt();
        this.replyContent = in.readString();
        this.createTime = in.readString();
        this.replyTime = in.readString();
        this.images = in.readString();
    }

    /**
     * CREATOR is the static field the Parcelable contract looks up. newArray only allocates an
     * empty array.
     */
    public static final Parcelable.Creator<FeedBack> CREATOR = new Parcelable.Creator<FeedBack>() {
        @Override
        public FeedBack createFromParcel(Parcel source) {
            return new FeedBack(source);
        }

        @Override
        public FeedBack[] newArray(int size) {
            return new FeedBack[size];
        }
    };
}
