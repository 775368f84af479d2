/*
 * Drives the income and withdrawal activities in Robolectric against a local HTTP API. Amounts
 * from the API are integers in hundredths that the screens show with two decimals, so 1234 appears
 * as 12.34. setUp signs in uid 7 and swaps in a Global config that shows withdrawal with a minimum
 * of 100 and a single-withdrawal maximum of 100000; tearDown puts back an empty Global so the
 * static config does not carry into other tests. The withdrawal tests also cover the confirm
 * dialog, the signed transaction request and the result screen it opens.
 */
package com.ralvalor.esports.income;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.ralvalor.esports.R;
import com.ralvalor.esports.RalvalorApplication;
import com.ralvalor.esports.common.Global;
import com.ralvalor.esports.testing.LocalApi;
import com.ralvalor.esports.testing.LocalApiTestRunner;
import com.ralvalor.esports.testing.Screen;
import com.teltaria.framework.net.ApiGsonParser;
import com.teltaria.framework.user.UserDataManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The income screens against a local API: balances, the income and withdrawal lists, the
 * withdrawal form's rules and a signed withdrawal.
 */
@RunWith(LocalApiTestRunner.class)
public class IncomeScreensTest {

    private LocalApi api;

    @Before
    public void setUp() throws Exception {
        api = LocalApi.start();
        UserDataManager.setUserUid("7");
        // The config is read from JSON through the app's own parser, so its field names are the
        // ones the server sends.
        RalvalorApplication.GLOBAL = ApiGsonParser.fromJSONObject("{\"show_withdraw\":1,\"withdraw_payment\":2,"
                + "\"withdraw_min_count\":100,\"user_single_max_amount\":100000}", Global.class);
    }

    @After
    public void tearDown() {
        RalvalorApplication.GLOBAL = new Global();
        api.stop();
    }

    private static Intent intent(Class<?> cls) {
        return new Intent(RuntimeEnvironment.getApplication(), cls);
    }

    @Test
    public void incomeDetailShowsBalancesAndIncomesThenOpensWithdrawal() throws Exception {
        api.ok("esports/v1/wallet/balance", "{\"balance\":1234,\"promotion_balance\":100}");
        api.ok("esports/v1/wallet/bills", "{\"cnt\":2,\"list\":[{\"total\":100},{\"total\":200}]}");
        api.ok("esports/v1/recommend/4/collection/balance.notice", "{\"list\":[]}");
        IncomeDetailActivity activity = Robolectric.buildActivity(IncomeDetailActivity.class,
                intent(IncomeDetailActivity.class)).setup().get();

        // The total is the sum of both balances: 1234 + 100 = 1334, shown as 13.34. The task and
        // training fields below show each balance on its own.
        assertTrue(LocalApi.waitFor(() -> "13.34".contentEquals(activity.tvIncomeAll.getText())
                && activity.rcvIncomeList.getAdapter().getItemCount() == 2));
        assertEquals("12.34", activity.tvIncomeTask.getText().toString());
        assertEquals("1.00", activity.tvIncomeTraining.getText().toString());

        activity.tvWithdrawal.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(WithdrawalActivity.class.getName(), next.getComponent().getClassName());
        // The extras carry the raw integer balances, 1234 and 100, rather than the formatted text;
        // the key is spelled as the activity reads it.
        assertEquals(1234, next.getIntExtra("taskBalence", 0));
        assertEquals(100, next.getIntExtra("promotionBalance", 0));
    }

    @Test
    public void incomeDetailWithoutIncomesShowsTheNoneView() throws Exception {
        api.ok("esports/v1/wallet/bills", "{\"cnt\":0,\"list\":[]}");
        IncomeDetailActivity activity = Robolectric.buildActivity(IncomeDetailActivity.class,
                intent(IncomeDetailActivity.class)).setup().get();

        // An empty bill list replaces the list with the loading view's no-income text.
        assertTrue(LocalApi.waitFor(() -> "近60天内无收益明细哦".equals(Screen.loadingText(activity.loadingView))));
    }

    @Test
    public void withdrawalRecordListsTheWithdrawals() throws Exception {
        api.ok("esports/v1/wallet/trans", "{\"cnt\":1,\"list\":[{\"count\":500}]}");
        WithdrawalRecordActivity activity = Robolectric.buildActivity(WithdrawalRecordActivity.class,
                intent(WithdrawalRecordActivity.class)).setup().get();

        assertTrue(LocalApi.waitFor(() -> activity.rcvWithdrawalRecordList.getAdapter().getItemCount() == 1));
    }

    @Test
    public void withdrawalResultShowsWhatTheServerAnswered() {
        // Status 0 selects the success text and count 1234 is shown as 12.34. An empty time falls
        // back to the text saying the arrival time depends on the payment.
        Intent intent = intent(WithdrawalResultActivity.class).putExtra("status", 0).putExtra("count", 1234)
                .putExtra("payment", "微信").putExtra("account", "Me").putExtra("time", "");
        WithdrawalResultActivity activity = Robolectric.buildActivity(WithdrawalResultActivity.class, intent).setup().get();

        assertEquals("提现成功", activity.tvWithdrawalStatus.getText().toString());
        assertEquals("提现方式：微信(Me)", activity.tvWithdrawalWay.getText().toString());
        assertEquals("提现金额：12.34(元)", activity.tvWithdrawalNum.getText().toString());
        assertEquals("到账时间：以具体到账时间为准", activity.tvWithdrawalTime.getText().toString());
    }

    @Test
    public void confirmedWithdrawalIsSentSignedAndItsResultOpens() throws Exception {
        // The user is marked certified before the form opens.
        UserDataManager.setCertified(true);
        api.ok("esports/v1/wallet/balance", "{\"balance\":1000,\"promotion_balance\":0}");
        api.ok("esports/v1/wallet/transaction", "{\"status\":0,\"count\":500,\"payment\":\"微信\",\"pay_date\":\"\"}");
        // As IncomeDetailActivity opens it.
        WithdrawalActivity activity = Robolectric.buildActivity(WithdrawalActivity.class,
                intent(WithdrawalActivity.class)).setup().get();
        assertTrue(LocalApi.waitFor(() -> "10.00".contentEquals(activity.tvWithdrawalNumAll.getText())));
        // The amount is typed in whole units: 5 is sent as count 500, as the field check below
        // shows.
        activity.editWithdrawalNum.setText("5");
        activity.tvSubmit.performClick();
        // Submitting opens a confirm dialog; only its positive button sends the transaction.
        ShadowDialog.getLatestDialog().findViewById(R.id.withdrawal_dialog_positive_btn).performClick();

        // Finishing is the sign that the transaction answer arrived and the result screen was
        // started.
        assertTrue(LocalApi.waitFor(activity::isFinishing));
        api.assertSigned("esports/v1/wallet/transaction");
        assertEquals("500", api.lastFields("esports/v1/wallet/transaction").get("count"));
        Intent result = shadowOf(activity).getNextStartedActivity();
        assertEquals(WithdrawalResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals(500, result.getIntExtra("count", 0));
    }

    @Test
    public void withdrawalCapsTheAmountAtTheChosenBalanceAndChecksTheMinimum() throws Exception {
        UserDataManager.setCertified(true);
        // Task balance 1000 (10.00) and trainer balance 250 (2.50), so the cap differs between the
        // two types.
        api.ok("esports/v1/wallet/balance", "{\"balance\":1000,\"promotion_balance\":250}");
        WithdrawalActivity activity = Robolectric.buildActivity(WithdrawalActivity.class,
                intent(WithdrawalActivity.class).putExtra("isFromHomeTask", true)).setup().get();

        // Coming from a task selects the trainer balance.
        assertTrue(LocalApi.waitFor(() -> "2.50".contentEquals(activity.tvWithdrawalNumAll.getText())));
        assertTrue(activity.tvWithdrawalTypeTraining.isSelected());
        // 50 is above the selected 2.50, so the field is rewritten to the whole-unit cap 2.
        activity.editWithdrawalNum.setText("50");
        assertEquals("2", activity.editWithdrawalNum.getText().toString());

        activity.tvWithdrawalTypeTask.performClick();
        // The available amount is updated in a task posted to the main looper, so it is run before
        // the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("10.00", activity.tvWithdrawalNumAll.getText().toString());
        // 0 is below the configured minimum, so submitting shows the minimum-amount toast instead
        // of the dialog.
        activity.editWithdrawalNum.setText("0");
        activity.tvSubmit.performClick();
        assertEquals("提现金额最小为1元", ShadowToast.getTextOfLatestToast());
    }
}
