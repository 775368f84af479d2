package com.ralvalor.esports.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvalor.esports.R;
import com.ralvalor.esports.common.URLFactory;
import com.ralvalor.esports.login.LoginActivity;
import com.ralvalor.esports.login.util.PhoneNumberAutoLoginUtil;
import com.ralvalor.esports.testing.LocalApi;
import com.ralvalor.esports.testing.LocalApiTestRunner;
import com.teltaria.framework.preferences.AppPreferences;
import com.teltaria.framework.user.UserDataManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The intelligence (news) screens against a local API: the games' article lists, an author's page with following,
 * and the exchange records.
 */
@RunWith(LocalApiTestRunner.class)
public class IntelligenceScreensTest {

    private LocalApi api;

    @Before
    public void setUp() throws Exception {
        api = LocalApi.start();
        UserDataManager.clearUserData();
    }

    @After
    public void tearDown() {
        api.stop();
        // Signing in keeps the one-tap login helper, bound to the screen that asked, in a static.
        PhoneNumberAutoLoginUtil.mAlicomAuthHelper = null;
    }

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent.setClass(RuntimeEnvironment.getApplication(), type)).setup().get();
    }

    @Test
    public void intelligenceHasATabPerGameListingItsArticlesAndOpensOne() throws Exception {
        api.ok("esports/v1/intelligence/games.json", "[{\"id\":1,\"name\":\"电竞\"},{\"id\":2,\"name\":\"体育\"}]");
        api.ok("esports/v1/intelligence/1/1/20/collection.json", "{\"list\":[{\"id\":8,\"title\":\"前瞻\"},{\"id\":9,\"title\":\"复盘\"}]}");
        // As ESportGuessFragment opens it.
        IntelligenceActivity activity = open(IntelligenceActivity.class, new Intent());
        IntelligenceFragment games = (IntelligenceFragment) activity.getSupportFragmentManager().findFragmentByTag("IntelligenceFragment");
        assertTrue(LocalApi.waitFor(() -> games.vpContainer.getAdapter().getCount() == 2));
        assertEquals("体育", games.vpContainer.getAdapter().getPageTitle(1).toString());

        RecyclerView list = ((IntelligenceChildFragment) ((FragmentStatePagerAdapter) games.vpContainer.getAdapter()).getItem(0)).rcvIntelligence;
        assertTrue(LocalApi.waitFor(() -> list.getAdapter().getItemCount() == 2));
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.getChildAt(1).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(IntelligenceDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(9, next.getIntExtra("id", 0));
    }

    @Test
    public void intelligenceShowsTheLastKnownGamesBeforeTheServerAnswers() {
        // As an earlier visit left them.
        AppPreferences.getDefault().put("IntelligenceTabs", "[{\"id\":1,\"name\":\"电竞\"}]");
        IntelligenceActivity activity = open(IntelligenceActivity.class, new Intent());
        IntelligenceFragment games = (IntelligenceFragment) activity.getSupportFragmentManager().findFragmentByTag("IntelligenceFragment");

        assertEquals(1, games.vpContainer.getAdapter().getCount());
        assertEquals("电竞", games.vpContainer.getAdapter().getPageTitle(0).toString());
    }

    @Test
    public void authorPageShowsTheProfileAndTheirArticles() throws Exception {
        api.ok("esports/v1/intelligence/author/3", "{\"uid\":3,\"nickname\":\"分析师\",\"origin_name\":\"微博\",\"is_follow\":false,"
                + "\"tags\":[{\"name\":\"LPL\",\"type\":1}]}");
        api.ok("esports/v1/intelligence/author/3/1/20/collection.json", "{\"list\":[{\"id\":9,\"title\":\"决赛前瞻\"}]}");
        // As IntelligenceDetailActivity opens it for the article's author.
        IntelligenceUserCenterActivity activity = open(IntelligenceUserCenterActivity.class, new Intent().putExtra("id", 3));

        assertTrue(LocalApi.waitFor(() -> "分析师".contentEquals(activity.tvNickname.getText())));
        assertEquals("来自 微博", activity.tvFrom.getText().toString());
        assertEquals(1, activity.flUserTags.getChildCount());
        assertEquals(View.VISIBLE, activity.tvUnfollow.getVisibility());
        assertTrue(LocalApi.waitFor(() -> activity.rcvIntelligence.getAdapter().getItemCount() == 1));
    }

    @Test
    public void followingAnAuthorAsksToSignInThenFollows() throws Exception {
        api.ok("esports/v1/intelligence/author/3", "{\"uid\":3,\"nickname\":\"分析师\",\"is_follow\":false}");
        api.ok("esports/v1/intelligence/author/3/1/20/collection.json", "{\"list\":[]}");
        api.ok("esports/v1/intelligence/follow/3", "{}");
        IntelligenceUserCenterActivity activity = open(IntelligenceUserCenterActivity.class, new Intent().putExtra("id", 3));
        assertTrue(LocalApi.waitFor(() -> activity.tvUnfollow.getVisibility() == View.VISIBLE));

        activity.tvUnfollow.performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(0, api.count("esports/v1/intelligence/follow/3"));

        UserDataManager.setUserUid("7");
        shadowOf(Looper.getMainLooper()).idle();
        activity.tvUnfollow.performClick();
        assertTrue(LocalApi.waitFor(() -> "关注成功".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(View.VISIBLE, activity.tvFollow.getVisibility());
        assertEquals(View.GONE, activity.tvUnfollow.getVisibility());
    }

    @Test
    public void exchangeRecordsHaveAPagePerShop() {
        // As MineFragment and GuessMoreActivity open it.
        ExchangeRecordActivity activity = open(ExchangeRecordActivity.class, new Intent());
        FragmentStatePagerAdapter pages = (FragmentStatePagerAdapter) activity.vpContainer.getAdapter();
        assertEquals(3, pages.getCount());
        assertEquals("椰子商店", pages.getPageTitle(2).toString());

        ((ViewGroup) activity.tabLayout.getChildAt(0)).getChildAt(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, activity.vpContainer.getCurrentItem());
        WebView page = pages.getItem(2).getView().findViewById(R.id.zq_webview);
        assertEquals(URLFactory.ESPORT_GUESS_EXCHANGE_RECORD_PAGE + "?theme=single&tab=1&dark_mode=0", shadowOf(page).getLastLoadedUrl());
    }
}
