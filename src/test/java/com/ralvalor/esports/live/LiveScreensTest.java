/*
 * Opens the live room and its report screen against a local API server that each test starts and
 * stops. The room screen loads the room JSON for its room ID, fills its title, reports a failure
 * with a toast and a loading message with a refresh button, and loads a second room passed as a
 * new intent. The report screen needs a room ID and name in its extras.
 */
package com.ralvalor.esports.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.ralvalor.esports.R;
import com.ralvalor.esports.testing.LocalApi;
import com.ralvalor.esports.testing.LocalApiTestRunner;
import com.ralvalor.esports.testing.Screen;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * The live room and its report screen against a local API.
 */
@RunWith(LocalApiTestRunner.class)
public class LiveScreensTest {

    /**
     * The answer for room 66, whose title the room screen shows.
     */
    private static final String ROOM_66 = "{\"id\":66,\"title\":\"今晚决赛\",\"nickname\":\"主播\",\"gameId\":1}";

    private LocalApi api;

    @Before
    public void setUp() throws Exception {
        api = LocalApi.start();
    }

    @After
    public void tearDown() {
        api.stop();
    }

    /**
     * Game 1, room type 0 and the given room ID, the extras the room screen reads.
     */
    private static Intent room(int roomId) {
        // As LiveRoomOpenHelper.startLiveActivity opens a room from its ids.
        return new Intent(RuntimeEnvironment.getApplication(), LiveActivty.class)
                .putExtra("gameId", 1).putExtra("roomId", roomId).putExtra("room_type", 0);
    }

    @Test
    @Config(qualifiers = Screen.PHONE)
    public void liveRoomShowsTheRoomFromTheServer() throws Exception {
        // Served at the room path built from the room ID, so room(66) reads this answer.
        api.ok("static/v2.2/room/66.json", ROOM_66);
        LiveActivty activity = Robolectric.buildActivity(LiveActivty.class, room(66)).setup().get();
        TextView title = activity.findViewById(R.id.zqm_titleTextView);

        // The room loads off the main thread; waitFor polls until the title text matches.
        assertTrue(LocalApi.waitFor(() -> "今晚决赛".contentEquals(title.getText())));
        // The title is on the video's top bar, above the chat pager.
        View pager = activity.findViewById(R.id.zqm_roomTab_pager);
        assertTrue(Screen.shows(title));
        assertTrue(Screen.shows(pager));
        // The title's bottom edge lies at or above the pager's top edge.
        assertTrue(Screen.rect(title).bottom <= Screen.rect(pager).top);
        assertTrue(Screen.shows(activity.findViewById(R.id.zqm_backView)));
    }

    @Test
    public void liveRoomServerErrorIsRetriedThenReported() throws Exception {
        // Every request for room 66 gets an error answer with code 500 and message "x".
        api.error("static/v2.2/room/66.json", 500, "x");
        Robolectric.buildActivity(LiveActivty.class, room(66)).setup();

        assertTrue(LocalApi.waitFor(() -> "直播间初始化失败，请重新加载".equals(ShadowToast.getTextOfLatestToast())));
        // Four requests for the room before the failure was reported: the first plus three
        // repeats.
        assertEquals(4, api.count("static/v2.2/room/66.json"));
    }

    @Test
    public void liveRoomThatCannotBeReachedIsReportedAndRefreshLoadsIt() throws Exception {
        // The room has no answer yet: its request fails with HTTP 404, not with an API error.
        LiveActivty activity = Robolectric.buildActivity(LiveActivty.class, room(66)).setup().get();
        // The refresh button on the loading view.
        TextView refresh = activity.findViewById(R.id.zqm_loading_button_left);

        assertTrue(LocalApi.waitFor(() -> "直播间初始化失败，请重新加载".equals(ShadowToast.getTextOfLatestToast())));
        // A request that got no answer sets this network message on the loading view, besides the
        // toast.
        assertEquals("网络不给力，请检查网络连接状态", ((TextView) activity.findViewById(R.id.zqm_loading_name)).getText().toString());
        // The room gets an answer only now, so the refresh below is what loads it.
        api.ok("static/v2.2/room/66.json", ROOM_66);
        refresh.performClick();
        TextView title = activity.findViewById(R.id.zqm_titleTextView);
        assertTrue(LocalApi.waitFor(() -> "今晚决赛".contentEquals(title.getText())));
    }

    @Test
    public void openingAnotherRoomWhileOneIsOpenShowsTheNewRoom() throws Exception {
        api.ok("static/v2.2/room/66.json", ROOM_66);
        api.ok("static/v2.2/room/77.json", "{\"id\":77,\"title\":\"半决赛\",\"nickname\":\"主播二\",\"gameId\":1}");
        // The controller is kept so a new intent can be sent to the same activity.
        ActivityController<LiveActivty> controller = Robolectric.buildActivity(LiveActivty.class, room(66)).setup();
        TextView title = controller.get().findViewById(R.id.zqm_titleTextView);
        assertTrue(LocalApi.waitFor(() -> "今晚决赛".contentEquals(title.getText())));

        // The room screen is singleTask, so a second room opened the same way arrives as a new intent.
        controller.newIntent(room(77));
        // The same title view now shows room 77, so the screen reloaded for the new intent.
        assertTrue(LocalApi.waitFor(() -> "半决赛".contentEquals(title.getText())));
        // Room 66 was requested once: the new intent did not reload the first room.
        assertEquals(1, api.count("static/v2.2/room/66.json"));
    }

    @Test
    public void reportNeedsTheRoom() {
        // No room extras at all.
        ReportRoomActivity activity = Robolectric.buildActivity(ReportRoomActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ReportRoomActivity.class)).setup().get();

        assertEquals("直播间信息异常，请重新打开页面", ShadowToast.getTextOfLatestToast());
        // Without a room the screen shows the toast and closes itself.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void reportNamesTheRoomAndWithoutReasonsRefusesToSubmit() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReportRoomActivity.class)
                .putExtra(ReportRoomActivity.KEY_ROOM_ID, "66").putExtra(ReportRoomActivity.KEY_ROOM_NAME, "主播");
        ReportRoomActivity activity = Robolectric.buildActivity(ReportRoomActivity.class, intent).setup().get();

        // The target line ends with the room name from the extras.
        assertTrue(((TextView) activity.findViewById(R.id.tv_report_target)).getText().toString().endsWith("主播"));
        activity.findViewById(R.id.btn_submit).performClick();
        // With no reason picked, the submit shows a toast instead of sending.
        assertEquals("数据异常，请重新打开页面", ShadowToast.getTextOfLatestToast());
    }
}
