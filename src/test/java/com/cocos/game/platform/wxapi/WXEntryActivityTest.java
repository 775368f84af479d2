/*
 * Drives WXEntryActivity through Robolectric's activity controller under LocalApiTestRunner. One
 * test checks that the activity is finishing after onNewIntent delivers an intent with an extra;
 * the other checks it right after the first setup with a bare intent.
 */
package com.cocos.game.platform.wxapi;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.ralvalor.esports.testing.LocalApiTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The WeChat entry screen hands each new intent on and never stays open.
 */
@RunWith(LocalApiTestRunner.class)
public class WXEntryActivityTest {

    @Test
    public void aNewIntentFromWeChatClosesTheEntryScreen() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WXEntryActivity.class);
        ActivityController<WXEntryActivity> controller = Robolectric.buildActivity(WXEntryActivity.class, intent).setup();

        // The copy keeps the launch intent's component, and only the added _wxapi_command_type
        // extra differs; newIntent hands it to the activity that setup already created and
        // resumed.
        controller.newIntent(new Intent(intent).putExtra("_wxapi_command_type", 1));

        assertTrue(controller.get().isFinishing());
    }

    @Test
    public void anEntryTheGamePluginCannotTakeClosesTheEntryScreen() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WXEntryActivity.class);

        // setup() runs create, start and resume, so the check sees whether the activity finished
        // during its own start with an intent that carries no extras.
        WXEntryActivity activity = Robolectric.buildActivity(WXEntryActivity.class, intent).setup().get();

        assertTrue(activity.isFinishing());
    }
}
