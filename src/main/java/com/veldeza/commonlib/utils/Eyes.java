package com.veldeza.commonlib.utils;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * Status bar colour and icon tone.
 */
public class Eyes {

    /**
     * Solid status bar of the colour, light icons.
     */
    public static void setStatusBarColor(Activity activity, int statusColor) {
        Window window = prepare(activity, statusColor);
        View decor = window.getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    /**
     * Solid status bar of a light colour, dark icons.
     */
    public static void setStatusBarLightMode(Activity activity, int color) {
        Window window = prepare(activity, color);
        View decor = window.getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    /**
     * As above; the content view fits under the status bar when fitSystemWindows is set.
     */
    public static void setStatusBarLightMode(Activity activity, int color, boolean fitSystemWindows) {
        setStatusBarLightMode(activity, color);
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (content != null && content.getChildCount() > 0) {
            content.getChildAt(0).setFitsSystemWindows(fitSystemWindows);
        }
    }

    private static Window prepare(Activity activity, int color) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
        return window;
    }
}
