package com.veldeza.commonlib.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.veldeza.commonlib.R;
import com.veldeza.commonlib.base.BaseApplication;
import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.manager.AppManager;

/**
 * Shortcuts to the application's component and activity manager, and small view helpers.
 */
public class ArmsUtils {

    public static AppComponent obtainAppComponentFromContext(Context context) {
        return ((BaseApplication) context.getApplicationContext()).getAppComponent();
    }

    /**
     * Finishes every open activity.
     */
    public static void killAll() {
        AppManager.getAppManager().killAll();
    }

    /**
     * Finishes every activity and ends the process.
     */
    public static void exitApp() {
        AppManager.getAppManager().appExit();
    }

    /**
     * The app's version code as text, sent to the server as pfAppVersion.
     */
    public static String getVersionCode() {
        return String.valueOf(DisplayUtil.getVersionCode(BaseApplication.getAppContext()));
    }

    /**
     * Opens the url in a browser.
     */
    public static void sendUrl(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Shows the value's text, or defaultText when the value is null.
     */
    public static void setText(TextView textView, Object value, String defaultText) {
        textView.setText(value == null ? defaultText : String.valueOf(value));
    }

    public static void configSwipeRefreshViewDefaultColor(SwipeRefreshLayout refreshLayout) {
        refreshLayout.setColorSchemeResources(R.color.blue_108ee9);
    }
}
