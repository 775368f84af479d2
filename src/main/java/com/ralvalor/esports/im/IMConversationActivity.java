/*
 * Hosts the conversation fragment declared in its layout and styles the status bar according to
 * whether dark mode is on. It passes the show_broadcast intent flag to the fragment, defaulting to
 * true. Kick-out handling and reconnecting come from IMBaseActivity.
 */
package com.ralvalor.esports.im;

import android.os.Bundle;
import android.view.View;

import com.teltaria.framework.common.ScreenUtil;
import com.ralvalor.esports.R;

public class IMConversationActivity extends IMBaseActivity {
    public static final String KEY_SHOW_BROADCAST_MSG = "show_broadcast";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBar(R.color.bg_navigation_bar, !ScreenUtil.isDarkMode());
        setContentView(R.layout.activity_im_conversation);

        boolean showBroadcastMessage = getIntent().getBooleanExtra(KEY_SHOW_BROADCAST_MSG, true);
        // The lookup works only after setContentView and expects the layout to contain this
        // fragment id.
        IMConversationFragment fragment = (IMConversationFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_im);
        fragment.showBroadcastMessage(showBroadcastMessage);
    }

    /**
     * Takes a View so a layout can bind it as a click handler. It behaves exactly like the system
     * back action.
     */
    public void onBackClicked(View view) {
        onBackPressed();
    }
}
