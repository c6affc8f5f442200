/*
 * Stateless helpers that read display metrics, resources, settings and package info. dip2px and
 * sp2px use the system Resources, so they work without a Context and do not see app-level
 * configuration changes. Both version helpers share one package lookup, which yields an empty name
 * or code 0 when the package is not found.
 */
package com.veldeza.commonlib.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.provider.Settings;

import java.text.DecimalFormat;

/**
 * Unit conversion with the device's display metrics, screen and app facts, number formats.
 */
public class DisplayUtil {

    public static int dip2px(float dpValue) {
        // Adding 0.5 before truncating rounds to the nearest pixel: 10dp at density 2.75 gives
        // 27.5 + 0.5 = 28 px.
        return (int) (dpValue * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int sp2px(float spValue) {
        return (int) (spValue * Resources.getSystem().getDisplayMetrics().scaledDensity + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // Reads the platform's status_bar_height dimension by name; 0 means that resource was not
        // found.
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    public static String getUniqueId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static String getVersionName(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null ? "" : info.versionName;
    }

    public static int getVersionCode(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null ? 0 : info.versionCode;
    }

    private static PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * Money with two decimals, e.g. 1234.5 gives "1234.50".
     */
    public static String formatPrice(double price) {
        // DecimalFormat rounds half-even by default, so 0.125 gives "0.12".
        return new DecimalFormat("0.00").format(price);
    }

    /**
     * A count with up to four decimals and no trailing zeros, e.g. 12.5000 gives "12.5".
     */
    public static String getFormatNum(Number num) {
        return new DecimalFormat("0.####").format(num);
    }
}
