// Stand-in for Xiaomi push MiPushClient: there is no Xiaomi push service here and the app has no receiver for its result, so registration reports nothing.
package com.xiaomi.mipush.sdk;

import android.content.Context;

public final class MiPushClient {

    private MiPushClient() {
    }

    public static void registerPush(Context context, String appId, String appKey) {
    }
}
