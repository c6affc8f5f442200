/*
 * Wraps Glide request building. Every method starts from Glide.with(context), so each load follows
 * that context's lifecycle. The sized variants rewrite the url and then delegate to the plain
 * loader, and the rounded and circular variants attach a placeholder.
 */
package com.veldeza.commonlib.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;

/**
 * Image loading through Glide. The sized variants ask the image server for a size by replacing
 * the "YM0000" token in the url.
 */
public class GlideUtils {

    public static void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    public static void loadImage(Context context, String url, RequestOptions options, ImageView imageView) {
        Glide.with(context).load(url).apply(options).into(imageView);
    }

    public static void loadImage240(Context context, String url, ImageView imageView) {
        // Only the token is swapped, e.g. a url ending "YM0000.jpg" ends "240X240.jpg" instead;
        // urls without the token load unchanged, and null passes through.
        loadImage(context, url == null ? null : url.replace("YM0000", "240X240"), imageView);
    }

    public static void loadImage430(Context context, String url, ImageView imageView) {
        loadImage(context, url == null ? null : url.replace("YM0000", "430X430"), imageView);
    }

    /**
     * Rounded corners of radius dp; the placeholder shows while loading and on error.
     */
    public static void loadRoundImage(Context context, String url, ImageView imageView, int radius, int placeholder) {
        // CenterCrop runs before the rounding, so the corners are cut on the image after it has
        // been cropped to the view's size.
        Glide.with(context).load(url)
                .apply(new RequestOptions().transform(new MultiTransformation<>(new CenterCrop(), new GlideRoundTransform(radius)))
                        .placeholder(placeholder).error(placeholder))
                .into(imageView);
    }

    public static void loadCircleImage(Context context, String url, ImageView imageView, int placeholder) {
        Glide.with(context).load(url)
                .apply(RequestOptions.circleCropTransform().placeholder(placeholder).error(placeholder))
                .into(imageView);
    }
}
