/*
 * Checks the team room DuoduoRoomMainActivity and the room DuoduoFushiRoomActivity in two ways.
 * Some tests post a built DuoTeamInfo inside a DuoGameEvent on EventBus and read the resulting
 * seats and buttons. Others start a RoomServer on a free port and point the
 * RoomConnectManager.KEY_SERVER_URL system property at it, so the room's own socket creates and
 * fills the team. openRoom sets user 7, opens the room the way the app does and builds it from the
 * captured intent. tearDown stops the API and any room server and resets the URL property.
 */
package com.ralvalor.esports.duoduochess;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvalor.esports.R;
import com.ralvalor.esports.duoduochess.entity.DuoduoPlayerInfo;
import com.ralvalor.esports.event.DuoGameEvent;
import com.ralvalor.esports.testing.FreshEventBus;
import com.ralvalor.esports.testing.LocalApi;
import com.ralvalor.esports.testing.LocalApiTestRunner;
import com.ralvalor.esports.testing.Screen;
import com.teltaria.framework.list.BaseRecyclerViewAdapter;
import com.teltaria.framework.user.UserDataManager;
import com.teltaria.zqproto.hfsys.DuoAccount;
import com.teltaria.zqproto.hfsys.DuoTeamInfo;
import com.teltaria.zqproto.hfsys.DuoTeamInfoAction;
import com.teltaria.zqproto.hfsys.DuoTeamMemberState;
import com.teltaria.zqproto.hfsys.DuoTeamState;
import com.teltaria.zqproto.hfsys.DuoCreateTeamReply;
import com.teltaria.zqproto.user.UserInfo;

import example.chess.gw.RoomServer;

import io.reactivex.observers.TestObserver;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The duoduo team room, driven by the team updates that its socket posts, and the rooms against the
 * room server's stand-in.
 */
@RunWith(LocalApiTestRunner.class)
public class DuoduoRoomMainActivityTest {

    private LocalApi api;
    /**
     * Stays null unless startRoomServer ran, which is why tearDown checks it.
     */
    private RoomServer roomServer;

    @Before
    public void setUp() throws Exception {
        api = LocalApi.start();
        FreshEventBus.install();
    }

    @After
    public void tearDown() throws Exception {
        api.stop();
        if (roomServer != null) roomServer.stop();
        // The fixed loopback address replaces the port of this test's server, so a later test that
        // starts no server does not keep the URL of one that has stopped.
        System.setProperty(RoomConnectManager.KEY_SERVER_URL, "tcp://127.0.0.1:9");
    }

    private void startRoomServer() throws Exception {
        // Port 0 lets the system pick a free port, which port() then reports; the server reads its
        // command ids from the app's cmdid.json asset.
        roomServer = RoomServer.start(0, RuntimeEnvironment.getApplication().getAssets().open("cmdid.json"));
        // Each test calls this before opening the room, so the property is set before the room
        // connects during setup.
        System.setProperty(RoomConnectManager.KEY_SERVER_URL, "tcp://127.0.0.1:" + roomServer.port());
    }

    private static ActivityController<DuoduoRoomMainActivity> openRoom() {
        UserDataManager.setUserUid("7");
        // A bare host activity only serves to call start; its started intent is then taken from
        // the host's shadow, so the room gets exactly the extras that start puts in.
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        // As HomeDuoduoFragment / MatchFragment open it: with no team to join.
        DuoduoRoomMainActivity.start(home, "");
        return Robolectric.buildActivity(DuoduoRoomMainActivity.class, shadowOf(home).getNextStartedActivity()).setup();
    }

    @Test
    public void roomShowsThePushedTeamWithEmptySeatsAndOffersReady() {
        ActivityController<DuoduoRoomMainActivity> room = openRoom();
        DuoduoRoomMainActivity activity = room.get();
        // The current user 7 is an idle member and user 8 is the ready leader, with the whole team
        // sent in one update.
        DuoTeamInfo team = DuoTeamInfo.newBuilder().setId("t1").setLeaderUid(8)
                .setState(DuoTeamState.Prepare).setAction(DuoTeamInfoAction.All)
                .addMembers(DuoAccount.newBuilder().setUser(UserInfo.newBuilder().setUid(7).setNickname("我"))
                        .setState(DuoTeamMemberState.Idle))
                .addMembers(DuoAccount.newBuilder().setUser(UserInfo.newBuilder().setUid(8).setNickname("队长"))
                        .setState(DuoTeamMemberState.Ready))
                .build();
        DuoGameEvent pushed = new DuoGameEvent("DuoTeamInfo");
        pushed.setData(team);
        EventBus.getDefault().post(pushed);

        RecyclerView players = activity.findViewById(R.id.rcv_player);
        // Two members still give eight seats, so the seat list is padded to eight with empty
        // seats.
        assertEquals(8, ((BaseRecyclerViewAdapter<?, ?>) players.getAdapter()).getDataSize());
        // For an idle member who is not the leader, the start button offers to get ready.
        assertEquals("准备", ((TextView) activity.findViewById(R.id.tv_start)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_leave).getVisibility());
        room.pause().stop().destroy();
    }

    @Test
    public void readyMemberBehindTheLeaderIsOfferedToCancel() {
        ActivityController<DuoduoRoomMainActivity> room = openRoom();
        DuoduoRoomMainActivity activity = room.get();
        // The leader comes first, as the room server lists the team.
        DuoTeamInfo team = DuoTeamInfo.newBuilder().setId("t1").setLeaderUid(8)
                .setState(DuoTeamState.Prepare).setAction(DuoTeamInfoAction.All)
                .addMembers(DuoAccount.newBuilder().setUser(UserInfo.newBuilder().setUid(8).setNickname("队长"))
                        .setState(DuoTeamMemberState.Idle))
                .addMembers(DuoAccount.newBuilder().setUser(UserInfo.newBuilder().setUid(7).setNickname("我"))
                        .setState(DuoTeamMemberState.Ready))
                .build();
        DuoGameEvent pushed = new DuoGameEvent("DuoTeamInfo");
        pushed.setData(team);
        EventBus.getDefault().post(pushed);

        // Same team, but now the current user is the ready member, so the same button offers to
        // cancel.
        assertEquals("取消准备", ((TextView) activity.findViewById(R.id.tv_start)).getText().toString());
        room.pause().stop().destroy();
    }

    @Test
    public void roomWithoutATeamRefusesToLeaveAndAsksBeforeClosing() {
        ActivityController<DuoduoRoomMainActivity> room = openRoom();
        DuoduoRoomMainActivity activity = room.get();
        RecyclerView players = activity.findViewById(R.id.rcv_player);
        // No team was pushed and no room server runs, so the seat list stays empty.
        assertEquals(0, ((BaseRecyclerViewAdapter<?, ?>) players.getAdapter()).getDataSize());

        // Leaving with no team only brings up the error toast; pressing back asks for
        // confirmation, and only its positive button finishes the activity.
        activity.findViewById(R.id.tv_leave).performClick();
        assertEquals("数据错误", ShadowToast.getTextOfLatestToast());
        activity.onBackPressed();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("是否退出宝箱赛？",
                ((TextView) ask.findViewById(com.teltaria.framework.R.id.zq_alert_dialog_text)).getText().toString());
        ask.findViewById(com.teltaria.framework.R.id.zq_alert_dialog_positive_btn).performClick();

        assertTrue(activity.isFinishing());
        room.pause().stop().destroy();
    }

    /** Whether the seat at pos shows the text, as drawn on the screen. */
    private static boolean seatShows(RecyclerView players, int pos, String text) {
        // Idling the main looper lets pending binds finish; findViewHolderForAdapterPosition only
        // finds seats that are laid out, which is why the fushi test scrolls before checking seat
        // 7.
        shadowOf(Looper.getMainLooper()).idle();
        ArrayList<View> found = new ArrayList<>();
        players.findViewHolderForAdapterPosition(pos).itemView.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        // Text on a hidden view does not count; only a view that Screen.shows reports as drawn
        // does.
        return found.stream().anyMatch(Screen::shows);
    }

    @Test
    @Config(qualifiers = Screen.PHONE)
    public void roomCreatesATeamThenASecondMemberJoinsAndIsReady() throws Exception {
        startRoomServer();
        ActivityController<DuoduoRoomMainActivity> room = openRoom();
        DuoduoRoomMainActivity activity = room.get();
        RecyclerView players = activity.findViewById(R.id.rcv_player);
        List<DuoduoPlayerInfo> seats = ((BaseRecyclerViewAdapter<DuoduoPlayerInfo, ?>) players.getAdapter()).getDataSource();
        TextView gameId = activity.findViewById(R.id.tv_game_id);
        // Eight seats mean the room has logged in and the server has created the team, with user 7
        // in seat 0 and seat 1 still empty.
        assertTrue(LocalApi.waitFor(() -> seats.size() == 8));
        assertEquals(7, seats.get(0).getAccount().getUser().getUid());
        assertTrue(seats.get(1).isNull());
        assertTrue(seatShows(players, 1, "等待加入"));
        assertFalse(seatShows(players, 1, "踢出"));
        assertEquals("开始游戏", ((TextView) activity.findViewById(R.id.tv_start)).getText().toString());
        // The team id is the game id label without its prefix, and it is the team that user 8
        // joins below.
        String teamId = gameId.getText().toString().replace("战局编号:", "");

        // User 8 comes in through the app's own room client, as an invited user's room does.
        UserDataManager.setUserUid("8");
        DuoduoGameManager member = DuoduoGameManager.newInstance();
        member.login();
        assertTrue(LocalApi.waitFor(member::isOnline));
        // The uid goes back to 7 only after the member is online, so its login used 8 while the
        // room keeps seeing user 7.
        UserDataManager.setUserUid("7");
        // The member first gets a team of its own, then joinTeam moves it from that team into the
        // room's team.
        TestObserver<DuoCreateTeamReply> own = member.createTeam().test();
        assertTrue(LocalApi.waitFor(() -> own.valueCount() == 1));
        member.joinTeam(own.values().get(0).getTeamInfo().getId(), teamId).test();
        // The server's update fills seat 1 with user 8, idle, so that seat now offers the kick and
        // no longer the waiting text.
        assertTrue(LocalApi.waitFor(() -> !seats.get(1).isNull()));
        assertEquals(8, seats.get(1).getAccount().getUser().getUid());
        assertEquals(DuoTeamMemberState.Idle, seats.get(1).getState());
        assertTrue(seatShows(players, 1, "踢出"));
        assertFalse(seatShows(players, 1, "等待加入"));

        // Once the member reports ready, seat 1 turns ready through the same team updates.
        member.prepare(teamId, DuoTeamMemberState.Ready).test();
        assertTrue(LocalApi.waitFor(() -> seats.get(1).isReady()));
        member.logout();
        room.pause().stop().destroy();
    }

    @Test
    public void roomTellsTheUserWhenTheRoomServerClosesTheConnection() throws Exception {
        startRoomServer();
        ActivityController<DuoduoRoomMainActivity> room = openRoom();
        RecyclerView players = room.get().findViewById(R.id.rcv_player);
        // Eight seats show that the room's connection is up before the server is stopped.
        assertTrue(LocalApi.waitFor(() -> ((BaseRecyclerViewAdapter<?, ?>) players.getAdapter()).getDataSize() == 8));

        // Stopping the server closes the room's connection, and the room shows the disconnect
        // toast.
        roomServer.stop();
        assertTrue(LocalApi.waitFor(() -> "链接已断开，请检查网络".equals(ShadowToast.getTextOfLatestToast())));
        room.pause().stop().destroy();
    }

    @Test
    @Config(qualifiers = Screen.PHONE)
    public void fushiRoomAsksForItsRoomAfterTheSocketsLoginAndShowsItsSeats() throws Exception {
        UserDataManager.setUserUid("7");
        // Room answer with eight seats, owner 7 and a second user 8, so seat 1 offers a kick and
        // the last seats wait for players.
        api.ok("esports/v1/dragonest/match/4/room", "{\"name\":\"房间\",\"scale\":8,\"homeowner\":7,"
                + "\"users\":[{\"id\":7,\"nickname\":\"我\",\"homeowner\":true},{\"id\":8,\"nickname\":\"他\"}]}");
        startRoomServer();
        ActivityController<DuoduoFushiRoomActivity> room = Robolectric.buildActivity(DuoduoFushiRoomActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DuoduoFushiRoomActivity.class)
                        .putExtra(DuoduoFushiRoomActivity.BATTLEFIELD_ID, 4)).setup();

        // The room name from this answer marks that the room has been loaded.
        assertTrue(LocalApi.waitFor(() -> "房间".contentEquals(room.get().tvRoomName.getText())));
        RecyclerView players = room.get().findViewById(R.id.rcv_player);
        assertTrue(seatShows(players, 1, "踢出"));
        assertFalse(seatShows(players, 1, "等待加入"));
        // Seat 7 is empty; scrolling to it makes its view holder exist for seatShows.
        players.scrollToPosition(7);
        assertTrue(seatShows(players, 7, "等待加入"));
        assertFalse(seatShows(players, 7, "踢出"));
        room.pause().stop().destroy();
    }

    @Test
    @Config(qualifiers = Screen.PHONE)
    public void roomLabelsAreApartOnThePhoneScreenAndRechargeOpensTheTopUp() {
        DuoduoRoomMainActivity activity = openRoom().get();
        // Each label must show with some text and must not overlap any label checked before it, so
        // every pair is compared once and the message names the overlapping label.
        int[] labels = {R.id.tv_game_id, R.id.tv_copy, R.id.tv_qipiao_num, R.id.tv_recharge, R.id.tv_start, R.id.tv_leave};
        List<Rect> seen = new ArrayList<>();
        for (int id : labels) {
            TextView label = activity.findViewById(id);
            assertTrue(label.getText().toString(), Screen.shows(label) && label.length() > 0);
            Rect rect = Screen.rect(label);
            for (Rect other : seen) {
                assertFalse(label.getText().toString(), Rect.intersects(rect, other));
            }
            seen.add(rect);
        }
        assertTrue(Screen.shows(activity.findViewById(R.id.rcv_player)));

        activity.findViewById(R.id.tv_recharge).performClick();
        assertEquals(QipiaoRechargeActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
