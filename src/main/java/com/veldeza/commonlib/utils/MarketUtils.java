package com.veldeza.commonlib.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.TextUtils;

import com.veldeza.commonlib.base.BaseApplication;

import java.util.ArrayList;
import java.util.List;

public class MarketUtils {

    /**
     * 取出本机安装了哪几个应用市场 返回安装的市场包名
     */
    public static ArrayList<String> queryInstalledMarketPkgs(Context mContext) {
        // An empty list, never null, is returned for a null context or when no activity matches.
        ArrayList<String> pkgNames = new ArrayList<String>();
        if (mContext == null) {
            return pkgNames;
        }
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_MAIN);
        // Matches activities that declare both MAIN and the APP_MARKET category. A package with
        // several such activities is added once per activity, since nothing removes duplicates.
        intent.addCategory("android.intent.category.APP_MARKET");
        PackageManager mPm = mContext.getPackageManager();
        List<ResolveInfo> infos = mPm.queryIntentActivities(intent, 0);
        if (infos == null || infos.size() == 0)
            return pkgNames;
        int size = infos.size();
        for (int i = 0; i < size; i++) {
            // Starts empty so that an entry whose activityInfo cannot be read fails the isEmpty
            // check below and is skipped.
            String pkgName = "";
            try {
                ResolveInfo info = infos.get(i);
                pkgName = info.activityInfo.packageName;
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (!TextUtils.isEmpty(pkgName)) {
                pkgNames.add(pkgName);
            }
        }
        return pkgNames;
    }

    /**
     * 过滤出本机安装的所有应用市场
     */
    public static ArrayList<String> filterInstalledPkgs(Context mContext,
                                                        ArrayList<String> markets) {
        ArrayList<String> filterPackages = new ArrayList<String>();
        if (mContext == null || markets == null || markets.size() == 0)
            return filterPackages;
        PackageManager pManager = mContext.getPackageManager();
        List<PackageInfo> apps = pManager.getInstalledPackages(0);
        int installedPackageSize = apps.size();
        int marketSize = markets.size();
        // The outer loop runs over the candidates, so the result keeps the caller's order. The
        // break stops at the first installed match, but a repeated candidate is still added again;
        // for example, markets [a, b, a] with only a installed gives [a, a].
        for (int i = 0; i < marketSize; i++) {
            for (int j = 0; j < installedPackageSize; j++) {
                String installTmpPkg = "";
                String marketTmpPkg = markets.get(i);
                try {
                    PackageInfo pak = apps.get(j);
                    installTmpPkg = pak.applicationInfo.packageName;
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
                if (!TextUtils.isEmpty(installTmpPkg)
                        && installTmpPkg.equals(marketTmpPkg)) {
                    filterPackages.add(installTmpPkg);
                    break;
                }
            }
        }
        return filterPackages;
    }

    /**
     * 打开app的详情页面
     */
    public static void launchAppDetail(String appId, String appPackage) {
        try {
            if (TextUtils.isEmpty(appId))
                return;
            Uri uri = Uri.parse("market://details?id=" + appId);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.addCategory("android.intent.category.BROWSABLE");
            // With component and selector cleared, resolution depends only on the action,
            // category, data and optional package.
            intent.setComponent(null);
            intent.setSelector(null);
            // When a package is given, only that store can handle the intent; otherwise the system
            // chooses or asks the user.
            if (!TextUtils.isEmpty(appPackage))
                intent.setPackage(appPackage);
            // NEW_TASK is required because the activity is started from the application context
            // rather than an Activity. Any failure, such as no app handling the URI, is caught and
            // only printed.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            BaseApplication.getAppContext().startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
