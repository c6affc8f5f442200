/*
 * Shows short messages as Android Toasts built on the application context that BaseApplication
 * supplies, so callers pass no Context. showSnackbar uses the foreground activity from AppManager
 * when there is one and a toast otherwise. showToastWithImg inflates a custom layout, and show
 * only forwards to it.
 */
package com.veldeza.commonlib.utils;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.material.snackbar.Snackbar;
import com.veldeza.commonlib.R;
import com.veldeza.commonlib.base.BaseApplication;
import com.veldeza.commonlib.manager.AppManager;

/**
 * Toasts on the application context: plain short or long text, or a centred toast with an image
 * above the text.
 */
public class ToastUitl {

    private static Context context() {
        return BaseApplication.getAppContext();
    }

    public static void showShort(CharSequence message) {
        Toast.makeText(context(), message, Toast.LENGTH_SHORT).show();
    }

    public static void showShort(int strResId) {
        Toast.makeText(context(), strResId, Toast.LENGTH_SHORT).show();
    }

    public static void showLong(CharSequence message) {
        Toast.makeText(context(), message, Toast.LENGTH_LONG).show();
    }

    /**
     * A snackbar on the foreground activity, or a short toast when there is none.
     */
    public static void showSnackbar(String message) {
        AppManager appManager = AppManager.getAppManager();
        // A missing AppManager and a missing current activity both lead to the short-toast
        // fallback below.
        Activity activity = appManager == null ? null : appManager.getCurrentActivity();
        if (activity != null) {
            // android.R.id.content is the activity's root content frame, which gives the Snackbar
            // a view to attach to.
            Snackbar.make(activity.findViewById(android.R.id.content), message, Snackbar.LENGTH_SHORT).show();
        } else {
            showShort(message);
        }
    }

    public static void showToastWithImg(String message, int imageResource) {
        // Inflated with no parent, so the layout_* attributes on the layout's root are not
        // applied; the view is used only as the toast's custom view.
        View view = LayoutInflater.from(context()).inflate(R.layout.commonlib_toast_img, null);
        ((TextView) view.findViewById(R.id.tv_message)).setText(message);
        ((ImageView) view.findViewById(R.id.iv_image)).setImageResource(imageResource);
        Toast toast = new Toast(context());
        toast.setView(view);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
    }

    public static void show(String message, int imageResource) {
        showToastWithImg(message, imageResource);
    }
}
