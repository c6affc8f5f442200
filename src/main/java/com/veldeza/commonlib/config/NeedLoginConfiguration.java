/*
 * Callback given a Context so it can start a login screen.
 */
package com.veldeza.commonlib.config;

import android.content.Context;

/**
 * 请求需要登录时打开登录页面
 */
public interface NeedLoginConfiguration {
    void startLogin(Context context);
}
