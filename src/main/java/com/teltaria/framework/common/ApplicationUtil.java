/*
 * Wraps system intents that check whether a package is installed, start the package installer on
 * an APK file, and open this app's settings or notification settings pages. The two settings
 * methods share startActivity, which adds a new-task flag when the given Context is not an
 * Activity. installApplication always adds that flag, because it launches from the Context
 * returned by ContextProvider.
 */
package com.teltaria.framework.common;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * 与其他应用和系统设置页打交道：是否安装、安装 APK、打开本应用的设置页。
 */
public class ApplicationUtil {

    /**
     * Looking up the package info succeeds only if the package manager knows the name, so the
     * not-found exception is the false case.
     */
    public static boolean isAppInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * 打开系统安装界面。Android 7.0 起文件要经 FileProvider（authority）给出 content 地址。
     */
    public static void installApplication(String path, String authority) {
        Context context = ContextProvider.get();
        File file = new File(path);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(context, authority, file);
            // Grants the installer read access to the content URI that FileProvider returned.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(file);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        context.startActivity(intent);
    }

    public static void jumpToApplicationDetail(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        startActivity(context, intent);
    }

    public static void jumpToNotificationSetting(Context context) {
        Intent intent;
        // From Android 8.0 a per-app notification settings page exists and takes the package as an
        // extra; older versions fall back to the app details page.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        } else {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        }
        startActivity(context, intent);
    }

    private static void startActivity(Context context, Intent intent) {
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
