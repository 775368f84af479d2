/*
 * Opens TaskDetailActivity under Robolectric with a fresh LocalApi for each test. The task id
 * comes from the TASK_ID extra, and the detail request path is built from it. One test answers
 * that path and waits for the title to appear. The other test leaves out the extra and checks that
 * the screen closes without sending any request.
 */
package com.ralvalor.esports.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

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
 * The task detail screen shows the task the server describes; without a task id it closes.
 */
@RunWith(LocalApiTestRunner.class)
public class TaskDetailActivityTest {

    private LocalApi api;

    @Before
    public void setUp() throws Exception {
        api = LocalApi.start();
    }

    @After
    public void tearDown() {
        api.stop();
    }

    /**
     * A bare intent; each test adds the extras it needs.
     */
    private static Intent detail() {
        return new Intent(RuntimeEnvironment.getApplication(), TaskDetailActivity.class);
    }

    @Test
    public void taskFromTheServerIsShown() throws Exception {
        // Answers the detail path for id 7 to match the extra below; any other id would get HTTP
        // 404.
        api.ok("esports/v1/task/7/detail", "{\"id\":7,\"name\":\"完成三局对战\",\"task_desc\":\"打三局\",\"user_task_status\":0}");
        // As the user's task list (MyTaskListActivity) opens it.
        TaskDetailActivity activity = Robolectric.buildActivity(TaskDetailActivity.class,
                detail().putExtra(TaskDetailActivity.TASK_ID, 7)).setup().get();

        assertTrue(LocalApi.waitFor(() -> "完成三局对战".contentEquals(activity.tvTitle.getText())));
        // The description is shown after a fixed label prefix, followed by the server's task_desc.
        assertEquals("任务描述：打三局", activity.tvTaskDesc.getText().toString());
    }

    @Test
    public void withoutTaskIdTheScreenCloses() {
        TaskDetailActivity activity = Robolectric.buildActivity(TaskDetailActivity.class, detail()).setup().get();

        assertTrue(activity.isFinishing());
        assertEquals("无法获取任务详情，请刷新重试", ShadowToast.getTextOfLatestToast());
        // requests holds calls to every path, so this proves that no call of any kind reached the
        // server.
        assertEquals(0, api.requests.size());
    }
}
