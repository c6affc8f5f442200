/*
 * Hook that lets a module add its own settings to a GsonBuilder.
 */
package com.veldeza.commonlib.config;

import com.google.gson.GsonBuilder;

/**
 * 扩展 Gson 的配置
 */
public interface GsonConfiguration {
    void configGson(GsonBuilder builder);
}
