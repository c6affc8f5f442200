/*
 * Hands a print payload to an activity of another installed app, which is named by an explicit
 * component. The payload travels as the intent extra "data".
 */
package com.pelvano.wangpay.print;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

/**
 * 富有小票打印
 */
public class FuiouPrintUtils {

    /**
     * 打印
     */
    public synchronized static void print(@NonNull Context context, @NonNull String content) {
        Intent intent = getFuiouIntent();
        //判断是否支持aidl
        if (checkAidl(context)) {
            intent.putExtra("data", content);
            context.startActivity(intent);// 调用打印服务
        }
    }

    /**
     * @param context
     * @return 是否包含AIDL
     */
    public static boolean checkAidl(Context context) {
        return context.getPackageManager().resolveActivity(getFuiouIntent(), 0) != null;
    }

    private static Intent getFuiouIntent() {
        Intent intent = new Intent();
        // NEW_TASK allows the activity to be started from a non-activity Context, such as the
        // application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setComponent(new ComponentName("com.fuyousf.android.fuious",
                "com.fuyousf.android.fuious.CustomPrinterActivity"));
        return intent;
    }
}
