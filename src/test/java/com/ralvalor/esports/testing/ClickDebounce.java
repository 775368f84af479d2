package com.ralvalor.esports.testing;

import butterknife.internal.DebouncingOnClickListener;

import java.lang.reflect.Field;

/**
 * ButterKnife's bound clicks are let through again by a message on the main looper; a test that ends before that
 * message runs leaves every later bound click ignored. Tests that click bound views call reset() first.
 */
public final class ClickDebounce {

    private ClickDebounce() {
    }

    public static void reset() throws ReflectiveOperationException {
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }
}
