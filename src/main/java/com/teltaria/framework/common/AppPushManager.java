/*
 * Creates NotificationCompat builders bound to notification channels, using the context from
 * ContextProvider. On Android O and later each builder method looks up its channel by id, creates
 * it with sound disabled only when absent, and returns a builder for that channel id. On older
 * versions it returns a builder without a channel. Push and IM builders delegate to
 * buildNotification with fixed ids, while download notifications use their own minimum-importance
 * channel.
 */
package com.teltaria.framework.common;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.teltaria.framework.R;

public class AppPushManager {
    private static final String DEFAULT_CHANNEL_ID = "channel_default";
    /**
     * This is resolved once when the class is first loaded, so ContextProvider must already supply
     * a context before any member of this class is touched.
     */
    private static String DEFAULT_CHANNEL_NAME =
            ContextProvider.get().getString(R.string.notification_channel_default);

    public static NotificationManager getNotificationManager() {
        return (NotificationManager) ContextProvider.get().getSystemService(Context
                .NOTIFICATION_SERVICE);
    }

    public static NotificationCompat.Builder buildNotification(final String channelId,
                                                               final String channelName) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String id = channelId;
            String name = channelName;
            // If either the id or the name is null or empty, both are replaced by the default
            // pair, so ("channel_push", "") ends up on the default channel.
            if (TextUtils.isEmpty(id) || TextUtils.isEmpty(name)) {
                id = DEFAULT_CHANNEL_ID;
                name = DEFAULT_CHANNEL_NAME;
            }

            NotificationManager manager = getNotificationManager();
            NotificationChannel channel = manager.getNotificationChannel(id);
            // An existing channel is reused as it is, so the name and importance given here apply
            // only when the id is first created; a later call with a different name does not
            // rename it.
            if (channel == null) {
                channel = new NotificationChannel(id, name, NotificationManager.IMPORTANCE_DEFAULT);
                // Passing a null sound makes notifications on this channel silent.
                channel.setSound(null, null);
                manager.createNotificationChannel(channel);
            }

            return new NotificationCompat.Builder(ContextProvider.get(), channel.getId());
        } else {
            // Channels do not exist below O, so the builder is created without a channel id.
            return new NotificationCompat.Builder(ContextProvider.get());
        }
    }

    public static NotificationCompat.Builder buildDownloadNotification() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = getNotificationManager();
            NotificationChannel channel =
                    manager.getNotificationChannel("channel_download");
            if (channel == null) {
                channel = new NotificationChannel("channel_download",
                        "下载通知", NotificationManager.IMPORTANCE_MIN);
                channel.setSound(null, null);
                manager.createNotificationChannel(channel);
            }

            return new NotificationCompat.Builder(ContextProvider.get(), channel.getId());
        } else {
            return new NotificationCompat.Builder(ContextProvider.get());
        }
    }

    public static NotificationCompat.Builder buildPushNotification() {
        return buildNotification("channel_push", "推送消息");
    }

    public static NotificationCompat.Builder buildIMNotification() {
        return buildNotification("channel_im", "私信消息");
    }

}
