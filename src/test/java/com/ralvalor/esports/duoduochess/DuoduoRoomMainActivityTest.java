package com.ralvalor.esports.duoduochess;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvalor.esports.R;
import com.ralvalor.esports.event.DuoGameEvent;
import com.ralvalor.esports.testing.ClickDebounce;
import com.ralvalor.esports.testing.LocalApiTestRunner;
import com.ralvalor.esports.testing.Screen;
import com.teltaria.framework.list.BaseRecyclerViewAdapter;
import com.teltaria.framework.user.UserDataManager;
import com.teltaria.zqproto.hfsys.DuoAccount;
import com.teltaria.zqproto.hfsys.DuoTeamInfo;
import com.teltaria.zqproto.hfsys.DuoTeamInfoAction;
import com.teltaria.zqproto.hfsys.DuoTeamMemberState;
import com.teltaria.zqproto.hfsys.DuoTeamState;
import com.teltaria.zqproto.user.UserInfo;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The duoduo team room, driven by the team updates that its socket posts (the socket itself has no server here).
 */
@RunWith(LocalApiTestRunner.class)
public class DuoduoRoomMainActivityTest {

    @Before
    public void setUp() throws Exception {
        ClickDebounce.reset();
    }

    private static ActivityController<DuoduoRoomMainActivity> openRoom() {
        UserDataManager.setUserUid("7");
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        // As HomeDuoduoFragment / MatchFragment open it: with no team to join.
        DuoduoRoomMainActivity.start(home, "");
        return Robolectric.buildActivity(DuoduoRoomMainActivity.class, shadowOf(home).getNextStartedActivity()).setup();
    }

    @Test
    public void roomShowsThePushedTeamWithEmptySeatsAndOffersReady() {
        ActivityController<DuoduoRoomMainActivity> room = openRoom();
        DuoduoRoomMainActivity activity = room.get();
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
        assertEquals(8, ((BaseRecyclerViewAdapter<?, ?>) players.getAdapter()).getDataSize());
        assertEquals("准备", ((TextView) activity.findViewById(R.id.tv_start)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_leave).getVisibility());
        room.pause().stop().destroy();
    }

    @Test
    public void roomWithoutATeamRefusesToLeaveAndAsksBeforeClosing() {
        ActivityController<DuoduoRoomMainActivity> room = openRoom();
        DuoduoRoomMainActivity activity = room.get();
        RecyclerView players = activity.findViewById(R.id.rcv_player);
        assertEquals(0, ((BaseRecyclerViewAdapter<?, ?>) players.getAdapter()).getDataSize());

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

    @Test
    @Config(qualifiers = Screen.PHONE)
    public void roomLabelsAreApartOnThePhoneScreenAndRechargeOpensTheTopUp() {
        DuoduoRoomMainActivity activity = openRoom().get();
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
