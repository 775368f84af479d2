/*
 * Reports whether notifications are enabled for this app, using the context from ContextProvider.
 */
package com.teltaria.framework.common;

import androidx.core.app.NotificationManagerCompat;

/**
 * 通知相关的查询。
 */
public class NotificationManager {

    /**
     * 用户是否允许本应用显示通知。
     */
    public static boolean isNotificationEnabled() {
        return NotificationManagerCompat.from(ContextProvider.get()).areNotificationsEnabled();
    }
}
