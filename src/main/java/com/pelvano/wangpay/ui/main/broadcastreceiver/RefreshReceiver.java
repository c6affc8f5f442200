/*
 * Declares a broadcast receiver together with the action string that refresh broadcasts use.
 */
package com.pelvano.wangpay.ui.main.broadcastreceiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class RefreshReceiver extends BroadcastReceiver {
    public static final String Action = "refresh_data";
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
