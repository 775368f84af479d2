/*
 * Drives each guess screen with Robolectric against a LocalApi that answers registered paths, then
 * checks views, toasts, dialog fragments, the next started activity and the request bodies the
 * server recorded. Before each test setUp starts the server and sets user uid "7", and tearDown
 * stops the server afterwards. An answer must be registered before the activity is built, or
 * before the action that fetches it. A path left unregistered is how a test makes a request fail.
 * Background loads are awaited with LocalApi.waitFor, while dialogs and clicks that post work are
 * settled by idling the main looper.
 */
package com.ralvalor.esports.guess;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvalor.esports.R;
import com.ralvalor.esports.guess.entity.EsportGuessData;
import com.ralvalor.esports.main.guess.ui.GuessDetailActivity;
import com.ralvalor.esports.testing.LocalApi;
import com.ralvalor.esports.testing.LocalApiTestRunner;
import com.ralvalor.esports.testing.Screen;
import com.teltaria.framework.net.ApiGsonParser;
import com.teltaria.framework.user.UserDataManager;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The guess (prediction) screens against a local API: balances, records, the match's guesses and
 * betting.
 */
@RunWith(LocalApiTestRunner.class)
public class GuessScreensTest {

    /**
     * One event with id 11 in group 0, two options and their odds. It is parsed into
     * EsportGuessData.Event for the bet screens and is also embedded in a match detail. Its id is
     * why bets go to the path esports/v1/prediction/bet/11.
     */
    private static final String EVENT = "{\"id\":11,\"type\":1,\"group_id\":0,\"event_name\":\"胜负\","
            + "\"option\":[\"RNG\",\"EDG\"],\"odds\":[\"1.5\",\"2.5\"]}";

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

    /**
     * Builds an Intent aimed at the given activity in the test application; callers add extras
     * such as matchId or tradeNo themselves.
     */
    private static Intent intent(Class<?> cls) {
        return new Intent(RuntimeEnvironment.getApplication(), cls);
    }

    @Test
    public void beanRecordShowsTheFirstPage() throws Exception {
        // The path asks for page 1 with a page size of 20. The two entries, one with action 1 and
        // one with action 2, should become exactly two rows.
        api.ok("esports/v1/currency/guess_bean/log/1/20/list.json", "{\"list\":["
                + "{\"action\":1,\"count\":1000,\"remark\":{\"trade_type\":\"签到\"}},"
                + "{\"action\":2,\"count\":10,\"remark\":{\"trade_type\":\"下注\"}}]}");
        ESportBeanRecordActivity activity = Robolectric.buildActivity(ESportBeanRecordActivity.class,
                intent(ESportBeanRecordActivity.class)).setup().get();

        assertTrue(LocalApi.waitFor(() -> activity.rcvList.getAdapter().getItemCount() == 2));
    }

    @Test
    public void beanRecordWithNothingShowsTheNoneView() throws Exception {
        // With an empty list, the screen should show the loading view's none text instead of rows.
        api.ok("esports/v1/currency/guess_bean/log/1/20/list.json", "{\"list\":[]}");
        ESportBeanRecordActivity activity = Robolectric.buildActivity(ESportBeanRecordActivity.class,
                intent(ESportBeanRecordActivity.class)).setup().get();

        assertTrue(LocalApi.waitFor(() -> "暂无数据".equals(Screen.loadingText(activity.loadingView))));
    }

    @Test
    public void pearlRecordShowsTheFirstPage() throws Exception {
        // The first and third entries have no remark, and one count is fractional (2.5), yet all
        // three must still become rows.
        api.ok("esports/v1/currency/pearl_integral/log/1/20/list.json", "{\"list\":[{\"action\":1,\"count\":2.5},"
                + "{\"action\":2,\"count\":1,\"remark\":{\"trade_type\":\"兑换\",\"charge_no\":\"C1\"}},{\"action\":1,\"count\":3}]}");
        GuessPearlRecordActivity activity = Robolectric.buildActivity(GuessPearlRecordActivity.class,
                intent(GuessPearlRecordActivity.class)).setup().get();

        assertTrue(LocalApi.waitFor(() -> activity.rcvList.getAdapter().getItemCount() == 3));
    }

    @Test
    public void pearlRecordAsksAgainForAPageThatFailed() throws Exception {
        // Builds exactly 20 entries, one full page at size 20. The later steps depend on this,
        // because scrolling to the end must then ask for page 2.
        StringBuilder page = new StringBuilder("{\"list\":[");
        for (int i = 0; i < 20; i++) page.append(i == 0 ? "" : ",").append("{\"action\":1,\"count\":1}");
        api.ok("esports/v1/currency/pearl_integral/log/1/20/list.json", page.append("]}").toString());
        GuessPearlRecordActivity activity = Robolectric.buildActivity(GuessPearlRecordActivity.class,
                intent(GuessPearlRecordActivity.class)).setup().get();
        RecyclerView list = activity.rcvList;
        assertTrue(LocalApi.waitFor(() -> list.getAdapter().getItemCount() == 20));
        // Measures and lays the list out at 1000 by 300 pixels so that it has real rows and
        // scrollBy can reach the end of the list.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 300);

        // The first request for page 2 fails with status 500 and that message, which the screen
        // must show as a toast.
        api.error("esports/v1/currency/pearl_integral/log/2/20/list.json", 500, "服务繁忙");
        list.scrollBy(0, 100000);
        assertTrue(LocalApi.waitFor(() -> ShadowToast.showedToast("服务繁忙")));

        // Page 2 now answers with one entry. Scrolling back up and then down to the end must ask
        // for the same page again, which gives 20 + 1 = 21 rows.
        api.ok("esports/v1/currency/pearl_integral/log/2/20/list.json", "{\"list\":[{\"action\":2,\"count\":1}]}");
        list.scrollBy(0, -100000);
        list.scrollBy(0, 100000);
        assertTrue(LocalApi.waitFor(() -> list.getAdapter().getItemCount() == 21));
    }

    @Test
    public void shellChangeCapsTheAmountAtTheBalanceAndExchanges() throws Exception {
        api.ok("esports/v1/currency/pearl/to/shell", "{}");
        // The pearl balance of 5.0 comes in as an extra and is shown with two decimals.
        ShellChangeActivity activity = Robolectric.buildActivity(ShellChangeActivity.class,
                intent(ShellChangeActivity.class).putExtra("pearl", 5.0)).setup().get();
        assertEquals("珍珠积分余额：5.00", activity.tvPearlCount.getText().toString());

        // Typing 8, which is above the balance of 5, is replaced by 5, and the preview shows the 5
        // shells it would give.
        activity.pearlEdit.setText("8");
        assertEquals("5", activity.pearlEdit.getText().toString());
        assertEquals("=5贝壳", activity.tvShellChangeText.getText().toString());
        assertTrue(activity.submitChange.isEnabled());

        activity.submitChange.performClick();
        // Submitting first opens a confirm dialog; only its positive button sends the exchange.
        ShadowDialog.getLatestDialog().findViewById(com.teltaria.framework.R.id.zq_alert_dialog_positive_btn).performClick();
        assertTrue(LocalApi.waitFor(() -> "兑换成功".equals(ShadowToast.getTextOfLatestToast())));
        // After success the shown balance drops by the 5 exchanged, from 5.00 to 0.00, and the
        // server received count=5 in the form body.
        assertEquals("珍珠积分余额：0.00", activity.tvPearlCount.getText().toString());
        assertEquals("count=5", api.lastBody("esports/v1/currency/pearl/to/shell"));
    }

    @Test
    public void guessRecordListsTheOrdersAndOpensOne() throws Exception {
        // Two orders. The second, T2, has status 2 and an income, and it is the row the test
        // opens.
        api.ok("esports/v2/prediction/orders", "{\"list\":[{\"trade_no\":\"T1\",\"status\":1},{\"trade_no\":\"T2\",\"status\":2,\"income\":5}]}");
        ESportGuessRecordActivity activity = Robolectric.buildActivity(ESportGuessRecordActivity.class,
                intent(ESportGuessRecordActivity.class)).setup().get();
        Fragment first = activity.getSupportFragmentManager().getFragments().get(0);
        RecyclerView list = ((ESportGuessRecordFragment) first).rcvRecordList;

        assertTrue(LocalApi.waitFor(() -> list.getAdapter().getItemCount() == 2));
        // The first tab's request must carry status=0. The assertion message is the full request
        // log, which makes a failure readable.
        assertTrue(api.requests.toString(), api.requests.toString().contains("status=0"));

        // Measures and lays out the list so that it has child views, and child 1 is the row for
        // T2. Clicking it must start the record detail with tradeNo T2.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.getChildAt(1).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ESportGuessRecordDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("T2", next.getStringExtra("tradeNo"));
    }

    @Test
    public void guessRecordWhoseListFailsToLoadOffersAReload() throws Exception {
        // The orders have no answer yet, so their request fails.
        ESportGuessRecordActivity activity = Robolectric.buildActivity(ESportGuessRecordActivity.class,
                intent(ESportGuessRecordActivity.class)).setup().get();
        // The record screen hosts its lists in fragments, and the first one is the list whose load
        // failed.
        ESportGuessRecordFragment first = (ESportGuessRecordFragment) activity.getSupportFragmentManager().getFragments().get(0);
        assertTrue(LocalApi.waitFor(() -> "加载失败，点击重试".equals(Screen.loadingText(first.loadingView))));

        // The answer is registered before the tap, so tapping the loading view retries the load
        // and gets one row.
        api.ok("esports/v2/prediction/orders", "{\"list\":[{\"trade_no\":\"T1\",\"status\":1}]}");
        first.loadingView.performClick();
        assertTrue(LocalApi.waitFor(() -> first.rcvRecordList.getAdapter().getItemCount() == 1));
    }

    @Test
    public void recordDetailShowsAWonOrder() throws Exception {
        // A won order with count 100, odds 1.5 and income 50. The expected 150.00 equals 100 ×
        // 1.5, which is also 100 + 50. Round 3 is shown as BO3.
        api.ok("esports/v2/prediction/order/T2", "{\"trade_no\":\"T2\",\"match_id\":3,\"match_name\":\"LPL\",\"round\":3,"
                + "\"team\":[{\"team_name\":\"RNG\",\"score\":{\"total\":2}},{\"team_name\":\"EDG\",\"score\":{\"total\":1}}],"
                + "\"count\":100,\"odds\":1.5,\"status\":2,\"income\":50}");
        ESportGuessRecordDetailActivity activity = Robolectric.buildActivity(ESportGuessRecordDetailActivity.class,
                intent(ESportGuessRecordDetailActivity.class).putExtra("tradeNo", "T2")).setup().get();

        assertTrue(LocalApi.waitFor(() -> "T2".contentEquals(activity.tvOrderNumber.getText())));
        assertEquals(activity.getString(com.ralvalor.esports.R.string.esport_guess_record_detail_win),
                activity.tvGuessStatus.getText().toString());
        assertEquals("150.00", activity.tvGuessOperateNum.getText().toString());
        assertEquals("BO3", activity.tvMatchBo.getText().toString());
        assertEquals("EDG", activity.tvNameTeam2.getText().toString());
    }

    @Test
    public void matchRecordShowsTheUsersBetsOfTheMatch() throws Exception {
        // The match-bets answer is a bare JSON array rather than an object with a list; its one
        // bet should become one row. The match name shown on screen comes from the intent extra,
        // not from the answer.
        api.ok("esports/v1/prediction/match/bet/3", "[{\"event_id\":11,\"event_name\":\"胜负\",\"option\":[\"RNG\",\"EDG\"],\"option_index\":0,"
                + "\"value\":\"100\",\"status\":1,\"team\":[{\"team_name\":\"RNG\"},{\"team_name\":\"EDG\"}]}]");
        ESportGuessMatchRecordActivity activity = Robolectric.buildActivity(ESportGuessMatchRecordActivity.class,
                intent(ESportGuessMatchRecordActivity.class).putExtra("id", 3).putExtra("matchName", "LPL")).setup().get();

        assertTrue(LocalApi.waitFor(() -> activity.rcvRecordList.getAdapter() != null));
        assertEquals(1, activity.rcvRecordList.getAdapter().getItemCount());
        assertEquals("LPL", activity.tvMatchName.getText().toString());
    }

    @Test
    public void guessDetailShowsTheMatchAndOpensTheBetOnlyWithEnoughBeans() throws Exception {
        // The first load gives a balance of 500. With it, tapping the guess only shows the
        // bet-fail dialog and starts no activity.
        api.ok("esports/v1/currency/info", "{\"guess_bean\":{\"cnt\":500}}");
        // The detail has one empty group and EVENT with "status":1 inserted after its one opening
        // brace, so the first page has a single guess row.
        String detail = "{\"name\":\"LPL 决赛\",\"team\":[{\"team_name\":\"RNG\"},{\"team_name\":\"EDG\"}],"
                + "\"groups\":[{}],\"events\":[" + EVENT.replace("{", "{\"status\":1,") + "]}";
        api.ok("esports/v1/prediction/3.json", detail);
        ActivityController<EsportGuessDetailActivity> controller = Robolectric.buildActivity(EsportGuessDetailActivity.class,
                intent(EsportGuessDetailActivity.class).putExtra("matchId", 3)).setup();
        EsportGuessDetailActivity activity = controller.get();
        // The title and the balance come from two separate requests, so the wait holds out for
        // both. The balance is read from the private field by reflection.
        assertTrue(LocalApi.waitFor(() -> "LPL 决赛".contentEquals(activity.tvEsportGuessTitle.getText())
                && beans(activity) == 500));
        assertEquals("EDG", activity.tvNameTeam2.getText().toString());

        tapGuessRow(activity);
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("EsportGuessBetFailDialog"));
        assertEquals(null, shadowOf(activity).getNextStartedActivity());

        // Coming back to the screen reloads the balance.
        api.ok("esports/v1/currency/info", "{\"guess_bean\":{\"cnt\":5000}}");
        // The title changes on the second answer so the wait can tell the reloaded detail from the
        // first one.
        api.ok("esports/v1/prediction/3.json", detail.replace("LPL 决赛", "LPL 总决赛"));
        // Pausing and resuming the activity makes it fetch the balance and the detail again, this
        // time with 5000 beans.
        controller.pause().resume();
        assertTrue(LocalApi.waitFor(() -> beans(activity) == 5000
                && "LPL 总决赛".contentEquals(activity.tvEsportGuessTitle.getText())));
        tapGuessRow(activity);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ESportGuessBetActivity.class.getName(), next.getComponent().getClassName());
        // The bet screen must receive the same matchId, 3.
        assertEquals(3, next.getIntExtra("matchId", 0));
    }

    /** Taps the open guess on the shown page of the match's guesses. */
    private static void tapGuessRow(EsportGuessDetailActivity activity) {
        // Runs pending main-thread work so that the shown page's rows exist before row 0 is looked
        // up. The idle after the click lets the dialog or the activity start go through.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rows = activity.guessItemViewPager.findViewById(R.id.rcv_esport_guess_item);
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Reads the private int field qiDouNum, the balance the screen holds. A missing or renamed
     * field becomes an AssertionError instead of a wrong number.
     */
    private static int beans(EsportGuessDetailActivity activity) {
        try {
            Field field = EsportGuessDetailActivity.class.getDeclaredField("qiDouNum");
            field.setAccessible(true);
            return field.getInt(activity);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void betOverTheBalanceFailsAndWithinItIsSent() throws Exception {
        // The balance is 2000. A bet of 3000, above it, must show the fail dialog and send no
        // request, so the bet path's count stays 0.
        api.ok("esports/v1/currency/info", "{\"guess_bean\":{\"cnt\":2000}}");
        api.ok("esports/v1/prediction/bet/11", "{}");
        Intent intent = intent(ESportGuessBetActivity.class)
                .putExtra("data", ApiGsonParser.fromJSONObject(EVENT, EsportGuessData.Event.class))
                .putExtra("matchName", "LPL").putExtra("matchId", 3);
        ESportGuessBetActivity activity = Robolectric.buildActivity(ESportGuessBetActivity.class, intent).setup().get();
        assertEquals("RNG", activity.tvNameTeam1.getText().toString());
        // Waits until the balance is shown before typing, so the amount is checked against the
        // loaded balance of 2000.
        assertTrue(LocalApi.waitFor(() -> activity.tvQidouNumber.getText().length() > 0));

        activity.etBetNumber.setText("3000");
        activity.tvSubmit.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("EsportGuessBetFailDialog"));
        assertEquals(0, api.count("esports/v1/prediction/bet/11"));

        activity.etBetNumber.setText("500");
        // Picks the second option, which the request body reports as optionIndex=1 because options
        // are counted from 0. With 500, which is within 2000, the bet is sent, a toast appears and
        // the screen finishes.
        activity.llOptions2.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        activity.tvSubmit.performClick();
        assertTrue(LocalApi.waitFor(() -> "预测成功".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(activity.isFinishing());
        String body = api.lastBody("esports/v1/prediction/bet/11");
        assertTrue(body, body.contains("optionIndex=1") && body.contains("count=500"));
    }

    @Test
    public void betTooLongForANumberFailsAsOverTheBalance() throws Exception {
        api.ok("esports/v1/currency/info", "{\"guess_bean\":{\"cnt\":2000}}");
        Intent intent = intent(ESportGuessBetActivity.class)
                .putExtra("data", ApiGsonParser.fromJSONObject(EVENT, EsportGuessData.Event.class))
                .putExtra("matchName", "LPL").putExtra("matchId", 3);
        ESportGuessBetActivity activity = Robolectric.buildActivity(ESportGuessBetActivity.class, intent).setup().get();
        assertTrue(LocalApi.waitFor(() -> activity.tvQidouNumber.getText().length() > 0));

        // Eleven digits exceed the int range (2147483647 at most). An amount that long is handled
        // like one over the balance: the fail dialog shows and no bet request is sent.
        activity.etBetNumber.setText("99999999999");
        activity.tvSubmit.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("EsportGuessBetFailDialog"));
        assertEquals(0, api.count("esports/v1/prediction/bet/11"));
    }

    @Test
    public void moreShowsTheBeansAndOpensTheirRecord() throws Exception {
        // A balance of 12345 should be shown with a grouping separator as 12,345. Tapping the
        // detail link opens the bean record.
        api.ok("esports/v1/currency/info", "{\"guess_bean\":{\"cnt\":12345}}");
        EsportGuessMoreActivity activity = Robolectric.buildActivity(EsportGuessMoreActivity.class,
                intent(EsportGuessMoreActivity.class)).setup().get();

        assertTrue(LocalApi.waitFor(() -> activity.tvQidouNum.getText().toString().equals("12,345")));
        activity.tvDetail.performClick();
        assertEquals(ESportBeanRecordActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void exchangeShowsThePearlBalance() throws Exception {
        // Only pearl_integral is in the answer, and its count of 3 is shown with two decimals.
        api.ok("esports/v1/currency/info", "{\"pearl_integral\":{\"cnt\":3}}");
        ESportGuessExchangeActivity activity = Robolectric.buildActivity(ESportGuessExchangeActivity.class,
                intent(ESportGuessExchangeActivity.class)).setup().get();

        assertTrue(LocalApi.waitFor(() -> "珍珠积分：3.00".contentEquals(activity.tvPearlNum.getText())));
    }

    @Test
    public void betModifySwitchesTheOptionAndAddsToTheBet() throws Exception {
        // The current bet is 1000 on option 0, and the balance is 2000. Both numbers are shown
        // grouped, as 1,000 and 2,000.
        api.ok("esports/v1/prediction/event/11", "{\"option\":[\"RNG\",\"EDG\"],\"odds\":[\"1.5\",\"2.5\"],"
                + "\"value\":1000,\"optionIndex\":0}");
        api.ok("esports/v1/currency/info", "{\"guess_bean\":{\"cnt\":2000}}");
        api.ok("esports/v1/prediction/bet/11", "{}");
        ESportGuessBetModifyActivity activity = Robolectric.buildActivity(ESportGuessBetModifyActivity.class,
                intent(ESportGuessBetModifyActivity.class).putExtra("id", 11).putExtra("matchName", "LPL")
                        .putExtra("matchId", 3)).setup().get();
        assertTrue(LocalApi.waitFor(() -> "1,000".contentEquals(activity.tvBetNumber.getText())
                && "2,000".contentEquals(activity.tvQidouNumber.getText())));
        assertEquals("EDG", activity.tvNameTeam2.getText().toString());

        // Switching the option sends optionIndex=1 with count=0, which moves the bet to the other
        // option without adding beans.
        activity.tvModifySelect.performClick();
        assertTrue(LocalApi.waitFor(() -> "修改成功！".equals(ShadowToast.getTextOfLatestToast())));
        String body = api.lastBody("esports/v1/prediction/bet/11");
        assertTrue(body, body.contains("optionIndex=1") && body.contains("count=0"));

        // Adding the whole balance to the bet.
        activity.tvModifyNum.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The bet dialog is a fragment, so its Dialog is taken from it to reach the dialog's
        // buttons.
        Dialog dialog = ((EsportGuessBetDialog) activity.getSupportFragmentManager()
                .findFragmentByTag("EsportGuessBetDialog")).getDialog();
        // "All in" fills in the whole balance of 2000. After submitting, the bet shows 1000 + 2000
        // = 3,000 and the balance shows 0.
        dialog.findViewById(com.ralvalor.esports.R.id.tv_all_in).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        dialog.findViewById(com.ralvalor.esports.R.id.tv_submit).performClick();
        assertTrue(LocalApi.waitFor(() -> "追加下注成功".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(api.lastBody("esports/v1/prediction/bet/11").contains("count=2000"));
        assertEquals("3,000", activity.tvBetNumber.getText().toString());
        assertEquals("0", activity.tvQidouNumber.getText().toString());
    }

    @Test
    public void resultsWhoseGamesFailToLoadOfferAReloadThatListsTheMatches() throws Exception {
        // The game list has no answer yet, so its request fails.
        ESportGuessResultActivity activity = Robolectric.buildActivity(ESportGuessResultActivity.class,
                intent(ESportGuessResultActivity.class)).setup().get();
        // The games request has no answer, so the loading view offers a reload.
        assertTrue(LocalApi.waitFor(() -> "加载失败，点击重试".equals(Screen.loadingText(activity.mLoadingView))));

        // Both answers are registered before the tap, so the reload lists the one finished match.
        api.ok("esports/v2/prediction/games", "{\"list\":[{\"id\":1}]}");
        api.ok("esports/v2/prediction/overs", "{\"cnt\":1,\"list\":[{\"id\":30,\"name\":\"A vs B\",\"status\":4,"
                + "\"team\":[{\"team_name\":\"A\",\"score\":{\"total\":2}},{\"team_name\":\"B\",\"score\":{\"total\":0}}],"
                + "\"start_time\":1700000000}]}");
        activity.mLoadingView.performClick();
        RecyclerView list = activity.mESportGuessRecyclerView;
        assertTrue(LocalApi.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1));
    }

    @Test
    public void resultsListTheFirstGamesFinishedMatchesAndOpenOne() throws Exception {
        // Two games are returned, but the finished matches are asked for with gameId=1, the first
        // game. The one match, id 30, becomes the only row.
        api.ok("esports/v2/prediction/games", "{\"list\":[{\"id\":1},{\"id\":2}]}");
        api.ok("esports/v2/prediction/overs", "{\"cnt\":1,\"list\":[{\"id\":30,\"name\":\"A vs B\",\"status\":4,"
                + "\"team\":[{\"team_name\":\"A\",\"score\":{\"total\":2}},{\"team_name\":\"B\",\"score\":{\"total\":0}}],"
                + "\"start_time\":1700000000}]}");
        ESportGuessResultActivity activity = Robolectric.buildActivity(ESportGuessResultActivity.class,
                intent(ESportGuessResultActivity.class)).setup().get();
        RecyclerView list = activity.mESportGuessRecyclerView;

        assertTrue(LocalApi.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1));
        assertTrue(api.requests.toString(), api.requests.toString().contains("gameId=1"));
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        // Opening the row must start GuessDetailActivity with that match's id, 30.
        list.getChildAt(0).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(GuessDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(30, next.getIntExtra("matchId", 0));
    }
}
