// Stand-in for the version checker's DownloadBuilder: shows the upgrade dialog (title, content) and downloads nothing; declining a forced upgrade calls the ForceUpdateListener.
package com.allenliu.versionchecklib.v2.builder;

import android.app.AlertDialog;
import android.content.Context;

import com.allenliu.versionchecklib.v2.callback.ForceUpdateListener;

public class DownloadBuilder {

    private final UIData uiData;
    private ForceUpdateListener forceUpdateListener;

    public DownloadBuilder(UIData uiData) {
        this.uiData = uiData;
    }

    public DownloadBuilder setForceUpdateListener(ForceUpdateListener forceUpdateListener) {
        this.forceUpdateListener = forceUpdateListener;
        return this;
    }

    public void executeMission(Context context) {
        ForceUpdateListener listener = forceUpdateListener;
        // Unlike the real library, which downloads the package from the UIData's download url, the
        // download button here only closes the dialog and nothing is fetched.
        new AlertDialog.Builder(context)
                .setTitle(uiData.getTitle())
                .setMessage(uiData.getContent())
                .setCancelable(listener == null)
                .setPositiveButton("下载", (dialog, which) -> dialog.dismiss())
                .setNegativeButton("取消", (dialog, which) -> {
                    dialog.dismiss();
                    if (listener != null) {
                        listener.onShouldForceUpdate();
                    }
                })
                .show();
    }
}
