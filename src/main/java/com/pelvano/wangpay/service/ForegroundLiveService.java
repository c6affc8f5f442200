/*
 * Keeps the app in the foreground with one ongoing notification on the channel named by
 * notification_channel_id. onBind returns null, so clients that bind get no binder.
 */
package com.pelvano.wangpay.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import com.pelvano.wangpay.R;

/**
 * 前台保活服务: 以"收款语音播报"渠道的常驻通知留在前台, 使后台收到的收款能及时播报
 */
public class ForegroundLiveService extends Service {

    private static final int NOTIFICATION_ID = 1;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // This runs on every start command with the same id, so repeated starts update the single
        // notification instead of adding more. On Android 8 and later the channel must already
        // exist for startForeground to accept it.
        startForeground(NOTIFICATION_ID, new NotificationCompat.Builder(this, getString(R.string.notification_channel_id))
                .setSmallIcon(R.drawable.ic_launcher)
                .setContentTitle(getString(R.string.app_name))
                .setContentText("收款语音播报运行中")
                .setOngoing(true)
                .build());
        // START_STICKY asks the system to recreate the service after it is killed. onStartCommand
        // then runs again, possibly with a null intent, which this method never reads.
        return START_STICKY;
    }
}
