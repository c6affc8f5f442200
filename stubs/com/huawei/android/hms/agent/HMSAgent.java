// Stand-in for the HMS agent HMSAgent: this device has no HMS core, so a token request reports result code -1 and no token arrives.
package com.huawei.android.hms.agent;

import android.app.Application;

import com.huawei.android.hms.agent.push.handler.GetTokenHandler;

public final class HMSAgent {

    private HMSAgent() {
    }

    /** Nothing to connect to here; reports success as the SDK does once set up. */
    public static boolean init(Application application) {
        return true;
    }

    public static final class Push {

        private Push() {
        }

        public static void getToken(GetTokenHandler handler) {
            if (handler != null) {
                handler.onResult(-1);
            }
        }
    }
}
