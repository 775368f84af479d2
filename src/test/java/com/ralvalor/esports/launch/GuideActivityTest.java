/*
 * Checks the last page of the first-start guide: the pager has four pages, and the button on the
 * last one stores the app version as the guide version shown, starts the home screen and finishes
 * the guide.
 */
package com.ralvalor.esports.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.viewpager.widget.ViewPager;

import com.ralvalor.esports.R;
import com.ralvalor.esports.common.SettingHelper;
import com.ralvalor.esports.main.MainActivity;
import com.ralvalor.esports.testing.LocalApiTestRunner;
import com.teltaria.framework.GlobalConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The guide pages end with a button that remembers the guide was seen and goes home.
 */
@RunWith(LocalApiTestRunner.class)
public class GuideActivityTest {

    @Test
    public void lastGuidePageGoesHomeAndIsNotShownAgain() {
        // Clears the stored guide version, so after the click it can only hold what the button
        // wrote.
        SettingHelper.getInstance().setShowGuideVersion("");
        GuideActivity activity = Robolectric.buildActivity(GuideActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GuideActivity.class)).setup().get();
        ViewPager pager = activity.findViewById(R.id.guide_viewpager);
        assertEquals(4, pager.getAdapter().getCount());

        // Jumps straight to the last of the four pages, index 3, without animation, so that page
        // is laid out before the search below.
        pager.setCurrentItem(3, false);
        Button start = null;
        // Only pages attached to the pager are scanned, and a page counts when its second child is
        // a Button; the last match wins, and if none matches, start stays null and the click fails
        // the test.
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i) instanceof ViewGroup && ((ViewGroup) pager.getChildAt(i)).getChildAt(1) instanceof Button) {
                start = (Button) ((ViewGroup) pager.getChildAt(i)).getChildAt(1);
            }
        }
        start.performClick();

        assertEquals(GlobalConfig.RALVALOR_VERSION, SettingHelper.getInstance().getShowGuideVersion());
        // Takes the intent the guide started, which must name the home screen.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
