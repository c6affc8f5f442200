/*
 * Reuses one static Toast. The first call creates it with the given context; later calls only swap
 * its text and show it again, so rapid calls replace the message instead of queueing.
 */
package com.pelvano.wangpay.commonutils;

import android.content.Context;
import android.widget.Toast;

/**
 *保持一个Toast，防止用户点击多次出现大量Toast
 */
public class SCToastUtil {

    public final static int TOAST_TYPE_OK = 2;
    public final static int TOAST_TYPE_MSG = 3;


    private static Toast toast = null;

    public static void showToast(Context context,CharSequence msg) {
        if (toast == null) {
            toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
        } else {
            toast.setText(msg);
        }
        toast.show();
    }
}
