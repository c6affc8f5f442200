package com.pelvano.wangpay.config;

import android.text.TextUtils;

import com.pelvano.wangpay.BuildConfig;
import com.veldeza.commonlib.base.BaseApplication;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the logged-in user's id and session id, and the platform and app version, to every
 * request, as the app's own server pages receive them.
 */
public class WangPayInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        HttpUrl.Builder url = request.url().newBuilder();
        long userId = BaseApplication.getUserId_2();
        if (userId > 0) {
            url.addQueryParameter("userId", String.valueOf(userId));
        }
        String sessionId = BaseApplication.getSessionId();
        if (!TextUtils.isEmpty(sessionId)) {
            url.addQueryParameter("sessionId", sessionId);
        }
        url.addQueryParameter("pfDevice", "Android")
                .addQueryParameter("pfAppVersion", String.valueOf(BuildConfig.VERSION_CODE));
        return chain.proceed(request.newBuilder().url(url.build()).build());
    }
}
