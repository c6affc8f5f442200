/*
 * Hook that lets a module add its own settings to an OkHttpClient builder.
 */
package com.veldeza.commonlib.config;

import okhttp3.OkHttpClient;

/**
 * 扩展 OkHttpClient 的配置
 */
public interface OkhttpConfiguration {
    void configOkhttp(OkHttpClient.Builder builder);
}
