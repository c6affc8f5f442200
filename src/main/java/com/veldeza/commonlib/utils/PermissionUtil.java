/*
 * Wraps RxPermissions to request runtime permissions and report the result through the
 * RequestPermission callback. requestPermission first collects the permissions not yet granted and
 * calls success at once if there are none. Otherwise it requests the full list and reacts to each
 * result. The named helpers only choose which permissions to ask for.
 */
package com.veldeza.commonlib.utils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.veldeza.commonlib.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class PermissionUtil {

    public static final String TAG = "Permission";

    private PermissionUtil() {
        //you can't instantiate me!
        throw new IllegalStateException("you can't instantiate me!");
    }

    /**
     * 申请权限
     */
    @SuppressLint("CheckResult")
    public static void requestPermission(final Activity activity, final RequestPermission requestPermission, final
            String... permissions) {
        // A null or empty permission list returns without calling either callback.
        if (permissions != null && permissions.length != 0) {
            RxPermissions rxPermissions = new RxPermissions(activity);
            List<String> deniedPermissions = new ArrayList<>();
            for (String permission : permissions) {
                boolean granted = rxPermissions.isGranted(permission);
                if (!granted) {
                    deniedPermissions.add(permission);
                }
            }
            if (deniedPermissions.isEmpty()) {
                // 权限都申请了
                requestPermission.onRequestPermissionSuccess();
            } else {
                // A one-element array lets the lambda change the count. Success fires only once
                // every requested permission comes back granted, including ones that were granted
                // already.
                final int[] grantedCount = {0};
                // requestEach emits one result per permission. The returned subscription is not
                // kept.
                rxPermissions
                        .requestEach(permissions)
                        .subscribe(permission -> {
                            if (permission.granted) {
                                Log.d(TAG, "Request permissions success");
                                if (++grantedCount[0] == permissions.length) {
                                    requestPermission.onRequestPermissionSuccess();
                                }
                            } else if (permission.shouldShowRequestPermissionRationale) {
                                // This permission is denied but can still be asked for again. The
                                // explanation dialog is shown only when the stored value under the
                                // permission name is 0, which is also readIntValue's default for a
                                // key never saved. Neither callback is called in this branch.
                                Log.d(TAG, permission.name + " is denied. More info should be provided.");
                                int denied = PreferenceUtil.readIntValue(activity, permission.name);
                                if (denied == 0) {
                                    PermissonDialogUtils.showPermissionDialog(activity, permission);
                                }
                            } else {
                                // Denied without the option to ask again: a toast formats the
                                // message with the permission name, and the failure callback gets
                                // that name, once for each such permission.
                                Toast.makeText(activity, String.format(Locale.getDefault(), activity
                                        .getResources().getString(R.string.message_denied), permission.name), Toast.LENGTH_SHORT).show();
                                requestPermission.onRequestPermissionFailure(permission.name);
                            }

                        });
            }
        } else {
            return;
        }

    }

    /**
     * 申请启动相机权限
     */
    public static void launchCamera(final Activity activity, RequestPermission requestPermission) {
        // Success needs both storage write and camera to be granted.
        requestPermission(activity, requestPermission,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
        );
    }



    /**
     * 申请内存卡读写权限
     */
    public static void externalStorage(final Activity activity, RequestPermission requestPermission) {
        requestPermission(activity, requestPermission,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        );
    }

    public static void sendSms(Activity activity, RequestPermission requestPermission) {
        requestPermission(activity, requestPermission, Manifest.permission.SEND_SMS);
    }

    /**
     * 申请读取电话状态权限
     */
    public static void readPhonestate(RequestPermission requestPermission, Activity activity) {
        // This helper takes the callback before the activity, unlike the other helpers.
        requestPermission(activity, requestPermission, Manifest.permission.READ_PHONE_STATE);
    }

    // 自定义接口
    public interface RequestPermission {

        //授权通过
        void onRequestPermissionSuccess();

        //授权失败
        void onRequestPermissionFailure(String name);
    }
}
