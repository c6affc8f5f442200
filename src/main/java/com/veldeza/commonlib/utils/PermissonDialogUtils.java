package com.veldeza.commonlib.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.tbruyelle.rxpermissions2.Permission;

/**
 * Explains a denied permission and offers the app's settings page. "不再提示" stores 1 under the
 * permission name (PreferenceUtil int), which callers read before showing this again.
 */
public class PermissonDialogUtils {

    public static void showPermissionDialog(Context context, Permission permission) {
        showPermissionDialog(context, permission.name);
    }

    public static void showPermissionDialog(Context context, String name) {
        new AlertDialog.Builder(context)
                .setTitle("权限申请")
                .setMessage("需要" + name + "才能正常使用此功能，请在设置-应用-权限中开启")
                .setPositiveButton("去设置", (dialog, which) -> context.startActivity(
                        new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.fromParts("package", context.getPackageName(), null))))
                .setNegativeButton("不再提示", (dialog, which) -> PreferenceUtil.saveIntValue(context, name, 1))
                .show();
    }
}
