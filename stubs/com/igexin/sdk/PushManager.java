// Stand-in for Getui push SDK PushManager: starts the app's push service, sends its intent service the client id (made once per install) and, through the stand-in-only deliver(), message payloads.
package com.igexin.sdk;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.util.UUID;

public class PushManager {

    private static final PushManager INSTANCE = new PushManager();

    private Class<? extends Service> pushService;
    private Class<? extends GTIntentService> intentService;

    private PushManager() {
    }

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public synchronized void initialize(Context context, Class<? extends Service> userServiceClass) {
        pushService = userServiceClass;
        context.startService(new Intent(context, userServiceClass));
        sendClientId(context);
    }

    public synchronized void registerPushIntentService(Context context, Class<? extends GTIntentService> userIntentServiceClass) {
        intentService = userIntentServiceClass;
        sendClientId(context);
    }

    /** Stand-in only: hands a pushed payload to the registered intent service; false when none is registered. */
    public synchronized boolean deliver(Context context, byte[] payload) {
        if (pushService == null || intentService == null) {
            return false;
        }
        context.startService(new Intent(context, intentService).putExtra(GTIntentService.EXTRA_PAYLOAD, payload));
        return true;
    }

    private void sendClientId(Context context) {
        if (pushService == null || intentService == null) {
            return;
        }
        SharedPreferences prefs = context.getSharedPreferences("igexin_standin", Context.MODE_PRIVATE);
        String clientId = prefs.getString("client_id", null);
        if (clientId == null) {
            clientId = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("client_id", clientId).apply();
        }
        context.startService(new Intent(context, intentService).putExtra(GTIntentService.EXTRA_CLIENT_ID, clientId));
    }
}
