package com.veldeza.commonlib.config;

/**
 * 默认服务器地址 (以 "/" 结尾), 上传服务使用该地址
 */
public interface HostUrlConfiguration {
    String getHostUrl();
}
