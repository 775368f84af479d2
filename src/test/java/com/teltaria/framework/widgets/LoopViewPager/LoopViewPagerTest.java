/*
 * Checks that LoopViewPager wraps around a three-page adapter and hides its own extra positions.
 * The adapter's instantiateItem only ever receives 0 to 2, and getCurrentItem and onPageSelected
 * report adapter positions. Moving past the last page lands on the first, and a large position
 * maps to the remainder after dividing by the count.
 */
package com.teltaria.framework.widgets.LoopViewPager;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
// The framework's views need no app: a plain Application keeps these tests apart from its start-up.
@Config(application = Application.class)
public class LoopViewPagerTest {

    @Test
    public void goesRoundAndReportsTheAdaptersOwnPositions() {
        // Three banners, so the adapter positions are 0, 1 and 2.
        final List<String> banners = Arrays.asList("a", "b", "c");
        final List<String> built = new ArrayList<>();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LoopViewPager pager = new LoopViewPager(activity);
        // A plain PagerAdapter that knows nothing of looping: any position outside 0 to 2 would
        // make banners.get throw.
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return banners.size();
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // Banner adapters index their list with the position they get.
                built.add(banners.get(position));
                View page = new View(container.getContext());
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // Each page is its own key, since instantiateItem returns the view it added.
                return view == object;
            }
        });
        final List<Integer> selected = new ArrayList<>();
        // Records every reported selection in order.
        pager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selected.add(position);
            }
        });
        // ViewPager builds pages only while attached to a window.
        activity.setContentView(pager);
        // Runs the work posted during attach, so the first pages get built.
        ShadowLooper.idleMainLooper();
        assertEquals(0, pager.getCurrentItem());
        // The page before the first one is the last one.
        assertEquals(Arrays.asList("a", "b", "c"), sorted(built));

        pager.setCurrentItem(2, false);
        // From 2, adding 1 asks for 3; the pager answers with 0.
        pager.setCurrentItem(pager.getCurrentItem() + 1, false);
        assertEquals("after the last page comes the first", 0, pager.getCurrentItem());
        // A deep position, as MineFragment passes, lands on its page modulo the count.
        pager.setCurrentItem(400, false);
        // The start at page 0 is not reported; the moves report 2, then 0 after the wrap, then 400
        // % 3 = 1.
        assertEquals(Arrays.asList(2, 0, 1), selected);
    }

    /**
     * Returns a sorted copy, so the check ignores build order and leaves the recorded list as it
     * is.
     */
    private static List<String> sorted(List<String> list) {
        List<String> copy = new ArrayList<>(list);
        java.util.Collections.sort(copy);
        return copy;
    }
}
