package com.ralvalor.esports.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvalor.esports.R;
import com.ralvalor.esports.testing.LocalApi;
import com.ralvalor.esports.testing.LocalApiTestRunner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The message screens: the conversation list's entries, the notices from the server and the
 * system messages.
 */
@RunWith(LocalApiTestRunner.class)
public class IMScreensTest {

    private LocalApi api;

    @Before
    public void setUp() throws Exception {
        api = LocalApi.start();
    }

    @After
    public void tearDown() {
        api.stop();
    }

    private static Intent intent(Class<?> cls) {
        return new Intent(RuntimeEnvironment.getApplication(), cls);
    }

    @Test
    public void conversationListOpensTheNotices() {
        IMConversationActivity activity = Robolectric.buildActivity(IMConversationActivity.class,
                intent(IMConversationActivity.class)).setup().get();

        View notices = activity.findViewById(R.id.item_qiniang_msg);
        assertEquals(View.VISIBLE, notices.getVisibility());
        notices.performClick();
        assertEquals(IMQiniangMessageActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void conversationListCanLeaveOutTheNotices() {
        IMConversationActivity activity = Robolectric.buildActivity(IMConversationActivity.class,
                intent(IMConversationActivity.class).putExtra(IMConversationActivity.KEY_SHOW_BROADCAST_MSG, false))
                .setup().get();

        assertEquals(View.GONE, activity.findViewById(R.id.item_qiniang_msg).getVisibility());
    }

    @Test
    public void noticesListTheServersNoticesAndOpenTheirLink() throws Exception {
        api.ok("esports/v1/website/notice/4/1/10/list.json", "{\"cnt\":2,\"list\":["
                + "{\"title\":\"活动\",\"content\":\"内容\",\"link\":\"https://example.com/a\"},{\"title\":\"公告\"}]}");
        IMQiniangMessageActivity activity = Robolectric.buildActivity(IMQiniangMessageActivity.class,
                intent(IMQiniangMessageActivity.class)).setup().get();
        RecyclerView list = activity.findViewById(R.id.rcv_qiniang_message);

        assertTrue(LocalApi.waitFor(() -> list.getAdapter().getItemCount() == 2));
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        list.getChildAt(0).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals("https://example.com/a", next.getStringExtra("url"));
    }

    @Test
    public void noticesServerErrorShowsTheMessage() throws Exception {
        api.error("esports/v1/website/notice/4/1/10/list.json", 500, "服务繁忙");
        Robolectric.buildActivity(IMQiniangMessageActivity.class, intent(IMQiniangMessageActivity.class)).setup();

        assertTrue(LocalApi.waitFor(() -> ShadowToast.getTextOfLatestToast() != null));
        assertEquals("服务繁忙", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void systemMessagesWithoutTheSystemConversationClose() {
        SystemMessageActivity activity = Robolectric.buildActivity(SystemMessageActivity.class,
                intent(SystemMessageActivity.class)).setup().get();

        assertEquals("无法获取会话信息", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }
}
