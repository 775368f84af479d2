/*
 * Opens VideoPlayActivity with a videoId extra while the static RalvalorApplication.isFlowPlay is
 * false. In that state the page asks for consent and sends no request. A click on the dialog's
 * positive button sets isFlowPlay. After that the page fetches the video JSON, and the shared
 * ZQVideoPlayerView instance is added to the video container. Because isFlowPlay outlives the
 * activity, it is cleared both before the test and in tearDown.
 */
package com.ralvalor.esports.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;

import com.ralvalor.esports.R;
import com.ralvalor.esports.RalvalorApplication;
import com.ralvalor.esports.customview.ZQVideoPlayerView;
import com.ralvalor.esports.testing.LocalApi;
import com.ralvalor.esports.testing.LocalApiTestRunner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The video page asks before playing on mobile data, then loads the video from the server into the player.
 */
@RunWith(LocalApiTestRunner.class)
public class VideoPlayActivityTest {

    private LocalApi api;

    @Before
    public void setUp() throws Exception {
        api = LocalApi.start();
    }

    @After
    public void tearDown() {
        api.stop();
        // Consent sets the flag to true, and a later test would then skip the dialog unless the
        // flag is cleared here.
        RalvalorApplication.isFlowPlay = false;
    }

    @Test
    public void onMobileDataTheVideoPlaysOnlyAfterConsent() throws Exception {
        RalvalorApplication.isFlowPlay = false;
        api.ok("static/v2.2/video/12.json", "{\"id\":12,\"title\":\"决赛集锦\",\"playUrl\":\"http://127.0.0.1:9/v.m3u8\"}");
        // As AppSchemeHandler opens it for a videoPlay?video_id=12 link.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoPlayActivity.class).putExtra("videoId", 12);
        VideoPlayActivity activity = Robolectric.buildActivity(VideoPlayActivity.class, intent).setup().get();

        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        // Nothing is fetched before consent.
        assertEquals(0, api.count("static/v2.2/video/12.json"));
        ask.findViewById(com.teltaria.framework.R.id.zq_alert_dialog_positive_btn).performClick();

        ViewGroup box = activity.findViewById(R.id.video_view);
        assertTrue(LocalApi.waitFor(() -> box.getChildCount() > 0));
        // assertSame, because the container must hold the very object returned by
        // ZQVideoPlayerView.getInstance(), not merely some player view.
        assertSame(ZQVideoPlayerView.getInstance(), box.getChildAt(0));
        assertTrue(RalvalorApplication.isFlowPlay);
    }
}
