/*
 * Saves a profile JSON through UserDataManager's static methods and reads fields back as strings.
 */
package com.teltaria.framework.user;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UserDataManagerTest {

    /**
     * The gender is stored as an int and read back as text.
     */
    @Test
    public void genderSavedFromProfileReadsBackAsText() throws Exception {
        // gender is the JSON int 2 and uid the string "7"; both come back as the strings "2" and
        // "7".
        UserDataManager.saveUserData(new org.json.JSONObject("{\"uid\":\"7\",\"nickname\":\"n\",\"gender\":2}"));
        assertEquals("2", UserDataManager.getUserGender());
        assertEquals("7", UserDataManager.getUserUid());
    }
}
