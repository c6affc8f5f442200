/*
 * Checks whether the app may post notifications. If it may not, it shows a dialog that can open
 * this app's page in the system settings. The caller's next step is handed over as an optional
 * OnNextLitener callback.
 */
package com.veldeza.commonlib.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;

/**
 * Asks the user to turn notifications on when they are off. onNext runs once the step is done:
 * at once when they are on, else after either answer.
 */
public class NotificationsUtils {

    public static void OpenNotificationSetting(Context context, OnNextLitener onNextLitener) {
        if (NotificationManagerCompat.from(context).areNotificationsEnabled()) {
            if (onNextLitener != null) onNextLitener.onNext();
            return;
        }
        new AlertDialog.Builder(context)
                .setTitle("开启通知")
                .setMessage("收款语音播报需要通知权限，是否去开启？")
                .setPositiveButton("去开启", (dialog, which) -> {
                    Intent intent;
                    // From Android 8.0 (API 26) there is a notification settings page per app;
                    // older versions fall back to the app details page, addressed by a package:
                    // URI.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                                .putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
                    } else {
                        intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.fromParts("package", context.getPackageName(), null));
                    }
                    context.startActivity(intent);
                    // onNext runs right after the settings screen is launched, not after the user
                    // comes back, so notifications may still be off when it runs.
                    if (onNextLitener != null) onNextLitener.onNext();
                })
                .setNegativeButton("取消", (dialog, which) -> {
                    if (onNextLitener != null) onNextLitener.onNext();
                })
                .show();
    }

    public interface OnNextLitener {
        void onNext();
    }
}
