/*
 * Checks DdcRoomActivity and the ddc tab of DuoduoGameRecordActivity against a LocalApi that is
 * given fixed JSON or an error for each request path. setUp starts the API and sets user 7. It
 * also answers the ticket-count and currency paths, which the room reads besides its own room
 * path. Each test adds its room or join answers, builds the screen with Robolectric and waits with
 * LocalApi.waitFor until the answers reach the views. It then clicks, confirms dialogs and checks
 * toasts, labels or the intent that was started; tearDown stops the API.
 */
package com.ralvalor.esports.ddc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvalor.esports.R;
import com.ralvalor.esports.duoduochess.DuoduoGameRecordActivity;
import com.ralvalor.esports.duoduochess.QipiaoRechargeActivity;
import com.ralvalor.esports.testing.LocalApi;
import com.ralvalor.esports.testing.LocalApiTestRunner;
import com.ralvalor.esports.testing.Screen;
import com.teltaria.framework.user.UserDataManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The landlord (ddc) room and its record list against a local API.
 */
@RunWith(LocalApiTestRunner.class)
public class DdcScreensTest {

    /**
     * Four seats, two players and status 0; the first test expects a count of 2/4 and four seat
     * rows, so the seat list follows scale rather than the number of players.
     * finishedRoomOffersNoJoining edits the status by text replacement, which only works while
     * this exact status text stays in the string.
     */
    private static final String OPEN_ROOM = "{\"scale\":4,\"player\":2,\"players\":[{\"id\":1,\"nickname\":\"A\"},"
            + "{\"id\":2,\"nickname\":\"B\"}],\"ticket\":\"10贝壳\",\"home_owner\":\"1\",\"pool\":\"100贝壳\",\"status\":0}";

    private LocalApi api;

    @Before
    public void setUp() throws Exception {
        api = LocalApi.start();
        UserDataManager.setUserUid("7");
        api.ok("esports/v1/prop/get/count/ticket/3", "{\"cnt\":2}");
        api.ok("esports/v1/currency/info", "{\"shell\":{\"cnt\":30}}");
    }

    @After
    public void tearDown() {
        api.stop();
    }

    private static DdcRoomActivity room(int id) {
        // As AppSchemeHandler opens a room from its link.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DdcRoomActivity.class).putExtra("roomId", id);
        // setup() takes the activity through create, start and resume, but its views fill only
        // once the answers arrive, so every test waits on them.
        return Robolectric.buildActivity(DdcRoomActivity.class, intent).setup().get();
    }

    private static void confirm() {
        // Needs a dialog with this button to be the latest one shown, so it is called right after
        // the click that opens the confirmation.
        ShadowDialog.getLatestDialog().findViewById(com.teltaria.framework.R.id.zq_alert_dialog_positive_btn).performClick();
    }

    @Test
    @Config(qualifiers = Screen.PHONE)
    public void roomShowsItsSeatsAndJoins() throws Exception {
        api.ok("esports/v2/bianfeng/room/5", OPEN_ROOM);
        api.ok("esports/v2/bianfeng/join/5", "{}");
        DdcRoomActivity activity = room(5);
        // Room, balance and key count come from three separate requests, so the wait ends only
        // when all three labels are filled.
        assertTrue(LocalApi.waitFor(() -> "2/4".contentEquals(activity.tvDdcCount.getText())
                && "30贝壳".contentEquals(activity.tvShell.getText())
                && "2钥匙".contentEquals(activity.tvProp.getText())));
        assertEquals(4, activity.rcvPlayer.getAdapter().getItemCount());
        assertEquals("加入比赛", activity.tvJoinMatch.getText().toString());
        View[] shown = {activity.tvDdcCount, activity.tvDdcAward, activity.tvShell, activity.tvProp,
                activity.ivAvatar, activity.buttonJoin, activity.rcvPlayer};
        // Each view must show and is compared with every earlier one, so each pair is checked
        // once: seven views give 21 pairs, and the message i/j names the overlapping pair.
        for (int i = 0; i < shown.length; i++) {
            assertTrue(String.valueOf(i), Screen.shows(shown[i]));
            for (int j = 0; j < i; j++) {
                assertFalse(i + "/" + j, Rect.intersects(Screen.rect(shown[i]), Screen.rect(shown[j])));
            }
        }

        // Join asks for confirmation first; only its positive button sends join/5, whose empty
        // answer leads to the toast and the new join label.
        activity.buttonJoin.performClick();
        confirm();
        assertTrue(LocalApi.waitFor(() -> "加入成功".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals("等待自动开始", activity.tvJoinMatch.getText().toString());
    }

    @Test
    public void finishedRoomOffersNoJoining() throws Exception {
        api.ok("esports/v2/bianfeng/room/5", OPEN_ROOM.replace("\"status\":0", "\"status\":4"));
        DdcRoomActivity activity = room(5);
        assertTrue(LocalApi.waitFor(() -> "2/4".contentEquals(activity.tvDdcCount.getText())));

        assertEquals("比赛已结束", activity.tvJoinMatch.getText().toString());
        assertFalse(activity.buttonJoin.isEnabled());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void joiningWithoutEnoughShellsShowsTheFailDialog() throws Exception {
        api.ok("esports/v2/bianfeng/room/5", OPEN_ROOM);
        // The join answer is an error with code 600 and a message, which the activity turns into a
        // DdcJoinFailDialog.
        api.error("esports/v2/bianfeng/join/5", 600, "贝壳不足");
        DdcRoomActivity activity = room(5);
        assertTrue(LocalApi.waitFor(() -> "2/4".contentEquals(activity.tvDdcCount.getText())));

        activity.buttonJoin.performClick();
        confirm();
        // The dialog fragment is added only after the error answer arrives, so the fragment list
        // is checked until it is not empty.
        assertTrue(LocalApi.waitFor(() -> !activity.getSupportFragmentManager().getFragments().isEmpty()));
        assertTrue(activity.getSupportFragmentManager().getFragments().get(0) instanceof DdcJoinFailDialog);
        // Running the main looper lets the dialog build and lay out its views, so the width and
        // height checks below see real sizes.
        shadowOf(Looper.getMainLooper()).idle();
        TextView recharge = ShadowDialog.getLatestDialog().findViewById(R.id.tv_submit);
        assertEquals("去充值", recharge.getText().toString());
        assertTrue(recharge.isShown() && recharge.getWidth() > 0 && recharge.getHeight() > 0);
        // Clears intents queued earlier, so the next started activity is the one from the recharge
        // click.
        shadowOf(activity).clearNextStartedActivities();
        recharge.performClick();
        assertEquals(QipiaoRechargeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void recordTabListsTheRoomsAndOpensOne() throws Exception {
        api.ok("esports/v2/bianfeng/record/1/20", "{\"list\":[{\"id\":5,\"name\":\"斗地主\"}]}");
        // The select extra 3 opens the record screen on the ddc tab, whose list asks for page 1
        // with 20 rows.
        DuoduoGameRecordActivity activity = Robolectric.buildActivity(DuoduoGameRecordActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DuoduoGameRecordActivity.class).putExtra("select", 3))
                .setup().get();
        DdcRecordFragment records = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DdcRecordFragment) records = (DdcRecordFragment) fragment;
        }
        assertNotNull(records);
        RecyclerView list = records.getView().findViewById(R.id.rcv_list);
        assertTrue(LocalApi.waitFor(() -> list.getAdapter().getItemCount() == 1));
        // Lays the list out by hand so its one row exists as child 0 and can be clicked; the room
        // id passed on is that record's id.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        shadowOf(Looper.getMainLooper()).idle();

        list.getChildAt(0).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(DdcRoomActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(5, next.getIntExtra("roomId", 0));
    }
}
