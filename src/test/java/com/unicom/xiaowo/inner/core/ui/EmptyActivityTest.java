/*
 * Starts EmptyActivity with mSdkType 3 and checks that it asks for READ_PHONE_STATE and finishes
 * once every requested permission is denied.
 */
package com.unicom.xiaowo.inner.core.ui;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.unicom.xiaowo.IpFlow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class EmptyActivityTest {

    /** Started as AuthControl starts it: asks for the phone permissions, and a refusal closes it. */
    @Test
    public void asksForPermissionsAndClosesWhenRefused() {
        // Creates the IpFlow instance for the application before the activity starts.
        IpFlow.getInstance(RuntimeEnvironment.getApplication());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EmptyActivity.class);
        intent.putExtra("mSdkType", 3);
        EmptyActivity activity = Robolectric.buildActivity(EmptyActivity.class, intent).setup().get();

        String[] asked = shadowOf(activity).getLastRequestedPermission().requestedPermissions;
        assertTrue(Arrays.asList(asked).contains(Manifest.permission.READ_PHONE_STATE));

        // Marks every requested permission denied, one result per name, as the system would report
        // a refusal of all of them.
        int[] denied = new int[asked.length];
        Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        activity.onRequestPermissionsResult(1, asked, denied);
        assertTrue(activity.isFinishing());
    }
}
