package com.pelvano.wangpay.commonutils;

import android.content.Context;
import android.os.Build;

/**
 * Device facts: the maker's brand and the status bar height.
 */
public class SystemUtils {

    /**
     * The brand as the device reports it, e.g. "Xiaomi", "HUAWEI" or "HONOR".
     */
    public static String getSystemBrand() {
        return Build.BRAND;
    }

    /**
     * Height of the status bar in pixels, or 0 when the system declares none.
     */
    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
