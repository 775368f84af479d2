/*
 * Drives GameInformationDetailActivity in Robolectric against a local HTTP API, starting it with
 * an informationId extra of 8. The activity requests the article's detail and, separately, its
 * first comment page, and each test serves or leaves out these answers. An article with several
 * contents is shown a page at a time, with next and previous buttons and a page-picker dialog. A
 * failed detail request shows the server's message as a toast. A comment can still be sent when
 * the comment list failed to load.
 */
package com.ralvalor.esports.information.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvalor.esports.R;
import com.ralvalor.esports.testing.LocalApi;
import com.ralvalor.esports.testing.LocalApiTestRunner;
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
 * The article screen against a local API: the article with its pages and its comments.
 */
@RunWith(LocalApiTestRunner.class)
public class InformationScreensTest {

    private LocalApi api;

    @Before
    public void setUp() throws Exception {
        api = LocalApi.start();
    }

    @After
    public void tearDown() {
        api.stop();
    }

    private static Intent detail(int id) {
        return new Intent(RuntimeEnvironment.getApplication(), GameInformationDetailActivity.class)
                .putExtra("informationId", id);
    }

    @Test
    public void detailShowsThePagedGuideAndItsComments() throws Exception {
        // Three contents give a three-page article, so the paging panel is visible and starts at
        // 1/3.
        api.ok("esports/v1/information/8/detail.json", "{\"id\":8,\"title\":\"攻略\",\"type\":2,"
                + "\"contents\":[\"<p>1</p>\",\"<p>2</p>\",\"<p>3</p>\"]}");
        api.ok("esports/v1/information/8/comment/1/15.json", "{\"cnt\":2,\"total\":1,\"list\":["
                + "{\"id\":1,\"content\":\"好\"},{\"id\":2,\"content\":\"赞\"}]}");
        GameInformationDetailActivity activity = Robolectric.buildActivity(GameInformationDetailActivity.class,
                detail(8)).setup().get();
        TextView title = activity.findViewById(R.id.tv_title);
        TextView page = activity.findViewById(R.id.tv_current_page);
        RecyclerView comments = activity.findViewById(R.id.rv_comments);

        // Polls until both the title and the comment adapter are set, since the two requests
        // answer separately.
        assertTrue(LocalApi.waitFor(() -> "攻略详情".contentEquals(title.getText())
                && comments.getAdapter() != null));
        assertEquals("1/3  ▾", page.getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.panel_paging_control).getVisibility());
        // The check is at least two, not exactly two, for the two comments served.
        assertTrue(comments.getAdapter().getItemCount() >= 2);

        // Paging through the guide stops at its last page.
        View next = activity.findViewById(R.id.tv_next_page);
        // Two clicks from page 1 reach page 3; there next is disabled and previous stays enabled.
        next.performClick();
        next.performClick();
        assertEquals("3/3  ▾", page.getText().toString());
        assertTrue(!next.isEnabled());
        assertTrue(activity.findViewById(R.id.tv_last_page).isEnabled());

        // Or a page is picked from the page list.
        page.performClick();
        // Running the main looper lets the page-picker dialog show before it is fetched.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView pages = ShadowDialog.getLatestDialog().findViewById(R.id.rcv_page_indexes);
        assertEquals(3, pages.getAdapter().getItemCount());
        pages.measure(0, 0);
        // The rows exist only after layout; child 1 is the second page, so picking it shows 2/3.
        pages.layout(0, 0, 1000, 500);
        pages.getChildAt(1).performClick();
        assertEquals("2/3  ▾", page.getText().toString());
    }

    @Test
    public void detailThatCannotBeReadShowsTheError() throws Exception {
        // A 404 with a message must surface that message as the latest toast.
        api.error("esports/v1/information/8/detail.json", 404, "资讯不存在");
        Robolectric.buildActivity(GameInformationDetailActivity.class, detail(8)).setup();

        assertTrue(LocalApi.waitFor(() -> "资讯不存在".equals(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void aCommentSentWhileTheCommentsCouldNotLoadIsCounted() throws Exception {
        // The comment list is not answered, so the article shows without it.
        api.ok("esports/v1/information/8/detail.json", "{\"id\":8,\"title\":\"资讯\",\"type\":1,\"content\":\"<p>1</p>\"}");
        // The comment list endpoint is left unanswered while posting is answered, so the count
        // starts with no loaded comments and the sent comment is the only one counted.
        api.ok("esports/v1/information/comment", "{\"id\":9,\"content\":\"好文\"}");
        UserDataManager.setUserUid("7");
        GameInformationDetailActivity activity = Robolectric.buildActivity(GameInformationDetailActivity.class,
                detail(8)).setup().get();
        TextView title = activity.findViewById(R.id.tv_title);
        assertTrue(LocalApi.waitFor(() -> "资讯详情".contentEquals(title.getText())));

        ((EditText) activity.findViewById(R.id.et_comment)).setText("好文");
        // After a successful send the count becomes 1 and the input is cleared, as checked below.
        activity.findViewById(R.id.tv_comment).performClick();

        TextView count = activity.findViewById(R.id.tv_comment_count);
        assertTrue(LocalApi.waitFor(() -> "1".contentEquals(count.getText())));
        assertEquals("", ((EditText) activity.findViewById(R.id.et_comment)).getText().toString());
    }
}
