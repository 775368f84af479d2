/*
 * Runs each duoduo chess screen through Robolectric against LocalApi, with user 7 set in setUp. A
 * test answers the paths that screen requests with fixed JSON or an error and builds it with its
 * extras. It waits with LocalApi.waitFor for the answers to reach the views, then checks labels,
 * list counts, dialogs, toasts, the intent started or the requests that api recorded. List rows
 * are clicked only after the list is laid out by hand, so the rows exist. weChatAnswers replays a
 * WeChat pay result through the SDK into WXPayEntryActivity. The match room test swaps in its own
 * DuoduoGameManager by reflection and drives time with an RxJava TestScheduler.
 */
package com.ralvalor.esports.duoduochess;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.ralvalor.esports.RalvalorApplication;
import com.ralvalor.esports.common.Global;
import com.ralvalor.esports.guess.ShellChangeActivity;
import com.ralvalor.esports.testing.LocalApi;
import com.ralvalor.esports.testing.LocalApiTestRunner;
import com.ralvalor.esports.testing.Screen;
import com.ralvalor.esports.wxapi.WXPayEntryActivity;
import com.teltaria.framework.thirdsdk.wxpay.WXPayResultEvent;
import com.teltaria.framework.user.UserDataManager;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.teltaria.zqproto.hfsys.DuoBattleMatchInfo;
import com.teltaria.zqproto.hfsys.DuoBattleMatchInfoReply;

import io.reactivex.Observable;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import io.reactivex.subjects.PublishSubject;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.concurrent.TimeUnit;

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
 * The duoduo chess screens against a local API: each asks for its data and shows the answer.
 */
@RunWith(LocalApiTestRunner.class)
public class DuoduoScreensTest {

    private LocalApi api;

    @Before
    public void setUp() throws Exception {
        api = LocalApi.start();
        UserDataManager.setUserUid("7");
    }

    @After
    public void tearDown() {
        api.stop();
    }

    private static Intent intent(Class<?> cls) {
        // Every screen here is started with an explicit intent on the application context, and
        // tests add their extras to it.
        return new Intent(RuntimeEnvironment.getApplication(), cls);
    }

    @Test
    public void gameCenterShowsBalancesAndProfileThenOpensTheRecords() throws Exception {
        // Ticket 12.5 and pearl 3 are shown as 12.50 and 3.00, so both balances get two decimals.
        api.ok("esports/v1/currency/info", "{\"ticket\":{\"cnt\":12.5},\"pearl_integral\":{\"cnt\":3}}");
        // champion 3 and championRate 25 make the 3/25% label, cupName fills the rank, and
        // plevel.level 4 becomes LV4.
        api.ok("esports/v1/dragonest/user/info", "{\"nickname\":\"Nick\",\"cupName\":\"王者\",\"cnt\":10,"
                + "\"champion\":3,\"championRate\":25,\"topThree\":5,\"average\":2.5,\"plevel\":{\"level\":4}}");
        DuoduoGameCenterActivity activity = Robolectric.buildActivity(DuoduoGameCenterActivity.class,
                intent(DuoduoGameCenterActivity.class)).setup().get();

        // Balances and profile come from two requests, so the wait covers labels from both.
        assertTrue(LocalApi.waitFor(() -> "Nick".contentEquals(activity.tvName.getText())
                && "3.00".contentEquals(activity.tvPearl.getText()) && "12.50".contentEquals(activity.tvTicket.getText())));
        assertEquals("3/25%", activity.tvChampionCnt.getText().toString());
        assertEquals("段位：王者", activity.tvRankName.getText().toString());
        assertEquals("LV4", activity.tvUserLevel.getText().toString());

        activity.findViewById(com.ralvalor.esports.R.id.item_game_record).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(DuoduoGameRecordActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    @Config(qualifiers = "de-rDE")
    public void gameCenterInACommaDecimalLocaleOpensTheExchangeWithThePearls() throws Exception {
        // As the global config request fills it at start.
        RalvalorApplication.GLOBAL = new Gson().fromJson("{\"show_my_change\":1}", Global.class);
        // The static config would carry over to every later test in this JVM, so the finally block
        // puts a default Global back whatever happens.
        try {
            api.ok("esports/v1/currency/info", "{\"pearl_integral\":{\"cnt\":3.5}}");
            DuoduoGameCenterActivity activity = Robolectric.buildActivity(DuoduoGameCenterActivity.class,
                    intent(DuoduoGameCenterActivity.class)).setup().get();
            // Under the de-DE locale 3.5 is shown as 3,50, so the decimal separator follows the
            // locale.
            assertTrue(LocalApi.waitFor(() -> "3,50".contentEquals(activity.tvPearl.getText())));

            activity.tvMyChange.performClick();
            Intent next = shadowOf(activity).getNextStartedActivity();
            assertEquals(ShellChangeActivity.class.getName(), next.getComponent().getClassName());
            // The extra carries the double 3.5 itself, not the comma text shown on screen.
            assertEquals(3.5, next.getDoubleExtra("pearl", 0), 0.001);
        } finally {
            RalvalorApplication.GLOBAL = new Global();
        }
    }

    @Test
    public void gameCenterWithoutBoundDuoduoAccountShowsTheLocalUser() throws Exception {
        UserDataManager.setUserNickName("Me");
        // The profile request fails with code 20005, so the name falls back to the local nickname
        // Me with a suffix and the champion label shows 0.
        api.error("esports/v1/dragonest/user/info", 20005, "未绑定");
        DuoduoGameCenterActivity activity = Robolectric.buildActivity(DuoduoGameCenterActivity.class,
                intent(DuoduoGameCenterActivity.class)).setup().get();

        assertTrue(LocalApi.waitFor(() -> activity.tvName.getText().length() > 0));
        assertEquals("Me（未绑定多多账号）", activity.tvName.getText().toString());
        assertEquals("0", activity.tvChampionCnt.getText().toString());
    }

    @Test
    public void qipiaoRecordShowsBalanceAndTheFirstPage() throws Exception {
        // Balance 88 with 2 frozen, and two log rows, only the second of which has a remark
        // object.
        api.ok("esports/v1/currency/info", "{\"shell\":{\"cnt\":88,\"freeze\":2}}");
        api.ok("esports/v1/currency/shell/log/1/20/list.json", "{\"list\":[{\"action\":1,\"count\":12345},"
                + "{\"action\":2,\"count\":5,\"remark\":{\"trade_type\":\"下注\",\"unique_id\":\"u1\"}}]}");
        QipiaoRecordActivity activity = Robolectric.buildActivity(QipiaoRecordActivity.class,
                intent(QipiaoRecordActivity.class)).setup().get();

        // The list and the balance come from separate requests, so the wait covers both.
        assertTrue(LocalApi.waitFor(() -> activity.rcvList.getAdapter().getItemCount() == 2
                && "88".contentEquals(activity.tvRemainNum.getText())));
        assertTrue(activity.tvFreeze.getText().toString().contains("2"));
    }

    @Test
    public void qipiaoRecordServerErrorShowsTheErrorView() throws Exception {
        // When the log request fails, the loading view shows its retry text and the list stays
        // empty.
        api.error("esports/v1/currency/shell/log/1/20/list.json", 500, "服务繁忙");
        QipiaoRecordActivity activity = Robolectric.buildActivity(QipiaoRecordActivity.class,
                intent(QipiaoRecordActivity.class)).setup().get();

        assertTrue(LocalApi.waitFor(() -> "加载失败，点击重试".equals(Screen.loadingText(activity.loadingView))));
        assertEquals(0, activity.rcvList.getAdapter().getItemCount());
    }

    @Test
    public void matchRankShowsTheRanking() throws Exception {
        // The second rank row has only a nickname and still counts as one of the two rows.
        api.ok("esports/v1/dragonest/final/ranked/9", "[{\"nickname\":\"A\",\"victory_total\":5,\"defeat_total\":2},"
                + "{\"nickname\":\"B\"}]");
        DuoduoMatchRankActivity activity = Robolectric.buildActivity(DuoduoMatchRankActivity.class,
                intent(DuoduoMatchRankActivity.class).putExtra(DuoduoMatchRankActivity.MATCH_ID, 9)).setup().get();

        assertTrue(LocalApi.waitFor(() -> activity.rcvRankList.getAdapter().getItemCount() == 2));
    }

    @Test
    public void matchRankWithoutMatchIdCloses() {
        DuoduoMatchRankActivity activity = Robolectric.buildActivity(DuoduoMatchRankActivity.class,
                intent(DuoduoMatchRankActivity.class)).setup().get();

        // With no MATCH_ID the activity finishes at once, and api.requests shows that it sent
        // nothing.
        assertTrue(activity.isFinishing());
        assertEquals(0, api.requests.size());
    }

    @Test
    public void gameResultFromTheSchemeShowsTheRows() throws Exception {
        api.ok("esports/v1/dragonest/battle/u1", "[{\"uid\":7,\"rank\":1,\"duoNickname\":\"A\"},{\"uid\":8,\"rank\":2}]");
        DuoduoGameResultActivity activity = Robolectric.buildActivity(DuoduoGameResultActivity.class,
                intent(DuoduoGameResultActivity.class).putExtra("uniqueId", "u1")).setup().get();

        // The adapter is set only once the answer arrives, so it is checked for null before its
        // count is read.
        assertTrue(LocalApi.waitFor(() -> activity.rcvResult.getAdapter() != null
                && activity.rcvResult.getAdapter().getItemCount() == 2));
    }

    @Test
    public void gameResultWithoutIdShowsTheFailureDialogThatCloses() {
        DuoduoGameResultActivity activity = Robolectric.buildActivity(DuoduoGameResultActivity.class,
                intent(DuoduoGameResultActivity.class)).setup().get();

        // With no uniqueId the activity shows a failure dialog at once, and its positive button
        // finishes the activity.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(com.teltaria.framework.R.id.zq_alert_dialog_positive_btn).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void matchResultShowsStandingsAndTheUsersPromotion() throws Exception {
        // User 7 is ranked first with promoted set, which decides the score title; showDialog true
        // also makes the activity show DuoduoMatchResultDialog.
        api.ok("esports/v1/dragonest/match/battle/3", "{\"next_match\":{\"sum_bo\":1,\"next_match_name\":\"决赛\"},"
                + "\"users\":[{\"uid\":7,\"ranking\":1,\"promoted\":1},{\"uid\":8,\"ranking\":2}]}");
        DuoduoMatchResultActivity activity = Robolectric.buildActivity(DuoduoMatchResultActivity.class,
                intent(DuoduoMatchResultActivity.class).putExtra(DuoduoMatchResultActivity.KEY_UNIQUE_ID, 3)
                        .putExtra("showDialog", true)).setup().get();

        assertTrue(LocalApi.waitFor(() -> activity.rcvResult.getAdapter() != null));
        assertEquals(2, activity.rcvResult.getAdapter().getItemCount());
        assertEquals("晋级", activity.tvScoreTitle.getText().toString());
        assertTrue(ShadowDialog.getLatestDialog() instanceof DuoduoMatchResultDialog);
    }

    @Test
    public void fushiStatusShowsTheRoomAndItsPool() throws Exception {
        // adm 50 becomes the shell label, pl 30 the pool, and the three users give three rows.
        api.ok("esports/v1/dragonest/match/4/room", "{\"name\":\"房间\",\"pl\":30,\"adm\":50,\"status\":3,"
                + "\"users\":[{\"nickname\":\"A\"},{\"nickname\":\"B\"},{\"nickname\":\"C\"}]}");
        api.ok("esports/v1/dragonest/match/4/allot", "{\"content\":\"第一名 20\",\"note\":\"按名次分配\"}");
        DuoduoFushiStatusActivity activity = Robolectric.buildActivity(DuoduoFushiStatusActivity.class,
                intent(DuoduoFushiStatusActivity.class).putExtra(DuoduoFushiStatusActivity.BATTLEFIELD_ID, 4)).setup().get();

        assertTrue(LocalApi.waitFor(() -> activity.rcvGameInfo.getAdapter().getItemCount() == 3));
        assertEquals("房间", activity.tvRoomName.getText().toString());
        assertEquals("50贝壳", activity.tvShellCount.getText().toString());
        assertEquals("30", activity.tvRoomPool.getText().toString());

        // Tapping the pool requests the allot path and shows its content in DuoduoFushiPoolDialog,
        // so the wait is for that dialog.
        activity.tvRoomPool.performClick();
        assertTrue(LocalApi.waitFor(() -> ShadowDialog.getLatestDialog() instanceof DuoduoFushiPoolDialog));
        assertEquals("第一名 20", ((TextView) ShadowDialog.getLatestDialog()
                .findViewById(com.ralvalor.esports.R.id.tv_content)).getText().toString());
    }

    @Test
    public void selectModeOpensTheChosenMode() {
        DuoduoSelectModeActivity activity = Robolectric.buildActivity(DuoduoSelectModeActivity.class,
                intent(DuoduoSelectModeActivity.class)).setup().get();

        activity.itemPk.performClick();
        assertEquals(DuoduoMatchMainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void qipiaoRechargeShowsThePackagesAndTheBalance() throws Exception {
        // Three packages, and a balance of 30 that the label shows after a fixed prefix.
        api.ok("esports/v1/charge/ticket/cfglist", "{\"list\":[{\"count\":10},{\"count\":50},{\"count\":100}]}");
        api.ok("esports/v1/currency/info", "{\"shell\":{\"cnt\":30}}");
        QipiaoRechargeActivity activity = Robolectric.buildActivity(QipiaoRechargeActivity.class,
                intent(QipiaoRechargeActivity.class)).setup().get();

        assertTrue(LocalApi.waitFor(() -> activity.rcvRechargeItems.getAdapter().getItemCount() == 3
                && "贝壳余额：30".contentEquals(activity.tvTicketAmount.getText())));
    }

    @Test
    public void qipiaoRechargeByAlipayIsLeftUnpaid() throws Exception {
        api.ok("esports/v1/charge/ticket/cfglist", "{\"list\":[{\"count\":10},{\"count\":50}]}");
        // No payment method is chosen here; the pay answer is a single order string, and the test
        // waits for the same dialog title that a cancelled WeChat payment shows below.
        api.ok("esports/v1/charge/pay", "{\"order\":\"app_id=1&biz_content=x&sign=y\"}");
        QipiaoRechargeActivity activity = Robolectric.buildActivity(QipiaoRechargeActivity.class,
                intent(QipiaoRechargeActivity.class)).setup().get();
        assertTrue(LocalApi.waitFor(() -> activity.rcvRechargeItems.getAdapter().getItemCount() == 2));

        activity.rechargePaySubmit.performClick();
        assertTrue(LocalApi.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && "未完成支付，请重新支付哦".equals(((TextView) ShadowDialog.getLatestDialog()
                        .findViewById(com.ralvalor.esports.R.id.tv_title)).getText().toString())));
    }

    @Test
    public void qipiaoRechargeByWeChatPayTakesWeChatsAnswer() throws Exception {
        api.ok("esports/v1/charge/ticket/cfglist", "{\"list\":[{\"count\":10},{\"count\":50}]}");
        api.ok("esports/v1/currency/info", "{\"shell\":{\"cnt\":30}}");
        // The WeChat pay answer carries nonce, timestamp, prepay id and sign fields instead of an
        // order string.
        api.ok("esports/v1/charge/pay", "{\"noncestr\":\"n1\",\"timestamp\":\"1700000000\",\"prepayId\":\"wx201\",\"sign\":\"s1\"}");
        QipiaoRechargeActivity activity = Robolectric.buildActivity(QipiaoRechargeActivity.class,
                intent(QipiaoRechargeActivity.class)).setup().get();
        assertTrue(LocalApi.waitFor(() -> activity.rcvRechargeItems.getAdapter().getItemCount() == 2));
        // Choosing the WeChat button before submitting makes the pay request send payment 2, which
        // is checked below.
        activity.crbWxpay.performClick();

        activity.rechargePaySubmit.performClick();
        // The result is replayed only once a WXPayResultEvent subscriber exists; sent earlier, the
        // event would find nobody listening.
        assertTrue(LocalApi.waitFor(() -> EventBus.getDefault().hasSubscriberForEvent(WXPayResultEvent.class)));
        assertEquals("2", api.lastFields("esports/v1/charge/pay").get("payment"));
        // A cancel from WeChat leads to the same dialog title as the unpaid case above.
        weChatAnswers(BaseResp.ErrCode.ERR_USER_CANCEL);
        assertEquals("未完成支付，请重新支付哦", ((TextView) ShadowDialog.getLatestDialog()
                .findViewById(com.ralvalor.esports.R.id.tv_title)).getText().toString());

        // The balance answer changes before the successful answer, so the final wait shows that a
        // success makes the screen load the balance again.
        activity.rechargePaySubmit.performClick();
        assertTrue(LocalApi.waitFor(() -> EventBus.getDefault().hasSubscriberForEvent(WXPayResultEvent.class)));
        api.ok("esports/v1/currency/info", "{\"shell\":{\"cnt\":80}}");
        weChatAnswers(BaseResp.ErrCode.ERR_OK);
        assertEquals("充值成功", ((TextView) ShadowDialog.getLatestDialog()
                .findViewById(com.teltaria.framework.R.id.zq_alert_dialog_text)).getText().toString());
        assertTrue(LocalApi.waitFor(() -> "贝壳余额：80".contentEquals(activity.tvTicketAmount.getText())));
    }

    /** Plays WeChat: the pay result goes to the app's entry screen as WeChat sends it, through the SDK's MMessageActV2. */
    private static void weChatAnswers(int errCode) {
        // The result is packed the way the SDK packs it, with the fixed token key that the SDK's
        // messages carry.
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = RuntimeEnvironment.getApplication().getPackageName();
        args.targetClassName = WXPayEntryActivity.class.getName();
        args.bundle = bundle;
        // A context that reports WeChat's package name as its own, so the message arrives as if
        // WeChat sent it.
        Context weChat = new ContextWrapper(RuntimeEnvironment.getApplication()) {
            @Override
            public String getPackageName() {
                return "com.tencent.mm";
            }
        };
        // send must succeed; the intent it started is taken from the application's shadow and run
        // through WXPayEntryActivity, which finishes once it has handled the result.
        assertTrue(MMessageActV2.send(weChat, args));
        Intent sent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(Robolectric.buildActivity(WXPayEntryActivity.class, sent).setup().get().isFinishing());
    }

    @Test
    public void matchNotifyLeadsIntoTheMatchRoom() {
        // startTime is given in seconds, so now is the current time in seconds.
        long now = System.currentTimeMillis() / 1000;
        DuoduoMatchNotifyActivity activity = Robolectric.buildActivity(DuoduoMatchNotifyActivity.class,
                intent(DuoduoMatchNotifyActivity.class).putExtra("matchName", "周赛").putExtra("stageName", "决赛")
                        .putExtra("stageId", 21).putExtra("startTime", now)).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("周赛", ((TextView) dialog.findViewById(com.ralvalor.esports.R.id.tv_match_name)).getText().toString());

        // The go button opens DuoduoMatchRoomActivity with the stageId as matchId; idling the
        // looper then lets the notify activity finish.
        dialog.findViewById(com.ralvalor.esports.R.id.tv_go_match).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(DuoduoMatchRoomActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(21, next.getIntExtra("matchId", 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void matchRoomLeftBeforeItsInfoArrivesStartsNoCountdown() throws Exception {
        // The reply emits only when the test calls onNext, so the match info can arrive after the
        // room is gone; listener keeps what the room registers.
        PublishSubject<DuoBattleMatchInfoReply> reply = PublishSubject.create();
        DuoduoGameManager.ConnectionStatusListener[] listener = new DuoduoGameManager.ConnectionStatusListener[1];
        ActivityController<DuoduoMatchRoomActivity> room = Robolectric.buildActivity(DuoduoMatchRoomActivity.class,
                intent(DuoduoMatchRoomActivity.class).putExtra("matchId", 21));
        // The room's socket, as far as the room sees it: a login that is still under way, and the
        // match info that answers later.
        Field manager = DuoduoMatchRoomActivity.class.getDeclaredField("mDuoduoGameManager");
        // The manager is placed in the private field before setup, so onCreate already uses it:
        // login never completes, and the connection is reported by hand through the captured
        // listener.
        manager.setAccessible(true);
        manager.set(room.get(), new DuoduoGameManager() {
            @Override
            public Observable<Boolean> login() {
                return Observable.never();
            }

            @Override
            public void setConnectionStatusListener(ConnectionStatusListener l) {
                listener[0] = l;
            }

            @Override
            public Observable<DuoBattleMatchInfoReply> getBattleMatchInfo(int matchBattleId) {
                return reply;
            }
        });
        // With the computation scheduler replaced, a countdown can tick only when advanceTimeBy
        // moves this clock.
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        try {
            // The room is set up and told it is connected, then destroyed, and only then gets a
            // 60-second match info; two seconds later the countdown label is still empty.
            room.setup();
            listener[0].onConnected();
            room.pause().stop().destroy();
            reply.onNext(DuoBattleMatchInfoReply.newBuilder()
                    .setMatch(DuoBattleMatchInfo.newBuilder().setName("周赛").setCountdown(60)).build());
            shadowOf(Looper.getMainLooper()).idle();
            clock.advanceTimeBy(2, TimeUnit.SECONDS);
            shadowOf(Looper.getMainLooper()).idle();

            assertEquals("", room.get().tvCountdown.getText().toString());
        } finally {
            // Puts the default computation scheduler back for the tests that follow.
            RxJavaPlugins.setComputationSchedulerHandler(null);
        }
    }

    @Test
    public void fushiNotifyRefusesToEnterAfterFiveMinutes() {
        // 301 seconds before now, one second more than five minutes.
        long started = System.currentTimeMillis() / 1000 - 301;
        DuoduoFushiNotifyActivity activity = Robolectric.buildActivity(DuoduoFushiNotifyActivity.class,
                intent(DuoduoFushiNotifyActivity.class).putExtra("name", "战场").putExtra("battlefieldId", 4)
                        .putExtra("startTime", started)).setup().get();

        // Entering too late only shows the timeout toast and starts nothing; the activity finishes
        // once the main looper runs.
        ShadowDialog.getLatestDialog().findViewById(com.ralvalor.esports.R.id.tv_enter).performClick();
        assertEquals("已超时，无法进入比赛", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void matchPageRegistersForTheMatch() throws Exception {
        // Status 2, not signed and 8 signed users, which the status label shows.
        api.ok("esports/v1/dragonest/match/5/signInfo", "{\"name\":\"周赛\",\"status\":2,\"signed\":false,\"signed_count\":8}");
        api.ok("esports/v1/dragonest/match/5/sign", "{}");
        DuoduoMatchPageActivity activity = Robolectric.buildActivity(DuoduoMatchPageActivity.class,
                intent(DuoduoMatchPageActivity.class).putExtra(DuoduoMatchPageActivity.MATCH_ID, 5)).setup().get();
        assertTrue(LocalApi.waitFor(() -> "已报名：8人".contentEquals(activity.tvMatchStatus.getText())));
        assertEquals("免费报名", activity.btnRegister.getText().toString());

        // Registering asks for confirmation; the sign path is called only after its positive
        // button, and exactly once.
        activity.btnRegister.performClick();
        ShadowDialog.getLatestDialog().findViewById(com.teltaria.framework.R.id.zq_alert_dialog_positive_btn).performClick();
        assertTrue(LocalApi.waitFor(() -> "报名成功".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(1, api.count("esports/v1/dragonest/match/5/sign"));
    }

    @Test
    public void matchPageRegistrationWithoutBoundAccountAsksToBind() throws Exception {
        api.ok("esports/v1/dragonest/match/5/signInfo", "{\"name\":\"周赛\",\"status\":2,\"signed\":false}");
        // The sign call fails with code 20012, which brings up a second dialog after the
        // confirmation.
        api.error("esports/v1/dragonest/match/5/sign", 20012, "未绑定");
        DuoduoMatchPageActivity activity = Robolectric.buildActivity(DuoduoMatchPageActivity.class,
                intent(DuoduoMatchPageActivity.class).putExtra(DuoduoMatchPageActivity.MATCH_ID, 5)).setup().get();
        assertTrue(LocalApi.waitFor(() -> activity.tvMatchStatus.getText().length() > 0));

        activity.btnRegister.performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(com.teltaria.framework.R.id.zq_alert_dialog_positive_btn).performClick();
        // The second dialog is told apart from the confirmation by identity, and its positive
        // button opens DuoduoBindActivity.
        assertTrue(LocalApi.waitFor(() -> ShadowDialog.getLatestDialog() != confirm));
        ShadowDialog.getLatestDialog().findViewById(com.teltaria.framework.R.id.zq_alert_dialog_positive_btn).performClick();
        assertEquals(DuoduoBindActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void againstMapOpensOnTheRunningStage() throws Exception {
        // Stage 2 is marked processing, so the map loads the schedule of stage 2, and the count
        // shows stage 1 is never requested.
        api.ok("esports/v1/dragonest/match/stage/5", "[{\"id\":1,\"name\":\"海选\"},{\"id\":2,\"name\":\"决赛\",\"processing\":true}]");
        api.ok("esports/v1/dragonest/battle/schedule/2", "{\"list\":[{\"id\":7,\"bo\":\"BO1\",\"users\":[{\"nickname\":\"A\"}]},"
                + "{\"id\":8,\"bo\":\"BO3\",\"users\":[]}]}");
        DuoduoAgainstMapActivity activity = Robolectric.buildActivity(DuoduoAgainstMapActivity.class,
                intent(DuoduoAgainstMapActivity.class).putExtra(DuoduoAgainstMapActivity.MATCH_ID, 5)).setup().get();

        assertTrue(LocalApi.waitFor(() -> activity.rcvMatchList.getAdapter().getItemCount() == 2));
        assertEquals(2, activity.rcvTags.getAdapter().getItemCount());
        assertEquals(0, api.count("esports/v1/dragonest/battle/schedule/1"));
    }

    @Test
    public void fushiListOpensAJoinedRoomOrTheStatusOfAnEndedOne() throws Exception {
        // Room 41 is joined and room 42 is not and has another status; the clicks show the first
        // opens the room and the second its status page.
        api.ok("esports/v1/dragonest/match/rooms", "{\"number\":3,\"list\":["
                + "{\"id\":41,\"name\":\"A\",\"status\":2,\"is_join\":true},"
                + "{\"id\":42,\"name\":\"B\",\"status\":3,\"is_join\":false}]}");
        DuoduoFushiListActivity activity = Robolectric.buildActivity(DuoduoFushiListActivity.class,
                intent(DuoduoFushiListActivity.class)).setup().get();
        RecyclerView list = activity.rcvMatchList;
        assertTrue(LocalApi.waitFor(() -> list.getAdapter().getItemCount() == 2));
        list.measure(0, 0);
        // Lays the list out by hand, tall enough for both rows to exist as children.
        list.layout(0, 0, 1000, 4000);

        list.getChildAt(0).performClick();
        Intent joined = shadowOf(activity).getNextStartedActivity();
        assertEquals(DuoduoFushiRoomActivity.class.getName(), joined.getComponent().getClassName());
        assertEquals(41, joined.getIntExtra(DuoduoFushiRoomActivity.BATTLEFIELD_ID, 0));
        list.getChildAt(1).performClick();
        Intent ended = shadowOf(activity).getNextStartedActivity();
        assertEquals(DuoduoFushiStatusActivity.class.getName(), ended.getComponent().getClassName());
        assertEquals(42, ended.getIntExtra(DuoduoFushiStatusActivity.BATTLEFIELD_ID, 0));
    }

    @Test
    public void gameRecordListsTheGamesAndOpensAResult() throws Exception {
        // Only the first game has a unique_id; clicking it opens the result for u1 with hideButton
        // set.
        api.ok("esports/v1/dragonest/battle/1/20.json", "{\"list\":[{\"unique_id\":\"u1\",\"name\":\"宝箱赛\"},{\"name\":\"B\"}]}");
        DuoduoGameRecordActivity activity = Robolectric.buildActivity(DuoduoGameRecordActivity.class,
                intent(DuoduoGameRecordActivity.class).putExtra("select", 0)).setup().get();
        DuoduoGameRecordFragment games = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DuoduoGameRecordFragment) games = (DuoduoGameRecordFragment) fragment;
        }
        RecyclerView list = games.rcvList;
        assertTrue(LocalApi.waitFor(() -> list.getAdapter().getItemCount() == 2));
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);

        list.getChildAt(0).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(DuoduoGameResultActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("u1", next.getStringExtra(DuoduoGameResultActivity.KEY_UNIQUE_ID));
        assertTrue(next.getBooleanExtra("hideButton", false));
    }

    /**
     * Matches the tab by exact class rather than instanceof, and fails with the class name when no
     * such fragment was added.
     */
    private static <T extends Fragment> RecyclerView recordList(DuoduoGameRecordActivity activity, Class<T> tab) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (tab == fragment.getClass()) return fragment.getView().findViewById(com.ralvalor.esports.R.id.rcv_list);
        }
        throw new AssertionError(tab.getName());
    }

    @Test
    public void matchRecordTabOpensAMatchByItsState() throws Exception {
        // Status 3 opens the match page by match_id, status 5 the match room by battle_id, and
        // status 6 the match result by battle_id.
        api.ok("esports/v1/dragonest/match/battle/1/20.json", "{\"list\":[{\"status\":3,\"match_id\":5},"
                + "{\"status\":5,\"battle_id\":51},{\"status\":6,\"battle_id\":61}]}");
        DuoduoGameRecordActivity activity = Robolectric.buildActivity(DuoduoGameRecordActivity.class,
                intent(DuoduoGameRecordActivity.class).putExtra("select", 1)).setup().get();
        RecyclerView list = recordList(activity, DuoduoMatchRecordFragment.class);
        assertTrue(LocalApi.waitFor(() -> list.getAdapter().getItemCount() == 3));
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);

        list.getChildAt(0).performClick();
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(DuoduoMatchPageActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(5, page.getIntExtra(DuoduoMatchPageActivity.MATCH_ID, 0));
        list.getChildAt(1).performClick();
        Intent room = shadowOf(activity).getNextStartedActivity();
        assertEquals(DuoduoMatchRoomActivity.class.getName(), room.getComponent().getClassName());
        assertEquals(51, room.getIntExtra("matchId", 0));
        list.getChildAt(2).performClick();
        Intent result = shadowOf(activity).getNextStartedActivity();
        assertEquals(DuoduoMatchResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals(61, result.getIntExtra(DuoduoMatchResultActivity.KEY_UNIQUE_ID, 0));
    }

    @Test
    public void fushiRecordTabOpensTheBattlefieldsStatus() throws Exception {
        api.ok("esports/v1/dragonest/room/battle/1/20.json", "{\"list\":[{\"id\":44,\"name\":\"战场\"}]}");
        DuoduoGameRecordActivity activity = Robolectric.buildActivity(DuoduoGameRecordActivity.class,
                intent(DuoduoGameRecordActivity.class).putExtra("select", 2)).setup().get();
        RecyclerView list = recordList(activity, DuoduoFushiRecordFragment.class);
        assertTrue(LocalApi.waitFor(() -> list.getAdapter().getItemCount() == 1));
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);

        list.getChildAt(0).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(DuoduoFushiStatusActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(44, next.getIntExtra(DuoduoFushiStatusActivity.BATTLEFIELD_ID, 0));
    }

    @Test
    public void bindSubmitsTheCodeOnlyWhenTheStateMatches() throws Exception {
        api.ok("esports/v1/dragonest/bind/account", "{}");
        DuoduoBindActivity activity = Robolectric.buildActivity(DuoduoBindActivity.class,
                intent(DuoduoBindActivity.class)).setup().get();
        WebView web = activity.mWebView;
        WebViewClient client = shadowOf(web).getWebViewClient();
        // The callback address is handed straight to the WebViewClient; only its state part
        // differs between the two calls.
        String callback = "https://api.sample.example/esports/v1/dragonest/oauth/callback?code=C1&state=";

        // A state that differs from the activity's stateStr shows a dialog and sends no bind
        // request.
        client.shouldOverrideUrlLoading(web, callback + "other");
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(0, api.count("esports/v1/dragonest/bind/account"));

        // With the matching state, only the code is sent, as the form body code=C1, and the
        // activity finishes after the toast.
        client.shouldOverrideUrlLoading(web, callback + activity.stateStr);
        assertTrue(LocalApi.waitFor(() -> "绑定成功".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals("code=C1", api.lastBody("esports/v1/dragonest/bind/account"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void matchMainListsTheMatchesAndOpensTheUsersMatchRoom() throws Exception {
        // One open match and one of the user's matches with status 5; helpers is empty.
        api.ok("esports/v1/dragonest/match", "{\"matches\":[{\"id\":9,\"name\":\"周赛\",\"status\":2}],"
                + "\"user_matches\":[{\"id\":31,\"match_name\":\"周赛\",\"status\":5}],\"helpers\":[]}");
        DuoduoMatchMainActivity activity = Robolectric.buildActivity(DuoduoMatchMainActivity.class,
                intent(DuoduoMatchMainActivity.class)).setup().get();
        RecyclerView matches = activity.rcvMatchList;
        RecyclerView mine = activity.rcvMyMatch;
        // A single match gets a filler card next to it.
        assertTrue(LocalApi.waitFor(() -> matches.getAdapter().getItemCount() == 2 && mine.getAdapter().getItemCount() == 1));
        matches.measure(0, 0);
        // The match list is laid out wide so both cards, the match and its filler, exist as
        // children.
        matches.layout(0, 0, 2000, 1000);
        mine.measure(0, 0);
        mine.layout(0, 0, 1000, 1000);

        matches.getChildAt(0).performClick();
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(DuoduoMatchPageActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(9, page.getIntExtra(DuoduoMatchPageActivity.MATCH_ID, 0));
        // In the user's row it is the state label that opens the match room, here for id 31.
        mine.getChildAt(0).findViewById(com.ralvalor.esports.R.id.tv_state).performClick();
        Intent room = shadowOf(activity).getNextStartedActivity();
        assertEquals(DuoduoMatchRoomActivity.class.getName(), room.getComponent().getClassName());
        assertEquals(31, room.getIntExtra("matchId", 0));

        // The filler card is scrolled to and laid out again so its view holder exists; clicking it
        // starts nothing.
        matches.scrollToPosition(1);
        matches.measure(0, 0);
        matches.layout(0, 0, 2000, 1000);
        matches.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void gameLaunchedFromAMatchReportsAMissingGameAndOnReturnShowsTheResult() throws Exception {
        api.ok("esports/v1/dragonest/user/state", "{\"state\":0}");
        // As DuoduoMatchRoomActivity starts the game.
        ActivityController<DuoduoGameActivity> controller = Robolectric.buildActivity(DuoduoGameActivity.class,
                intent(DuoduoGameActivity.class).putExtra("teamId", 8).putExtra("token", "t8")
                        .putExtra("matchBattleId", 77).putExtra("from", 2).putExtra("state", 1)).setup();
        DuoduoGameActivity activity = controller.get();
        // One second of main looper time lets the delayed launch attempt run and show its toast.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("游戏未安装", ShadowToast.getTextOfLatestToast());

        // The return link with teamId 8 and errorCode 0 comes in as a new intent.
        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("autochesscn://back?teamId=8&errorCode=0")));
        assertTrue(LocalApi.waitFor(activity::isFinishing));
        // The request log must contain the match type and battle id 77, and the whole log is the
        // failure message.
        assertTrue(api.requests.toString(), api.requests.toString().contains("type=match&battleId=77"));
        // On return the activity opens the match result for battle 77 with its dialog.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(DuoduoMatchResultActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(77, next.getIntExtra(DuoduoMatchResultActivity.KEY_UNIQUE_ID, 0));
        assertTrue(next.getBooleanExtra("showDialog", false));
    }
}
