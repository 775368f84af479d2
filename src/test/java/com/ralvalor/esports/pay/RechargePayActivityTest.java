/*
 * Builds the member recharge activity under Robolectric with a level extra, after seeding the
 * global config with a charge agreement URL, and checks that the pay form shows while the success
 * layout is gone. It then takes the first clickable span in the agreement text, confirms the span
 * covers the bracketed agreement title, and clicks it. The next started intent must target
 * WebViewActivity with the title and the configured URL. tearDown puts back a fresh global config,
 * so the seeded URL does not reach later tests.
 */
package com.ralvalor.esports.pay;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.ralvalor.esports.R;
import com.ralvalor.esports.RalvalorApplication;
import com.ralvalor.esports.common.Global;
import com.ralvalor.esports.testing.LocalApiTestRunner;
import com.ralvalor.esports.webview.WebViewActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The member recharge screen up to its order (the order goes to the absolute URLFactory.RECHARGE_PAY, which is
 * sent in common/BaseUrlSettingTest).
 */
@RunWith(LocalApiTestRunner.class)
public class RechargePayActivityTest {

    @After
    public void tearDown() {
        // RalvalorApplication.GLOBAL is a static field, so without this reset the agreement URL
        // parsed in the test would stay for every later test in the same process.
        RalvalorApplication.GLOBAL = new Global();
    }

    @Test
    public void memberRechargeShowsThePayFormAndOpensTheConfiguredAgreement() {
        // As the global config request fills it at start.
        RalvalorApplication.GLOBAL = new Gson().fromJson("{\"charge_agreement_url\":\"https://example.com/charge\"}", Global.class);
        // As AppSchemeHandler opens it for an openVipRecharge?level=4 link.
        RechargePayActivity activity = Robolectric.buildActivity(RechargePayActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RechargePayActivity.class).putExtra("level", 4)).setup().get();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.recharge_layout).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.recharge_suc_layout).getVisibility());

        TextView agreement = activity.findViewById(R.id.recharge_pay_agreement);
        Spanned text = (Spanned) agreement.getText();
        // Index 0 takes the first clickable span in the text; the assertion on the text it covers
        // proves that this span is the agreement link.
        ClickableSpan link = text.getSpans(0, text.length(), ClickableSpan.class)[0];
        assertEquals("《用户充值协议》", text.subSequence(text.getSpanStart(link), text.getSpanEnd(link)).toString());
        // Calling onClick with the TextView needs no layout or touch events; the activity that the
        // click starts is only recorded by Robolectric and read back below.
        link.onClick(agreement);

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
        // The title extra is the span's text without the surrounding brackets.
        assertEquals("用户充值协议", next.getStringExtra("title"));
        assertEquals("https://example.com/charge", next.getStringExtra("url"));
    }
}
