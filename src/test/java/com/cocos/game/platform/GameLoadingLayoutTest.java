/*
 * Inflates the vs_game_loading_view layout under Robolectric with no parent. It then checks that
 * the layout holds an ImageView with id iv_loading and some view with id pb_loading, so code that
 * looks these ids up finds them.
 */
package com.cocos.game.platform;

import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import org.robolectric.RuntimeEnvironment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GameLoadingLayoutTest {
    @Test
    public void loadingLayoutHoldsTheIdsTheSdkNamesByNumber() {
        View view = LayoutInflater.from(RuntimeEnvironment.getApplication())
                .inflate(R.layout.vs_game_loading_view, null);
        assertTrue(view.findViewById(R.id.iv_loading) instanceof ImageView);
        // Only the presence of pb_loading is checked, not its view type.
        assertTrue(view.findViewById(R.id.pb_loading) != null);
    }
}
