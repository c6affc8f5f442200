/*
 * Holds photo selection and crop settings and carries them between components as a Parcelable; the
 * Builder fills one instance through chained setters. The defaults allow up to 9 images with no
 * cropping and an 800 by 800 output size. TakePhotoPopFragment reads the aspect fields when
 * scaling is on and the output size otherwise.
 */
package com.veldeza.commonlib.popwindow;

import android.os.Parcel;
import android.os.Parcelable;

public class TakePhotoConfig implements Parcelable {
    private boolean crop = false;
    /**
     * TakePhotoPopFragment uses this as the gallery pick limit, and any value of 1 or less there
     * results in a single-image pick.
     */
    private int MAX_SIZE = 9;// 相册允许最大选择图片数
    private int outputX = 800;
    private int outputY = 800;
    /**
     * Both aspect values stay 0 until set.
     */
    private int aspectX;
    private int aspectY;
    private boolean isScale = false;

    public TakePhotoConfig() {
    }

    public boolean isCrop() {
        return crop;
    }

    public void setCrop(boolean crop) {
        this.crop = crop;
    }

    public int getMAX_SIZE() {
        return MAX_SIZE;
    }

    public void setMAX_SIZE(int MAX_SIZE) {
        this.MAX_SIZE = MAX_SIZE;
    }

    public int getOutputX() {
        return outputX;
    }

    public void setOutputX(int outputX) {
        this.outputX = outputX;
    }

    public int getOutputY() {
        return outputY;
    }

    public void setOutputY(int outputY) {
        this.outputY = outputY;
    }

    public int getAspectX() {
        return aspectX;
    }

    public void setAspectX(int aspectX) {
        this.aspectX = aspectX;
    }

    public int getAspectY() {
        return aspectY;
    }

    public void setAspectY(int aspectY) {
        this.aspectY = aspectY;
    }

    public boolean isScale() {
        return isScale;
    }

    public void setScale(boolean scale) {
        isScale = scale;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The field order here must match the Parcel constructor exactly; booleans are written as
        // one byte, 1 for true and 0 for false.
        dest.writeByte(this.crop ? (byte) 1 : (byte) 0);
        dest.writeInt(this.MAX_SIZE);
        dest.writeInt(this.outputX);
        dest.writeInt(this.outputY);
        dest.writeInt(this.aspectX);
        dest.writeInt(this.aspectY);
        dest.writeByte(this.isScale ? (byte) 1 : (byte) 0);
    }

    protected TakePhotoConfig(Parcel in) {
        // Any nonzero byte reads back as true.
        this.crop = in.readByte() != 0;
        this.MAX_SIZE = in.readInt();
        this.outputX = in.readInt();
        this.outputY = in.readInt();
        this.aspectX = in.readInt();
        this.aspectY = in.readInt();
        this.isScale = in.readByte() != 0;
    }

    /**
     * Parcelable requires this; it rebuilds each instance through the Parcel constructor.
     */
    public static final Parcelable.Creator<TakePhotoConfig> CREATOR = new Parcelable.Creator<TakePhotoConfig>() {
        @Override
        public TakePhotoConfig createFromParcel(Parcel source) {
            return new TakePhotoConfig(source);
        }

        @Override
        public TakePhotoConfig[] newArray(int size) {
            return new TakePhotoConfig[size];
        }
    };

    public static class Builder{
        private TakePhotoConfig mTakePhotoConfig;

        public Builder() {
            mTakePhotoConfig = new TakePhotoConfig();
        }
        public Builder setMaxSize(int maxSize){
            mTakePhotoConfig.setMAX_SIZE(maxSize);
            return this;
        }
        public Builder setCrop(boolean isCrop){
            mTakePhotoConfig.setCrop(isCrop);
            return this;
        }
        public Builder setOutputX(int outputX) {
            mTakePhotoConfig.setOutputX(outputX);
            return this;
        }
        public Builder setOutputY(int outputY) {
            mTakePhotoConfig.setOutputY(outputY);
            return this;
        }
        public Builder setAspectY(int aspectY){
            mTakePhotoConfig.setAspectY(aspectY);
            return this;
        }
        public Builder setAspectX(int aspectX){
            mTakePhotoConfig.setAspectX(aspectX);
            return this;
        }
        public Builder setIsScale(boolean isScale){
            mTakePhotoConfig.setScale(isScale);
            return this;
        }
        /**
         * Returns the builder's single instance, so setters called on the builder after create
         * also change the config already returned, and a second create returns the same object.
         */
        public TakePhotoConfig create(){
            return mTakePhotoConfig;
        }
    }
}
