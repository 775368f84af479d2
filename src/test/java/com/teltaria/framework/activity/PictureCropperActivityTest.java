/*
 * Checks PictureCropperActivity's two ways out under Robolectric. Given a PNG file Uri and a
 * "size" extra, pressing its sure button finishes the activity with RESULT_OK and a result Uri
 * whose path is an existing file. Given no data Uri, it finishes with RESULT_CANCELED.
 */
package com.teltaria.framework.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PictureCropperActivityTest {

    @Test
    public void sureReturnsTheCroppedFileAndAMissingPictureCancels() throws Exception {
        File source = new File(RuntimeEnvironment.getApplication().getCacheDir(), "source.png");
        // Writes a blank 400 x 300 PNG into the app's cache directory so the activity has a real
        // file to decode; try-with-resources closes the stream before the activity opens the file.
        try (FileOutputStream out = new FileOutputStream(source)) {
            Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PictureCropperActivity.class)
                .setData(Uri.fromFile(source)).putExtra("size", 120);
        ActivityController<PictureCropperActivity> controller = Robolectric.buildActivity(PictureCropperActivity.class, intent).setup();
        // Runs the main looper's pending tasks so work the activity posted during setup is done
        // before the button is pressed.
        shadowOf(Looper.getMainLooper()).idle();
        PictureCropperActivity activity = controller.get();

        activity.getViewBinding().picturecropperSure.performClick();

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The result path must name a regular file, so the cropped picture was actually written,
        // not just a Uri handed back.
        assertTrue(new File(shadowOf(activity).getResultIntent().getData().getPath()).isFile());

        // No setData here: the activity finishes during setup itself, which is why no click is
        // needed before the checks.
        PictureCropperActivity empty = Robolectric.buildActivity(PictureCropperActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PictureCropperActivity.class)).setup().get();
        assertTrue(empty.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(empty).getResultCode());
    }
}
