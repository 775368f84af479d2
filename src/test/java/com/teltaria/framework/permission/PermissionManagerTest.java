/*
 * Drives PermissionManager's camera request from a PictureCropperActivity, whose
 * onRequestPermissionsResult passes the system's answer on. A first request for a permission not
 * yet held goes to the system and answers nothing. Feeding a denied result back calls onDenied.
 * Once the app holds the permission, a new request calls onGranted with no further result call.
 */
package com.teltaria.framework.permission;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.teltaria.framework.activity.PictureCropperActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/**
 * A request goes to the system and its answer comes back through BaseRalvalorActivity's
 * onRequestPermissionsResult to the one callback that asked.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PermissionManagerTest {
    /**
     * Each callback appends its word, so one string shows which answers came, in what order and
     * how many.
     */
    private final StringBuilder answers = new StringBuilder();

    private final RequestPermissionCallback callback = new RequestPermissionCallback() {
        @Override
        public void onGranted() {
            answers.append("granted;");
        }

        @Override
        public void onDenied() {
            answers.append("denied;");
        }
    };

    @Test
    public void deniedRequestAnswersDeniedAndGrantedPermissionAnswersAtOnce() {
        // Built without a data Uri, so it finishes during setup, yet it still serves as the
        // activity that requests and receives permissions.
        PictureCropperActivity activity = Robolectric.buildActivity(PictureCropperActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PictureCropperActivity.class)).setup().get();

        PermissionManager.createPermissionOperator().requestCamera().perform(activity, callback);
        // Nothing yet: the answer waits for the system's result.
        assertEquals("", answers.toString());
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.CAMERA, request.requestedPermissions[0]);
        // Passes back the request code the manager chose, so the result is matched to this
        // request's callback.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("denied;", answers.toString());

        // Granting on the application's shadow makes the permission check report CAMERA as held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        PermissionManager.createPermissionOperator().requestCamera().perform(activity, callback);
        // "granted;" is appended with no result call in between, so a held permission is answered
        // at once.
        assertEquals("denied;granted;", answers.toString());
    }
}
