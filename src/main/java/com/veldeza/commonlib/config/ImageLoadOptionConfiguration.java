/*
 * Supplies the Glide RequestOptions that image loads share.
 */
package com.veldeza.commonlib.config;

import com.bumptech.glide.request.RequestOptions;

/**
 * 统一的图片加载样式
 */
public interface ImageLoadOptionConfiguration {
    RequestOptions options();
}
