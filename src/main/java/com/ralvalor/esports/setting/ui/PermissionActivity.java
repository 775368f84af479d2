package com.ralvalor.esports.setting.ui;

import android.os.Bundle;
import android.view.View;

import com.teltaria.framework.activity.SimpleViewBindingActivity;
import com.teltaria.framework.common.ApplicationUtil;
import com.teltaria.framework.common.NotificationManager;
import com.teltaria.framework.permission.PermissionManager;
import com.ralvalor.esports.databinding.ActivityPermissionBinding;

/**
 * Shows whether location, notification, camera and storage access are granted. Each row shows
 * "已开启" (enabled) when granted, or "去设置" (go to settings) when not. Tapping the notification row
 * opens notification settings; the other three open the app's system detail page. The checks run
 * only in onCreate, so after returning from system settings the labels keep their earlier values
 * until the activity is created again.
 */
public class PermissionActivity extends SimpleViewBindingActivity<ActivityPermissionBinding> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (PermissionManager.hasLocationPermission()) {
            getViewBinding().itemLocation.setItemInfo("已开启");
        } else {
            getViewBinding().itemLocation.setItemInfo("去设置");
        }

        if (NotificationManager.isNotificationEnabled()) {
            getViewBinding().itemNotification.setItemInfo("已开启");
        } else {
            getViewBinding().itemNotification.setItemInfo("去设置");
        }

        if (PermissionManager.hasCameraPermission()) {
            getViewBinding().itemCamera.setItemInfo("已开启");
        } else {
            getViewBinding().itemCamera.setItemInfo("去设置");
        }

        if (PermissionManager.hasSDCardPermission()) {
            getViewBinding().itemSdcard.setItemInfo("已开启");
        } else {
            getViewBinding().itemSdcard.setItemInfo("去设置");
        }

        // Location, camera and storage share one target, the app's detail page, where each
        // permission is changed.
        getViewBinding().itemLocation.setOnClickListener(v -> {
            ApplicationUtil.jumpToApplicationDetail(this);
        });
        getViewBinding().itemNotification.setOnClickListener(v -> {
            ApplicationUtil.jumpToNotificationSetting(this);
        });
        getViewBinding().itemCamera.setOnClickListener(v -> {
            ApplicationUtil.jumpToApplicationDetail(this);
        });
        getViewBinding().itemSdcard.setOnClickListener(v -> {
            ApplicationUtil.jumpToApplicationDetail(this);
        });
    }
    /**
     * Closes the screen; the View parameter matches the click-handler signature.
     */
    public void onExit(View v){
        finish();
    }
}
