/*
 * Robolectric tests of the home screen, its tabs and the screens reached from them, each run
 * against a LocalApi that answers stubbed endpoints and records requests. A test stubs answers
 * with api.ok or api.error, may write the global config with config, opens a screen with open,
 * then waits with LocalApi.waitFor before checking views, toasts, dialogs, started intents or
 * request counts. The config must be written before a screen opens: the mall test opens two
 * screens under different switches and gets different shop counts. setUp and tearDown reset the
 * static state the tests touch: the click debounce, the signed-in user, the one-tap login helper
 * and the global config.
 */
package com.ralvalor.esports.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.ralvalor.esports.R;
import com.ralvalor.esports.RalvalorApplication;
import com.ralvalor.esports.common.Global;
import com.ralvalor.esports.common.URLFactory;
import com.ralvalor.esports.login.LoginActivity;
import com.ralvalor.esports.login.util.PhoneNumberAutoLoginUtil;
import com.ralvalor.esports.setting.ui.SettingActivity;
import com.ralvalor.esports.duoduochess.DuoduoMatchMainActivity;
import com.ralvalor.esports.testing.ClickDebounce;
import com.ralvalor.esports.testing.Gestures;
import com.ralvalor.esports.testing.LocalApi;
import com.ralvalor.esports.testing.LocalApiTestRunner;
import com.ralvalor.esports.testing.Screen;
import com.ralvalor.esports.webview.WebViewActivity;
import com.teltaria.framework.preferences.AppPreferences;
import com.teltaria.framework.user.UserDataManager;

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
 * The home screen with its bottom tabs, the mall, a match's detail page, a player's home page, the intelligence
 * pages and the exchange records, against a local API.
 */
@RunWith(LocalApiTestRunner.class)
public class MainScreensTest {

    /**
     * Started afresh in setUp and stopped in tearDown; its requests list and count method show
     * what a screen asked for.
     */
    private LocalApi api;

    @Before
    public void setUp() throws Exception {
        // Resets the click-debounce state before this test's clicks.
        ClickDebounce.reset();
        api = LocalApi.start();
        // Each test starts signed out; tests that need a user set a uid themselves.
        UserDataManager.clearUserData();
    }

    @After
    public void tearDown() {
        api.stop();
        // Signing in keeps the one-tap login helper, bound to the screen that asked, in a static.
        PhoneNumberAutoLoginUtil.mAlicomAuthHelper = null;
        // A default Global replaces whatever config the test set, so switches do not carry over to
        // the next test.
        RalvalorApplication.GLOBAL = new Global();
    }

    /**
     * Parses the JSON into Global; call it before open, since the test results show screens
     * reading these switches as they open.
     */
    private static void config(String json) {
        // As the global config request fills it at start.
        RalvalorApplication.GLOBAL = new Gson().fromJson(json, Global.class);
    }

    /**
     * Points the given intent at the class, then builds and runs the activity through setup before
     * returning it.
     */
    private static <T extends android.app.Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent.setClass(RuntimeEnvironment.getApplication(), type)).setup().get();
    }

    /**
     * Looks up a bottom tab's fragment by the tag MainActivity gives it: "Main", "Match", "Guess"
     * or "Mine".
     */
    private static Fragment tab(FragmentActivity activity, String tag) {
        return activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    @Test
    public void homeOpensOnTheHomeTabAndTheBottomBarSwitchesTabs() {
        config("{\"show_match_guess\":1,\"show_home_match\":1}");
        // As LaunchActivity opens it.
        MainActivity activity = open(MainActivity.class, new Intent());
        // The "Main" tab is shown without any click.
        assertTrue(tab(activity, "Main").isVisible());

        activity.findViewById(R.id.main_bottom_mine_btn).performClick();
        assertTrue(tab(activity, "Mine") instanceof MineFragment);
        assertTrue(tab(activity, "Mine").isVisible());
        assertTrue(tab(activity, "Main").isHidden());
        // The bottom button of the visible tab is marked selected.
        assertTrue(activity.findViewById(R.id.main_bottom_mine_btn).isSelected());

        // Back from another tab returns home instead of asking to quit.
        activity.onBackPressed();
        assertTrue(tab(activity, "Main").isVisible());
        assertFalse(activity.isFinishing());
    }

    @Test
    @Config(qualifiers = Screen.PHONE)
    public void bottomTabsAreNamedOnThePhoneScreen() {
        config("{\"show_match_guess\":1,\"show_home_match\":1}");
        MainActivity activity = open(MainActivity.class, new Intent());

        // From left to right, each button opens the tab of its place (MainActivity's indices).
        ViewGroup bar = activity.findViewById(R.id.bottom_bar);
        // names[i] is the expected title of the i-th bottom button and tabs[i] the tag of the tab
        // it opens.
        String[] names = {"首页", "赛事", "竞猜", "我的"};
        String[] tabs = {"Main", "Match", "Guess", "Mine"};
        // Starts at -1 so a first title whose left edge is 0 still passes the strictly-greater
        // check.
        int left = -1;
        for (int i = 0; i < names.length; i++) {
            ViewGroup button = (ViewGroup) bar.getChildAt(i);
            // The title is child 1 of each button.
            TextView title = (TextView) button.getChildAt(1);
            assertEquals(names[i], title.getText().toString());
            assertTrue(names[i], Screen.shows(title));
            // Strictly greater: each title must lie to the right of the previous one.
            assertTrue(names[i], Screen.rect(title).left > left);
            left = Screen.rect(title).left;
            button.performClick();
            assertTrue(tabs[i], tab(activity, tabs[i]).isVisible());
        }
        assertTrue(Screen.shows(activity.findViewById(R.id.main_fragment_container)));
    }

    @Test
    public void switchedOffFeaturesHideTheirTabs() {
        // With both switches at 0, the guess and match buttons are GONE rather than just
        // invisible.
        config("{\"show_match_guess\":0,\"show_home_match\":0}");
        MainActivity activity = open(MainActivity.class, new Intent());

        assertEquals(View.GONE, activity.findViewById(R.id.main_bottom_guess_btn).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.main_bottom_match_btn).getVisibility());
    }

    @Test
    public void accountWithoutBoundPhoneIsLoggedOutAtStart() throws Exception {
        // A uid with no bound phone triggers a logout call at start; this stub answers it.
        api.ok("esports/v1/account/logout", "{}");
        UserDataManager.setUserUid("5");
        MainActivity activity = open(MainActivity.class, new Intent());

        // The local sign-out is already done when setup returns, while the request is awaited
        // separately.
        assertFalse(UserDataManager.isLogin());
        // Exactly one logout request, not none or a repeat.
        assertTrue(LocalApi.waitFor(() -> api.count("esports/v1/account/logout") == 1));
        // Logging out leaves the home screen open.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void mallHasTheCoconutShopOnlyWhenSwitchedOn() {
        config("{\"show_coconut_mall\":1}");
        // As HomeMainFragment opens it.
        MallActivity withCoconut = open(MallActivity.class, new Intent());
        config("{\"show_coconut_mall\":0}");
        MallActivity without = open(MallActivity.class, new Intent());

        // 3 shops with the coconut switch on, 2 with it off.
        assertEquals(3, shops(withCoconut));
        assertEquals(2, shops(without));
    }

    private static int shops(MallActivity mall) {
        // The mall's first fragment is the exchange fragment; its pager has one page per shop.
        MainExchangeFragment exchange = (MainExchangeFragment) mall.getSupportFragmentManager().getFragments().get(0);
        return exchange.vpContainer.getAdapter().getCount();
    }

    @Test
    public void matchDetailShowsTheLeagueFromTheServer() throws Exception {
        // The empty amount should show as "--" on the detail page.
        api.ok("esports/v1/leagues/31/matches.json",
                "{\"league\":{\"title\":\"春季赛\",\"amount\":\"\",\"date_range\":\"03.01-05.01\",\"location\":\"上海\"},"
                        + "\"teams\":[{\"name\":\"A\"},{\"name\":\"B\"}]}");
        // As the league list (MatchScheduleFragment) opens it.
        MatchDetailActivity activity = open(MatchDetailActivity.class, new Intent().putExtra(MatchDetailActivity.MATCH_ID, 31));
        TextView name = activity.findViewById(R.id.tv_match_name);

        // Waits for the title, since the league arrives asynchronously.
        assertTrue(LocalApi.waitFor(() -> "春季赛".contentEquals(name.getText())));
        assertEquals("--", ((TextView) activity.findViewById(R.id.tv_reward)).getText().toString());
        assertEquals("上海", ((TextView) activity.findViewById(R.id.tv_location)).getText().toString());
    }

    @Test
    public void matchDetailShowsTheTeamsAgainAfterTheScreenIsRecreated() throws Exception {
        api.ok("esports/v1/leagues/31/matches.json",
                "{\"league\":{\"id\":31,\"title\":\"春季赛\"},\"teams\":[{\"name\":\"A\"},{\"name\":\"B\"}]}");
        // Built by hand rather than with open, because the controller is needed to recreate the
        // screen.
        ActivityController<MatchDetailActivity> controller = Robolectric.buildActivity(MatchDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MatchDetailActivity.class).putExtra(MatchDetailActivity.MATCH_ID, 31)).setup();
        // As turning the phone does.
        controller.recreate();
        // Taken from the recreated activity, so this is the new instance of the team fragment; get
        // throws if there is none.
        MatchDetailTeamFragment teams = (MatchDetailTeamFragment) controller.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MatchDetailTeamFragment).findFirst().get();

        // Both teams from the stub must reach the new fragment's list.
        assertTrue(LocalApi.waitFor(() -> teams.getViewBinding().rcvList.getAdapter().getItemCount() == 2));
    }

    @Test
    public void matchDetailWithoutMatchCloses() {
        // No MATCH_ID extra.
        MatchDetailActivity activity = open(MatchDetailActivity.class, new Intent());

        // Finishes at once, with the toast below explaining why.
        assertTrue(activity.isFinishing());
        assertEquals("数据异常", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void userHomeShowsThePlayersProfile() throws Exception {
        // A vlevel of 2 should show as "VIP2"; the other fields are not checked.
        api.ok("esports/v1/dragonest/user/info",
                "{\"nickname\":\"棋手\",\"vlevel\":{\"level\":2},\"plevel\":{\"level\":3},\"cnt\":12}");
        // As MineFragment opens it for the signed-in user.
        UserHomeActivity activity = open(UserHomeActivity.class, new Intent().putExtra("uid", "42"));

        assertTrue(LocalApi.waitFor(() -> "棋手".contentEquals(activity.tvNickname.getText())));
        assertEquals("VIP2", activity.tvVipLevel.getText().toString());
        // The uid passed in the intent must reach the server as a query parameter; the message
        // prints every request if none match.
        assertTrue(api.requests.toString(), api.requests.stream().anyMatch(r -> r.startsWith("/esports/v1/dragonest/user/info?") && r.contains("uid=42")));
    }

    @Test
    public void userHomeAsksForPageTwoAfterARefreshThatOvertookAFailingPageTwo() throws Exception {
        // The record switch is on and the viewer is the profile's own uid.
        config("{\"show_user_match_record\":1}");
        UserDataManager.setUserUid("42");
        StringBuilder rows = new StringBuilder();
        // Builds 20 rows with unique_id 0 to 19, a comma before each row but the first. A full
        // page of 20 lets the list ask for page 2.
        for (int i = 0; i < 20; i++) rows.append(i == 0 ? "" : ",").append("{\"unique_id\":\"").append(i).append("\"}");
        String first = "esports/v1/dragonest/battle/42/1/20.json";
        String second = "esports/v1/dragonest/battle/42/2/20.json";
        // Page 2 is left without a stub, so asking for it fails.
        api.ok(first, "{\"list\":[" + rows + "]}");
        UserHomeActivity activity = open(UserHomeActivity.class, new Intent().putExtra("uid", "42"));
        // More than the 20 rows: the adapter holds something besides them.
        assertTrue(LocalApi.waitFor(() -> activity.rcvHomeList.getAdapter().getItemCount() > 20));

        // Page 2 (unanswered, so it fails) is asked for, and the list is pulled to refresh before its failure comes back.
        activity.rcvHomeList.scrollBy(0, 100000);
        // Waits up to 5 s, 500 rounds of 10 ms, for the page 2 request to go out.
        for (int i = 0; i < 500 && api.count(second) == 0; i++) Thread.sleep(10);
        // Back to the top so the pull below reaches the refresh layout.
        activity.rcvHomeList.scrollBy(0, -100000);
        Gestures.pull(activity.refreshLayout, 1000);
        // A second page-1 request shows the refresh started.
        assertTrue(LocalApi.waitFor(() -> api.count(first) == 2));
        // waitFor serves as a 500 ms pause: its condition turns true only after the deadline, and
        // its result is ignored. This leaves time for the failed page 2 answer to come back after
        // the refresh.
        long until = System.currentTimeMillis() + 500;
        LocalApi.waitFor(() -> System.currentTimeMillis() > until);

        activity.rcvHomeList.scrollBy(0, 100000);
        // The stale failure must not stop the list from asking for page 2 again: the second
        // request is the check.
        assertTrue(LocalApi.waitFor(() -> api.count(second) == 2));
        // Still 2: scrolling down loads the next page, not page 1 again.
        assertEquals(2, api.count(first));
    }

    @Test
    public void followedAuthorsListWhatTheServerSends() throws Exception {
        api.ok("esports/v1/intelligence/follow/1/20/collection.json",
                "{\"list\":[{\"id\":1,\"nickname\":\"甲\"},{\"id\":2,\"nickname\":\"乙\"}]}");
        // As the guess page's "more" menu opens it.
        IntelligenceFollowAnchorActivity activity = open(IntelligenceFollowAnchorActivity.class, new Intent());

        // Both stubbed authors reach the list.
        assertTrue(LocalApi.waitFor(() -> activity.rcvAnchor.getAdapter().getItemCount() == 2));
    }

    @Test
    @Config(qualifiers = Screen.PHONE)
    public void watchPageHostsItsFourSectionsAndBackCloses() {
        // As HomeMainFragment opens it.
        WatchActivity activity = open(WatchActivity.class, new Intent());
        androidx.viewpager.widget.PagerAdapter pages = activity.getViewBinding().vpContainer.getAdapter();

        // Four sections, the fourth (index 3) titled "情报".
        assertEquals(4, pages.getCount());
        assertEquals("情报", pages.getPageTitle(3).toString());
        // The intelligence section's fragment is created along with the pager.
        assertTrue(activity.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof IntelligenceFragment));
        View back = activity.findViewById(R.id.iv_back);
        assertTrue(Screen.shows(back));
        assertTrue(Screen.shows(activity.getViewBinding().tabLayout));
        // Tapping the back arrow finishes the page.
        back.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void intelligenceArticleShowsTitleAndAuthor() throws Exception {
        // The article with id 9 whose author is followed.
        api.ok("esports/v1/intelligence/9", "{\"id\":9,\"title\":\"决赛前瞻\",\"content\":\"<p>x</p>\","
                + "\"nickname\":\"分析师\",\"author_id\":3,\"is_follow\":true}");
        // As an openIntelligenceDetail link (AppSchemeHandler) opens it.
        IntelligenceDetailActivity activity = open(IntelligenceDetailActivity.class, new Intent().putExtra("id", 9));

        // The title arrives with the server's answer; the nickname is checked once it has.
        assertTrue(LocalApi.waitFor(() -> "决赛前瞻".contentEquals(activity.tvArticleTitle.getText())));
        assertEquals("分析师", activity.tvAuthorNickname.getText().toString());
    }

    @Test
    public void scannedCouponIsShownThenRedeemed() throws Exception {
        UserDataManager.setUserUid("5");
        // ok returns the api, so both stubs chain: the search for code ABC and the redeem of it.
        api.ok("esports/v1/qrcode/search/ABC", "{}").ok("esports/v1/qrcode/receive/ABC", "{\"amount\":\"8.88\"}");
        // As a scanned coupon code (CouponActivity.start) opens it.
        CouponActivity activity = open(CouponActivity.class, new Intent().putExtra("str", "ABC"));

        // A dialog is shown once the search answers.
        assertTrue(LocalApi.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        // Tapping the animation redeems the coupon; an amount of "8.88" should read "恭喜你获得8.88元".
        activity.ivCouponAnim.performClick();

        assertTrue(LocalApi.waitFor(() -> "恭喜你获得8.88元".contentEquals(activity.tvOpenResult.getText())));
    }

    @Test
    public void unknownCouponShowsTheServerCodeAndCloses() throws Exception {
        // An error answer with code 40004 and a message.
        api.error("esports/v1/qrcode/search/ABC", 40004, "优惠券不存在");
        CouponActivity activity = open(CouponActivity.class, new Intent().putExtra("str", "ABC"));

        assertTrue(LocalApi.waitFor(activity::isFinishing));
        // The toast is the server's message followed by its code in parentheses: "优惠券不存在(40004)".
        assertEquals("优惠券不存在(40004)", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void intelligenceHasATabPerGameListingItsArticlesAndOpensOne() throws Exception {
        // Two games, so two tabs; only game 1's first page is stubbed.
        api.ok("esports/v1/intelligence/games.json", "[{\"id\":1,\"name\":\"电竞\"},{\"id\":2,\"name\":\"体育\"}]");
        api.ok("esports/v1/intelligence/1/1/20/collection.json", "{\"list\":[{\"id\":8,\"title\":\"前瞻\"},{\"id\":9,\"title\":\"复盘\"}]}");
        // As ESportGuessFragment opens it.
        IntelligenceActivity activity = open(IntelligenceActivity.class, new Intent());
        IntelligenceFragment games = (IntelligenceFragment) activity.getSupportFragmentManager().findFragmentByTag("IntelligenceFragment");
        // Waits until the game list has built one page per game.
        assertTrue(LocalApi.waitFor(() -> games.vpContainer.getAdapter().getCount() == 2));
        // Tab titles follow the order of the games array.
        assertEquals("体育", games.vpContainer.getAdapter().getPageTitle(1).toString());

        RecyclerView list = ((IntelligenceChildFragment) ((FragmentStatePagerAdapter) games.vpContainer.getAdapter()).getItem(0)).rcvIntelligence;
        assertTrue(LocalApi.waitFor(() -> list.getAdapter().getItemCount() == 2));
        // Measured and laid out by hand so the list creates its rows: 1000 by 2000 px leaves room
        // for both.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        // Row 1 is the second article, id 9, which the started intent must carry.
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

        // Checked right after open with no wait, so the tab can only come from the saved list.
        assertEquals(1, games.vpContainer.getAdapter().getCount());
        assertEquals("电竞", games.vpContainer.getAdapter().getPageTitle(0).toString());
    }

    @Test
    public void intelligenceListThatFailsToLoadOffersARetry() throws Exception {
        api.ok("esports/v1/intelligence/games.json", "[{\"id\":1,\"name\":\"电竞\"}]");
        // The game's first page is not answered yet.
        IntelligenceActivity activity = open(IntelligenceActivity.class, new Intent());
        IntelligenceFragment games = (IntelligenceFragment) activity.getSupportFragmentManager().findFragmentByTag("IntelligenceFragment");
        assertTrue(LocalApi.waitFor(() -> games.vpContainer.getAdapter().getCount() == 1));
        IntelligenceChildFragment page = (IntelligenceChildFragment) ((FragmentStatePagerAdapter) games.vpContainer.getAdapter()).getItem(0);
        // The null check keeps the wait from throwing while the page has no loading view yet; the
        // retry text shows the load failed.
        assertTrue(LocalApi.waitFor(() -> page.loadingView != null && "加载失败，点击重试".equals(Screen.loadingText(page.loadingView))));

        // Stubbed only now, so the click below is the first load that can succeed.
        api.ok("esports/v1/intelligence/1/1/20/collection.json", "{\"list\":[{\"id\":8,\"title\":\"前瞻\"}]}");
        page.loadingView.performClick();
        // The retry loads the single stubbed article.
        assertTrue(LocalApi.waitFor(() -> page.rcvIntelligence.getAdapter().getItemCount() == 1));
    }

    @Test
    public void authorPageShowsTheProfileAndTheirArticles() throws Exception {
        // An author from "微博" with one tag, not followed.
        api.ok("esports/v1/intelligence/author/3", "{\"uid\":3,\"nickname\":\"分析师\",\"origin_name\":\"微博\",\"is_follow\":false,"
                + "\"tags\":[{\"name\":\"LPL\",\"type\":1}]}");
        api.ok("esports/v1/intelligence/author/3/1/20/collection.json", "{\"list\":[{\"id\":9,\"title\":\"决赛前瞻\"}]}");
        // As IntelligenceDetailActivity opens it for the article's author.
        IntelligenceUserCenterActivity activity = open(IntelligenceUserCenterActivity.class, new Intent().putExtra("id", 3));

        assertTrue(LocalApi.waitFor(() -> "分析师".contentEquals(activity.tvNickname.getText())));
        // origin_name is shown after the prefix "来自 ".
        assertEquals("来自 微博", activity.tvFrom.getText().toString());
        // One child per tag.
        assertEquals(1, activity.flUserTags.getChildCount());
        // tvUnfollow is the view shown while is_follow is false.
        assertEquals(View.VISIBLE, activity.tvUnfollow.getVisibility());
        assertTrue(LocalApi.waitFor(() -> activity.rcvIntelligence.getAdapter().getItemCount() == 1));
    }

    @Test
    public void followingAnAuthorAsksToSignInThenFollows() throws Exception {
        api.ok("esports/v1/intelligence/author/3", "{\"uid\":3,\"nickname\":\"分析师\",\"is_follow\":false}");
        // An empty article list; this test checks only following.
        api.ok("esports/v1/intelligence/author/3/1/20/collection.json", "{\"list\":[]}");
        api.ok("esports/v1/intelligence/follow/3", "{}");
        IntelligenceUserCenterActivity activity = open(IntelligenceUserCenterActivity.class, new Intent().putExtra("id", 3));
        assertTrue(LocalApi.waitFor(() -> activity.tvUnfollow.getVisibility() == View.VISIBLE));

        // Signed out, the click opens the sign-in screen.
        activity.tvUnfollow.performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // No follow request goes out while signed out.
        assertEquals(0, api.count("esports/v1/intelligence/follow/3"));

        UserDataManager.setUserUid("7");
        // Runs pending main-thread work before the second click.
        shadowOf(Looper.getMainLooper()).idle();
        activity.tvUnfollow.performClick();
        // Signed in, the same click sends the follow request and the success toast appears.
        assertTrue(LocalApi.waitFor(() -> "关注成功".equals(ShadowToast.getTextOfLatestToast())));
        // After following, tvFollow shows and tvUnfollow is gone.
        assertEquals(View.VISIBLE, activity.tvFollow.getVisibility());
        assertEquals(View.GONE, activity.tvUnfollow.getVisibility());
    }

    @Test
    public void exchangeRecordsHaveAPagePerShop() {
        // As MineFragment and GuessMoreActivity open it.
        ExchangeRecordActivity activity = open(ExchangeRecordActivity.class, new Intent());
        FragmentStatePagerAdapter pages = (FragmentStatePagerAdapter) activity.vpContainer.getAdapter();
        // Three record pages, the third titled "椰子商店".
        assertEquals(3, pages.getCount());
        assertEquals("椰子商店", pages.getPageTitle(2).toString());

        ((ViewGroup) activity.tabLayout.getChildAt(0)).getChildAt(2).performClick();
        // Lets the pager settle on the tapped page before reading it.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, activity.vpContainer.getCurrentItem());
        WebView page = pages.getItem(2).getView().findViewById(R.id.zq_webview);
        // The third page's web view loads the record page with a fixed query: single theme, tab 1,
        // dark mode 0.
        assertEquals(URLFactory.ESPORT_GUESS_EXCHANGE_RECORD_PAGE + "?theme=single&tab=1&dark_mode=0", shadowOf(page).getLastLoadedUrl());
    }

    /** The view is drawn with some size, wholly inside its window (the 1080x1920 phone screen). */
    private static void assertOnScreen(View view) {
        // The failure message names the view and its on-screen rectangle.
        assertTrue(view + " at " + Screen.rect(view), Screen.shows(view));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void homePagerFillsThePhoneScreenBelowItsTabs() {
        MainActivity activity = open(MainActivity.class, new Intent());
        View home = tab(activity, "Main").getView();
        androidx.viewpager.widget.ViewPager pager = home.findViewById(R.id.vp_container);
        shadowOf(Looper.getMainLooper()).idle();

        // No ad is stubbed, so the ad view stays GONE.
        assertEquals(View.GONE, home.findViewById(R.id.zq_ad_view).getVisibility());
        assertOnScreen(pager);
        // Over 1500 of the screen's 1920 px go to the home pager.
        assertTrue(pager.getHeight() > 1500);
        // instantiateItem hands back the pager's fragment for page 0.
        assertOnScreen(((Fragment) pager.getAdapter().instantiateItem(pager, 0)).getView().findViewById(R.id.main_fragment_tab_layout));
        // The second title in the tab strip, which should read "电竞24小时".
        TextView second = (TextView) ((ViewGroup) ((ViewGroup) home.findViewById(R.id.tabStrip)).getChildAt(0)).getChildAt(1);
        assertEquals("电竞24小时", second.getText().toString());
        second.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, pager.getCurrentItem());
        // The page's view fills the pager's full height.
        assertEquals(pager.getHeight(), ((Fragment) pager.getAdapter().instantiateItem(pager, 1)).getView().getHeight());
    }

    @Test
    @Config(qualifiers = Screen.PHONE)
    public void discoverRowsAreReachedOnceTheHeaderScrollsAwayAndOpenTheirPage() throws Exception {
        config("{\"show_match_guess\":1,\"show_home_match\":1}");
        // One team JSON, reused for both sides of the prediction and of the match.
        String team = "{\"name\":\"A\",\"logo\":\"\",\"base\":{\"name\":\"A\",\"logo\":\"\"},\"score\":{\"total\":1}}";
        // Banner, index and mixture answers fill each section of the discover header.
        api.ok("esports/v1/recommend/4/collection/home.banner", "{\"list\":[{\"pic\":\"\",\"url\":\"https://127.0.0.1/b\",\"title\":\"活动\"}]}");
        api.ok("esports/v1/leagues/index.json", "{\"predict\":{\"id\":5,\"league_name\":\"春季赛\",\"status\":1,\"team\":[" + team + "," + team + "]},"
                + "\"matches\":{\"list\":[{\"title\":\"决赛\",\"status\":1,\"team\":[" + team + "," + team + "]}]},"
                + "\"teams\":{\"list\":[{\"name\":\"A\",\"rank\":1}]},\"bf\":[{\"id\":3,\"banner\":\"\",\"ticket\":\"10\"}]}");
        api.ok("esports/v1/recommend/4/collection/mixture", "{\"recommended\":[{\"id\":7,\"title\":\"赛后复盘\",\"url\":\"https://127.0.0.1/n/7\"}]}");
        MainActivity activity = open(MainActivity.class, new Intent());
        androidx.viewpager.widget.ViewPager home = tab(activity, "Main").getView().findViewById(R.id.vp_container);
        View discover = ((Fragment) home.getAdapter().instantiateItem(home, 0)).getView();
        RecyclerView rows = discover.findViewById(R.id.rcv_sport_sections);
        // Waits for the duoduo entry, the banner and the single mixture row, so the header has its
        // full height.
        assertTrue(LocalApi.waitFor(() -> discover.findViewById(R.id.bf_ddc).getVisibility() == View.VISIBLE
                && discover.findViewById(R.id.banner_card).getVisibility() == View.VISIBLE && rows.getAdapter().getItemCount() == 1));
        shadowOf(Looper.getMainLooper()).idle();

        // With every section filled the header is taller than the screen; the sub pager lies below it.
        View pager = discover.findViewById(R.id.vp_container);
        assertTrue(pager.getHeight() > 0);
        assertOnScreen(discover.findViewById(R.id.tv_duoduo));
        // A match card has its title above VS and the two teams on either half.
        View card = ((RecyclerView) discover.findViewById(R.id.rcv_match_list)).getChildAt(0);
        // The card's parts are compared in screen coordinates.
        Rect vs = Screen.rect(card.findViewById(R.id.tv_match_score));
        Rect one = Screen.rect(card.findViewById(R.id.tv_name_team_1));
        Rect two = Screen.rect(card.findViewById(R.id.tv_name_team_2));
        assertTrue(Screen.rect(card.findViewById(R.id.tv_title)).bottom <= vs.top);
        // Team 1 ends left of the card's centre and team 2 begins right of it.
        assertTrue(one.right <= Screen.rect(card).centerX() && two.left >= Screen.rect(card).centerX());
        assertFalse(Rect.intersects(one, vs) || Rect.intersects(two, vs));
        // A drag on the header, then one on the list below it, push the header out of sight.
        long at = android.os.SystemClock.uptimeMillis();
        for (int drag = 0; drag < 2; drag++) {
            // Each drag presses at x 540, the middle of the 1080 px width, and y 1600 near the
            // bottom.
            activity.dispatchTouchEvent(MotionEvent.obtain(at, at, MotionEvent.ACTION_DOWN, 540, 1600, 0));
            // 75 moves of 20 px, from 1580 up to 100.
            for (int y = 1580; y >= 100; y -= 20) {
                activity.dispatchTouchEvent(MotionEvent.obtain(at, at, MotionEvent.ACTION_MOVE, 540, y, 0));
            }
            activity.dispatchTouchEvent(MotionEvent.obtain(at, at, MotionEvent.ACTION_UP, 540, 100, 0));
            shadowOf(Looper.getMainLooper()).idle();
        }
        View tabs = discover.findViewById(R.id.main_fragment_tab_layout);
        // The tabs' top matches the discover page's top: the header has scrolled fully away and
        // the tabs sit at the top.
        assertEquals(Screen.rect(discover).top, Screen.rect(tabs).top);
        assertOnScreen(tabs);
        assertOnScreen(rows.getChildAt(0));
        // The selected tab's title is written in the middle of the strip's height.
        TextView all = (TextView) ((ViewGroup) ((ViewGroup) tabs).getChildAt(0)).getChildAt(0);
        assertTrue(all.isSelected());
        Rect strip = Screen.rect(tabs);
        Rect title = Screen.rect(all);
        assertTrue(strip.contains(title));
        // Both sides are doubled to avoid halving: the centre of the text area, between the padded
        // top and bottom, sums to twice the strip's centre. A difference of at most 6 means the
        // centres are no more than 3 px apart.
        assertTrue(Math.abs(title.top + all.getTotalPaddingTop() + title.bottom - all.getTotalPaddingBottom() - 2 * strip.centerY()) <= 6);
        // The first row's title starts right below the tabs, beside its cover.
        float dp = activity.getResources().getDisplayMetrics().density;
        Rect rowTitle = Screen.rect(rows.getChildAt(0).findViewById(R.id.game_info_one_img_title));
        // At most 12 dp, 36 px here, from the pager's top to the first row's title.
        assertTrue(rowTitle.top - Screen.rect(pager).top <= 12 * dp);
        assertFalse(Rect.intersects(rowTitle, Screen.rect(rows.getChildAt(0).findViewById(R.id.game_info_one_img_cover))));

        // Clears earlier starts so the next started activity is the one this click opens.
        shadowOf(activity).clearNextStartedActivities();
        rows.getChildAt(0).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
        // The title and url come from the mixture stub's recommended entry.
        assertEquals("赛后复盘", next.getStringExtra("title"));
        assertEquals("https://127.0.0.1/n/7", next.getStringExtra("url"));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void mineRowsAreOnScreenAndTheGearOpensTheSettings() throws Exception {
        // The mine.waist ad makes the activity strip visible.
        api.ok("esports/v1/ads/list/mine.waist/4.json", "[{\"pic\":\"\",\"url\":\"https://127.0.0.1/a\",\"title\":\"活动\"}]");
        MainActivity activity = open(MainActivity.class, new Intent());
        activity.findViewById(R.id.main_bottom_mine_btn).performClick();
        View mine = tab(activity, "Mine").getView();
        assertTrue(LocalApi.waitFor(() -> mine.findViewById(R.id.v_activity).getVisibility() == View.VISIBLE));
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView rows = mine.findViewById(R.id.rv_item);
        assertTrue(rows.getChildCount() > 0);
        // The first row reads "新手攻略".
        assertEquals("新手攻略", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_content)).getText().toString());
        assertOnScreen(rows.getChildAt(0));
        assertOnScreen(mine.findViewById(R.id.v_activity));
        assertOnScreen(mine.findViewById(R.id.mine_level));
        View gear = mine.findViewById(R.id.ib_settings);
        assertOnScreen(gear);

        shadowOf(activity).clearNextStartedActivities();
        gear.performClick();
        assertEquals(SettingActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void matchTabShowsItsGamePagesAndDuoduoEntries() throws Exception {
        config("{\"show_match_guess\":1,\"show_home_match\":1}");
        // Two games, so two pages in the match tab's pager.
        api.ok("esports/v1/leagues/games.json", "{\"list\":[{\"id\":1,\"name\":\"英雄联盟\"},{\"id\":2,\"name\":\"DOTA2\"}]}");
        // The multi.task ad makes the tab's ad view visible.
        api.ok("esports/v1/ads/list/multi.task/4.json", "[{\"pic\":\"\",\"url\":\"https://127.0.0.1/a\",\"title\":\"任务\"}]");
        MainActivity activity = open(MainActivity.class, new Intent());
        activity.findViewById(R.id.main_bottom_match_btn).performClick();
        View match = tab(activity, "Match").getView();
        androidx.viewpager.widget.ViewPager pager = match.findViewById(R.id.vp_container);
        assertTrue(LocalApi.waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 2));
        assertTrue(LocalApi.waitFor(() -> match.findViewById(R.id.zq_ad_view).getVisibility() == View.VISIBLE));
        shadowOf(Looper.getMainLooper()).idle();

        assertOnScreen(pager);
        // The pager keeps over 900 px of the 1920 px screen with the ad and the duoduo entry above
        // it.
        assertTrue(pager.getHeight() > 900);
        assertOnScreen(match.findViewById(R.id.main_fragment_tab_layout));
        assertOnScreen(match.findViewById(R.id.zq_ad_view));
        View entry = match.findViewById(R.id.ll_duoduo_match);
        assertOnScreen(entry);
        // The entry's first child carries its label, "多多赛事".
        assertEquals("多多赛事", ((TextView) ((ViewGroup) entry).getChildAt(0)).getText().toString());
        shadowOf(activity).clearNextStartedActivities();
        // A signed-in uid is set before the click.
        UserDataManager.setUserUid("5");
        entry.performClick();
        assertEquals(DuoduoMatchMainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    @Config(qualifiers = Screen.PHONE)
    public void guessTabListsTheMatchesBehindItsFirstUseHint() throws Exception {
        config("{\"show_match_guess\":1,\"show_home_match\":1}");
        // One game with two matches; the matches answer fills two rows.
        api.ok("esports/v2/prediction/games", "{\"list\":[{\"id\":1,\"count\":2}]}");
        api.ok("esports/v2/prediction/matches", "{\"cnt\":2,\"tab_total\":{\"today\":2},\"list\":["
                + "{\"id\":3,\"league_name\":\"LPL\",\"team\":[{\"team_name\":\"RNG\"},{\"team_name\":\"EDG\"}]},"
                + "{\"id\":4,\"league_name\":\"LCK\",\"team\":[{\"team_name\":\"T1\"},{\"team_name\":\"GEN\"}]}]}");
        MainActivity activity = open(MainActivity.class, new Intent());
        activity.findViewById(R.id.main_bottom_guess_btn).performClick();
        View guess = tab(activity, "Guess").getView();
        RecyclerView list = guess.findViewById(R.id.rv_esport_guess);
        assertTrue(LocalApi.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2));
        shadowOf(Looper.getMainLooper()).idle();

        // On a first visit the hint lies over the whole tab, the matches behind it.
        View hint = guess.findViewById(R.id.hint);
        assertTrue(Screen.shows(hint));
        // The hint's rectangle equals the whole tab's.
        assertEquals(Screen.rect(guess), Screen.rect(hint));
        assertTrue(list.getHeight() > 0);
        // The first match row is drawn behind the hint.
        assertTrue(Screen.shows(list.getChildAt(0)));
        hint.findViewById(R.id.tv_sure).performClick();
        // Confirming the hint hides it.
        assertFalse(hint.isShown());
    }

    @Test
    public void guessTabListsTheMatchesOfTheTabTappedLast() throws Exception {
        config("{\"show_match_guess\":1,\"show_home_match\":1}");
        // A one-match answer whose id and league name are filled in by String.format.
        String matches = "{\"cnt\":1,\"tab_total\":{},\"list\":[{\"id\":%d,\"league_name\":\"%s\","
                + "\"team\":[{\"team_name\":\"RNG\"},{\"team_name\":\"EDG\"}]}]}";
        api.ok("esports/v2/prediction/games", "{\"list\":[{\"id\":1,\"count\":1}]}");
        // Answers LPL until the stub is replaced below.
        api.ok("esports/v2/prediction/matches", String.format(matches, 3, "LPL"));
        MainActivity activity = open(MainActivity.class, new Intent());
        activity.findViewById(R.id.main_bottom_guess_btn).performClick();
        View guess = tab(activity, "Guess").getView();
        RecyclerView list = guess.findViewById(R.id.rv_esport_guess);
        assertTrue(LocalApi.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1));

        // "赛前" is tapped, then "已结束" while the first tab's matches are on their way.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) guess.findViewById(R.id.tab_strip)).getChildAt(0);
        tabs.getChildAt(1).performClick();
        // Waits up to 5 s for the second tab's request, which carries type=2.
        for (int i = 0; i < 500 && api.requests.stream().noneMatch(r -> r.contains("/matches?") && r.contains("type=2")); i++) {
            Thread.sleep(10);
        }
        // Extra time for that request to be under way before the stub changes; its answer is LPL.
        Thread.sleep(200);
        // From here the matches endpoint answers LCK, so only the last tab tapped gets LCK.
        api.ok("esports/v2/prediction/matches", String.format(matches, 4, "LCK"));
        tabs.getChildAt(2).performClick();

        EsportGuessMatchAdapter shown = (EsportGuessMatchAdapter) list.getAdapter();
        // One match, from LCK: the list holds only the last-tapped tab's answer, not the earlier
        // tab's LPL and not both.
        assertTrue(LocalApi.waitFor(() -> shown.getDataSize() == 1 && "LCK".equals(shown.getFromDataSource(0).getLeagueName())));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void updateTipHasWordedButtonsThatCloseItOrStartTheUpdate() throws Exception {
        // force 0 gives a tip that can be put off.
        api.ok("esports/v1/app/version", "{\"force\":0,\"version\":\"9.9\",\"content\":\"修复问题\",\"url\":\"\"}");
        MainActivity activity = open(MainActivity.class, new Intent());
        // Waits until the tip is shown, then takes it.
        android.app.Dialog tip = latestShownDialog();
        shadowOf(Looper.getMainLooper()).idle();

        TextView cancel = tip.findViewById(R.id.tv_dialog_cancel);
        TextView update = tip.findViewById(R.id.tv_dialog_sure);
        assertEquals("以后再说", cancel.getText().toString());
        assertEquals("立即更新", update.getText().toString());
        assertOnScreen(cancel);
        assertOnScreen(update);
        // The version is shown after the prefix "V ".
        assertEquals("V 9.9", ((TextView) tip.findViewById(R.id.tv_check_update_version)).getText().toString());
        cancel.performClick();
        assertFalse(tip.isShowing());

        // The next check shows the tip again; updating first asks for the install permission.
        com.ralvalor.esports.common.UpdateChecker.start(activity);
        // Any dialog other than the first tip counts as the new one.
        assertTrue(LocalApi.waitFor(() -> ShadowDialog.getLatestDialog() != tip));
        android.app.Dialog again = latestShownDialog();
        again.findViewById(R.id.tv_dialog_sure).performClick();
        assertFalse(again.isShowing());
        // A different dialog must be showing after the tap.
        assertTrue(ShadowDialog.getLatestDialog() != again && ShadowDialog.getLatestDialog().isShowing());
    }

    /**
     * Fails the test unless a dialog is showing within the wait, and returns the latest one.
     */
    private static android.app.Dialog latestShownDialog() throws InterruptedException {
        assertTrue(LocalApi.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        return ShadowDialog.getLatestDialog();
    }
}
