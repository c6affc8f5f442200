/*
 * Glide target that shows a loaded bitmap, then sets the view's height so the image keeps its
 * aspect ratio at the view's current width.
 */
package com.pelvano.wangpay.commonutils;

import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.request.target.ImageViewTarget;

/**
 * 根据图片大小缩放图片
 * 需要配合glide提供Bitmap
 *
 */
public class ScaleTransform extends ImageViewTarget<Bitmap> {


    private ImageView target;

    public ScaleTransform(ImageView target) {
        super(target);
        this.target = target;
    }

    @Override
    protected void setResource(Bitmap resource) {
        view.setImageBitmap(resource);
        int width = resource.getWidth();
        int height = resource.getHeight();
        double percentage = 0.1;
        // The two 0.1 factors cancel, leaving viewWidth / imageWidth. A 1080-wide view and a
        // 540x300 image give 2.0 and a height of 600. A view not yet laid out has width 0, giving
        // height 0.
        float actualPercentage = (float) (target.getWidth() * percentage) / (float) (width * percentage);
        ViewGroup.LayoutParams slp = target.getLayoutParams();
        slp.height = (int) (height * actualPercentage);
        target.setLayoutParams(slp);
    }
}
