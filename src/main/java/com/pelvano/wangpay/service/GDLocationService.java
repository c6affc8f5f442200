package com.pelvano.wangpay.service;

import android.content.Context;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

/**
 * Wraps one AMap location client. Listeners get every AMapLocation AMap reports, failures
 * included (see AMapLocation.getErrorCode). After onDestroy the client is gone and the other
 * calls do nothing.
 */
public class GDLocationService {
    private AMapLocationClient client;

    public GDLocationService(Context context) {
        client = new AMapLocationClient(context.getApplicationContext());
    }

    /**
     * High accuracy, with address, a fix every 2 s, network timeout 30 s.
     */
    public static AMapLocationClientOption getDefaultOption() {
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        option.setGpsFirst(false);
        option.setHttpTimeOut(30000);
        option.setInterval(2000);
        option.setNeedAddress(true);
        option.setOnceLocation(false);
        option.setLocationCacheEnable(true);
        return option;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        if (client != null) {
            client.setLocationOption(option);
        }
    }

    public void registerListener(AMapLocationListener listener) {
        if (client != null) {
            client.setLocationListener(listener);
        }
    }

    public void unregisterListener(AMapLocationListener listener) {
        if (client != null) {
            client.unRegisterLocationListener(listener);
        }
    }

    public void start() {
        if (client != null && !client.isStarted()) {
            client.startLocation();
        }
    }

    public void stop() {
        if (client != null && client.isStarted()) {
            client.stopLocation();
        }
    }

    public boolean isStart() {
        return client != null && client.isStarted();
    }

    /**
     * Stops locating and releases the client.
     */
    public void onDestroy() {
        if (client != null) {
            client.onDestroy();
            client = null;
        }
    }
}
