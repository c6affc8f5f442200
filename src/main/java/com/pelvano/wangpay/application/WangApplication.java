/*
 * Application startup: after the base class's own setup it caches the screen width, points Realm's
 * default configuration at one database file and then starts the HMS agent.
 */
package com.pelvano.wangpay.application;

import com.huawei.android.hms.agent.HMSAgent;
import com.pelvano.wangpay.bean.PayChannel;
import com.veldeza.commonlib.base.BaseApplication;

import io.realm.Realm;
import io.realm.RealmConfiguration;

/**
 * 应用入口: 公共库的 AppDelegate 按 AndroidManifest 中的 ConfigModule (config.GlobalConfig) 建立;
 * 这里再初始化 Realm (ShopStore、TranOrderStatus) 和华为推送 SDK
 */
public class WangApplication extends BaseApplication {

    //当前支付通道
    public static PayChannel mPayChannel;
    //屏幕宽度
    public static int W;

    @Override
    public void onCreate() {
        super.onCreate();
        // The width is read once here, in pixels, so anything reading W sees the value from
        // process start.
        W = getResources().getDisplayMetrics().widthPixels;

        // Realm.init must run before setDefaultConfiguration or any Realm instance is opened.
        Realm.init(this);
        // If the stored schema no longer matches the models, the file is deleted and recreated, so
        // local data is lost instead of a migration error being raised.
        Realm.setDefaultConfiguration(new RealmConfiguration.Builder()
                .name("wangpay.realm")
                .schemaVersion(1)
                .deleteRealmIfMigrationNeeded()
                .build());

        HMSAgent.init(this);
    }
}
