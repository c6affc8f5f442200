// Stand-in for HMS HuaweiApiClient: this device has no HMS core, so connect() reports onConnectionFailed with error code 1 (service missing) on the main thread.
package com.huawei.hms.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Never connects, unlike the HMS client: addApi and addConnectionCallbacks are ignored,
 * isConnected is always false, and each connect posts only the failure callback.
 */
public class HuaweiApiClient {

    private static final int SERVICE_MISSING = 1;

    public interface ConnectionCallbacks {

        void onConnected();

        void onConnectionSuspended(int cause);
    }

    public interface OnConnectionFailedListener {

        void onConnectionFailed(ConnectionResult result);
    }

    public static class Builder {

        private OnConnectionFailedListener failedListener;

        public Builder(Context context) {
        }

        public Builder addApi(Object api) {
            return this;
        }

        public Builder addConnectionCallbacks(ConnectionCallbacks callbacks) {
            return this;
        }

        public Builder addOnConnectionFailedListener(OnConnectionFailedListener listener) {
            this.failedListener = listener;
            return this;
        }

        public HuaweiApiClient build() {
            return new HuaweiApiClient(failedListener);
        }
    }

    private final OnConnectionFailedListener failedListener;
    private boolean connecting;

    private HuaweiApiClient(OnConnectionFailedListener failedListener) {
        this.failedListener = failedListener;
    }

    public boolean isConnected() {
        return false;
    }

    public boolean isConnecting() {
        return connecting;
    }

    public void connect(Activity activity) {
        connecting = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            connecting = false;
            if (failedListener != null) {
                failedListener.onConnectionFailed(new ConnectionResult(SERVICE_MISSING));
            }
        });
    }

    public void disconnect() {
        connecting = false;
    }
}
