/*
 * Checks AppSchemes.handleUrlScheme. A recognised scheme URL starts its screen and returns true.
 * An ordinary web address or an empty string returns false and starts nothing.
 */
package com.teltaria.framework.componentize;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.ralvalor.esports.AppSchemeHandler;
import com.ralvalor.esports.video.VideoPlayActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Scheme URLs reach the app's {@link AppSchemeHandler}, registered by ComponentBus, and open their
 * screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppSchemesTest {

    @Test
    public void schemeUrlOpensItsScreenAndOtherUrlsAreLeftToTheCaller() {
        // A bare Activity is enough as the context, and Robolectric records every intent it
        // starts.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        assertTrue(AppSchemes.handleUrlScheme(activity, "zhanqiesports://videoPlay?video_id=12"));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoPlayActivity.class.getName(), started.getComponent().getClassName());
        // The query value video_id=12 arrives as the int extra "videoId", so the handler renames
        // the key and parses the number.
        assertEquals(12, started.getIntExtra("videoId", 0));

        assertFalse(AppSchemes.handleUrlScheme(activity, "https://example.com/news/1.html"));
        assertFalse(AppSchemes.handleUrlScheme(activity, ""));
        // getNextStartedActivity already consumed the first intent, so null here shows that
        // neither rejected URL started anything.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
