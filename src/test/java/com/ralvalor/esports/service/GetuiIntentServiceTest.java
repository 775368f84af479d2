/*
 * Creates the push intent service under Robolectric and passes a transmit message whose payload is
 * UTF-8 JSON bytes to its message callback. A payload with a title and a scheme link must post
 * exactly one notification. That notification's content PendingIntent must wrap an intent to
 * MainActivity whose data is the pushed link. A payload that is not JSON must post nothing and
 * must not throw.
 */
package com.ralvalor.esports.service;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.igexin.sdk.message.GTTransmitMessage;
import com.ralvalor.esports.main.MainActivity;
import com.ralvalor.esports.testing.LocalApiTestRunner;

import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/**
 * A pushed message becomes a notification that opens the home screen on the pushed link.
 */
@RunWith(LocalApiTestRunner.class)
public class GetuiIntentServiceTest {

    @Test
    public void pushedMessageShowsANotificationThatOpensItsLink() {
        GetuiIntentService service = Robolectric.buildService(GetuiIntentService.class).create().get();
        String payload = "{\"noti_title\":\"决赛开始\",\"url\":\"hfesports://openIntelligenceDetail?intelligence_id=9\"}";

        // The service doubles as the context argument; the task and message ids play no part in
        // what the test asserts, only the payload bytes do.
        service.onReceiveMessageData(service, new GTTransmitMessage("t1", "m1", payload.getBytes(StandardCharsets.UTF_8)));

        List<Notification> shown = shadowOf((NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE))
                .getAllNotifications();
        assertEquals(1, shown.size());
        // Robolectric's PendingIntent shadow keeps the intent it was built from, so the target
        // class and the link are read without firing it.
        Intent open = shadowOf(shown.get(0).contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("hfesports://openIntelligenceDetail?intelligence_id=9", open.getDataString());
    }

    @Test
    public void unreadablePayloadShowsNothing() {
        GetuiIntentService service = Robolectric.buildService(GetuiIntentService.class).create().get();

        // If the callback threw on this payload, the test would fail, so this also shows that bad
        // JSON is absorbed before any notification is built.
        service.onReceiveMessageData(service, new GTTransmitMessage("t1", "m1", "not json".getBytes(StandardCharsets.UTF_8)));

        assertEquals(0, shadowOf((NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE))
                .getAllNotifications().size());
    }
}
