/*
 * Glide bitmap transformation whose radius is converted from dp to px once, at construction.
 * equals, hashCode and the disk cache key all depend only on that px radius, so Glide treats
 * instances with the same radius as one transformation and shares their cached results.
 */
package com.veldeza.commonlib.utils;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

/**
 * Rounds the corners of a Glide image by a radius given in dp.
 */
public class GlideRoundTransform extends BitmapTransformation {
    private static final String ID = "com.veldeza.commonlib.utils.GlideRoundTransform";
    private final int mRadius;

    public GlideRoundTransform(int dp) {
        mRadius = DisplayUtil.dip2px(dp);
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        return TransformationUtils.roundedCorners(pool, toTransform, mRadius);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GlideRoundTransform && ((GlideRoundTransform) o).mRadius == mRadius;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() + mRadius;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID.getBytes());
        // Four big-endian radius bytes follow the class id, so each radius produces its own cache
        // key.
        messageDigest.update(ByteBuffer.allocate(4).putInt(mRadius).array());
    }
}
