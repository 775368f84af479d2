package com.ralvalor.esports.testing;

import org.greenrobot.eventbus.EventBus;

import java.lang.reflect.Field;

/**
 * EventBus hands a post from a socket or worker thread to a main-thread subscriber by one message on the main
 * looper, and sends no other while that one is pending. Robolectric drops the main looper's messages between
 * tests, so a test that ends before that message runs leaves the shared default bus never delivering such posts
 * again. Tests that wait for them call install() first: the app then posts to a new default bus.
 */
public final class FreshEventBus {

    private FreshEventBus() {
    }

    public static void install() throws ReflectiveOperationException {
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
    }
}
