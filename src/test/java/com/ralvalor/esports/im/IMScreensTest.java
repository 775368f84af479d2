/*
 * Drives the message screens in Robolectric against a local HTTP API and a local IM gateway, and
 * checks what the screens show and which activity each click starts. setUp starts the API,
 * installs a fresh event bus, starts the gateway on a free port and points IMCore's server-port
 * system property at it; tearDown signs out first and then restores the property and stops both
 * servers. Tests that need an online user go through signIn, which blocks until IMCore is online
 * and has synced its conversation list. The other tests set only the uid and let the opened screen
 * connect. Because IMCore is a process-wide singleton, signOut clears its cache between users.
 */
package com.ralvalor.esports.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvalor.esports.R;
import com.ralvalor.esports.testing.FreshEventBus;
import com.ralvalor.esports.testing.LocalApi;
import com.ralvalor.esports.testing.LocalApiTestRunner;
import com.teltaria.framework.im.ConversationChangedEvent;
import com.teltaria.framework.im.IMConnectListener;
import com.teltaria.framework.im.IMConversation;
import com.teltaria.framework.im.IMCore;
import com.teltaria.framework.net.ApiSubscriber;
import com.teltaria.framework.user.UserDataManager;
import com.teltaria.imgateway.ImGateway;
import com.teltaria.zqproto.user.UserIdent;
import com.teltaria.zqproto.user.UserInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The message screens: the conversation list's entries, the notices from the server and the
 * system messages. The IM client talks to the stand-in gateway (stubs/com/teltaria/imgateway).
 */
@RunWith(LocalApiTestRunner.class)
public class IMScreensTest {

    private LocalApi api;
    private ImGateway gateway;
    /**
     * The server-port property as it was before the test, put back in tearDown so later test
     * classes connect where the app would.
     */
    private String appPort;

    @Before
    public void setUp() throws Exception {
        api = LocalApi.start();
        FreshEventBus.install();
        // Port 0 lets the system pick a free port; the gateway reads its command ids from the
        // app's cmdid.json asset, so its framing matches the client's.
        gateway = new ImGateway(RuntimeEnvironment.getApplication().getAssets().open("cmdid.json")).start(0);
        // Read before the next line overwrites it, so the two must stay in this order.
        appPort = System.getProperty(IMCore.KEY_SERVER_PORT);
        System.setProperty(IMCore.KEY_SERVER_PORT, String.valueOf(gateway.getPort()));
    }

    @After
    public void tearDown() throws Exception {
        // Signing out runs while the gateway is still up, so IMCore's logout has a server to talk
        // to and its cache is empty for the next test.
        signOut();
        System.setProperty(IMCore.KEY_SERVER_PORT, appPort);
        gateway.stop();
        api.stop();
    }

    /**
     * Signs the user in to IM as the app does once the user is logged in, and waits for the conversation list that
     * the login asks for.
     */
    private static void signIn(String uid) throws InterruptedException {
        // Registered before login starts, so a ConversationChangedEvent posted as soon as the
        // connection comes up is not missed.
        ListSynced synced = new ListSynced();
        EventBus.getDefault().register(synced);
        UserDataManager.setUserUid(uid);
        IMCore.getInstance().login().subscribe(new ApiSubscriber<>());
        // Both conditions are needed: being online alone can come before the list is synced, and
        // the flag alone cannot be set while offline because of the check in ListSynced.
        assertTrue(LocalApi.waitFor(() -> IMCore.getInstance().isOnline() && synced.done));
        EventBus.getDefault().unregister(synced);
    }

    /**
     * Event-bus subscriber whose flag records that the conversation list changed while IMCore was
     * online; the flag is volatile because the event thread writes it and the waitFor poll reads
     * it.
     */
    public static class ListSynced {
        volatile boolean done;

        /** The list read from the database before the login changes too: only a change once online counts. */
        @Subscribe
        public void onEvent(ConversationChangedEvent event) {
            if (IMCore.getInstance().isOnline()) done = true;
        }
    }

    /** As the app does when the user logs out. */
    private static void signOut() {
        IMCore.getInstance().logout();
        IMCore.getInstance().clearCache();
        UserDataManager.clearUserData();
    }

    /**
     * Depth-first walk that gathers the text of every TextView under the view, in child order; a
     * view that is neither a TextView nor a ViewGroup adds nothing.
     */
    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }

    private static List<String> shownTexts(RecyclerView list) {
        // A RecyclerView creates its row views only when it is laid out, so without this measure
        // and layout pass the walk below would find no rows; a 4000-pixel height leaves room for
        // several rows at once.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        return texts(list);
    }

    /**
     * Builds and runs the conversation list through setup() (create, start, resume, visible) and
     * returns its list view for the text checks.
     */
    private static RecyclerView openConversationList() {
        return Robolectric.buildActivity(IMConversationActivity.class, intent(IMConversationActivity.class))
                .setup().get().findViewById(R.id.rcv_conversation_list);
    }

    private static Intent intent(Class<?> cls) {
        return new Intent(RuntimeEnvironment.getApplication(), cls);
    }

    @Test
    public void conversationListOpensTheNotices() {
        IMConversationActivity activity = Robolectric.buildActivity(IMConversationActivity.class,
                intent(IMConversationActivity.class)).setup().get();

        // The notices entry is shown by default, and a click starts IMQiniangMessageActivity.
        View notices = activity.findViewById(R.id.item_qiniang_msg);
        assertEquals(View.VISIBLE, notices.getVisibility());
        notices.performClick();
        assertEquals(IMQiniangMessageActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void conversationListCanLeaveOutTheNotices() {
        // Passing false for KEY_SHOW_BROADCAST_MSG hides the notices entry with GONE, so it takes
        // no space.
        IMConversationActivity activity = Robolectric.buildActivity(IMConversationActivity.class,
                intent(IMConversationActivity.class).putExtra(IMConversationActivity.KEY_SHOW_BROADCAST_MSG, false))
                .setup().get();

        assertEquals(View.GONE, activity.findViewById(R.id.item_qiniang_msg).getVisibility());
    }

    @Test
    public void noticesListTheServersNoticesAndOpenTheirLink() throws Exception {
        // Two notices: the first carries a link, the second only a title. The click on row 0 must
        // put the first notice's link into the started activity's "url" extra.
        api.ok("esports/v1/website/notice/4/1/10/list.json", "{\"cnt\":2,\"list\":["
                + "{\"title\":\"活动\",\"content\":\"内容\",\"link\":\"https://example.com/a\"},{\"title\":\"公告\"}]}");
        IMQiniangMessageActivity activity = Robolectric.buildActivity(IMQiniangMessageActivity.class,
                intent(IMQiniangMessageActivity.class)).setup().get();
        RecyclerView list = activity.findViewById(R.id.rcv_qiniang_message);

        // The adapter fills only once the answer reaches the main thread, so the test polls before
        // laying out the rows.
        assertTrue(LocalApi.waitFor(() -> list.getAdapter().getItemCount() == 2));
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        list.getChildAt(0).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals("https://example.com/a", next.getStringExtra("url"));
    }

    @Test
    public void noticesServerErrorShowsTheMessage() throws Exception {
        // The error body's message must reach the user as a toast, which is matched by its exact
        // text.
        api.error("esports/v1/website/notice/4/1/10/list.json", 500, "服务繁忙");
        Robolectric.buildActivity(IMQiniangMessageActivity.class, intent(IMQiniangMessageActivity.class)).setup();

        assertTrue(LocalApi.waitFor(() -> ShadowToast.showedToast("服务繁忙")));
    }

    @Test
    public void aMessageSentToAnotherUserShowsInTheirConversationList() throws Exception {
        // User 1001 sends a text to 1002 through the gateway; the test waits for onNext, which
        // shows the send completed.
        signIn("1001");
        List<Object> sent = new ArrayList<>();
        IMCore.getInstance().openConversation(1002).getMessageManager().sendTextMessage("今晚开黑")
                .subscribe(new ApiSubscriber<Object>() {
                    @Override
                    public void onNext(Object message) {
                        sent.add(message);
                    }
                });
        assertTrue(LocalApi.waitFor(() -> !sent.isEmpty()));
        // Signing out clears IMCore's cache, so what 1002 sees below has to come from the gateway,
        // not from 1001's local data.
        signOut();

        // Only the uid is set; opening the conversation list is what connects user 1002.
        UserDataManager.setUserUid("1002");
        RecyclerView list = openConversationList();
        assertTrue(LocalApi.waitFor(() -> shownTexts(list).contains("今晚开黑")));
    }

    @Test
    public void aMessageFromANewSenderShowsInTheConversationListWithItsSender() throws Exception {
        UserDataManager.setUserUid("2002");
        RecyclerView list = openConversationList();
        // Waits for the screen's own login to finish, since the gateway delivers the post below
        // only to a connected receiver.
        assertTrue(LocalApi.waitFor(() -> IMCore.getInstance().isOnline()));
        // Message from uid 2003, who has no conversation with 2002 yet, so the list has to create
        // the conversation and its sender on arrival.
        gateway.post(2003, 2002, 1, "{\"text\":\"来一局\"}");

        assertTrue(LocalApi.waitFor(() -> shownTexts(list).contains("来一局")));
        // The message listeners (the duoduo match notice among them) read the sender.
        IMConversation conversation = IMCore.getInstance().getDataManager().findConversation(2003);
        assertEquals(2003, conversation.getLastMessage().getAuthor().getUid());
    }

    @Test
    public void systemMessagesOpenTheSystemConversation() throws Exception {
        // Registers uid 3001 with the system ident, so its messages go to the system-messages
        // entry instead of an ordinary conversation.
        gateway.putUser(UserInfo.newBuilder().setUid(3001).setNickname("系统消息").setIdent(UserIdent.system).build());
        // Posted before user 3002 connects, so the message has to arrive with the login rather
        // than as a live push.
        gateway.post(3001, 3002, 4, "{\"title\":\"赛事提醒\",\"detail\":\"比赛即将开始\",\"actionUrl\":\"\"}");
        // Posting second, in whole seconds, compared below so the click happens only once the
        // clock has moved past it.
        long postedSecond = System.currentTimeMillis() / 1000;
        UserDataManager.setUserUid("3002");
        IMConversationActivity conversations = Robolectric.buildActivity(IMConversationActivity.class,
                intent(IMConversationActivity.class)).setup().get();
        View systemItem = conversations.findViewById(R.id.item_system_msg);
        // The system entry shows the latest message's title in square brackets.
        assertTrue(LocalApi.waitFor(() -> texts(systemItem).contains("[赛事提醒]")));

        // The message list pages messages older than the current second.
        assertTrue(LocalApi.waitFor(() -> System.currentTimeMillis() / 1000 > postedSecond));
        systemItem.performClick();
        Intent next = shadowOf(conversations).getNextStartedActivity();
        // The started intent is replayed into a new controller, because Robolectric records
        // started activities but does not run them.
        SystemMessageActivity activity = Robolectric.buildActivity(SystemMessageActivity.class, next).setup().get();

        assertTrue(LocalApi.waitFor(() -> shownTexts(activity.findViewById(R.id.rcv_sys_message)).contains("赛事提醒")));
    }

    @Test
    public void theGatewayClosingTheConnectionReachesTheConnectListeners() throws Exception {
        signIn("4001");
        List<Throwable> disconnects = new CopyOnWriteArrayList<>();
        IMConnectListener listener = new IMConnectListener() {
            @Override
            public void onConnected() {
            }

            @Override
            public void onDisconnected(Throwable throwable) {
                disconnects.add(throwable);
            }
        };
        // IMCore is a singleton, so the listener is removed in finally; otherwise it would stay
        // registered and still receive events in later tests.
        IMCore.getInstance().addConnectListener(listener);
        try {
            // Stopping the gateway closes the client's connection from the server side;
            // onDisconnected must be called with some throwable.
            gateway.stop();
            assertTrue(LocalApi.waitFor(() -> !disconnects.isEmpty()));
        } finally {
            IMCore.getInstance().removeConnectListener(listener);
        }
    }
}
