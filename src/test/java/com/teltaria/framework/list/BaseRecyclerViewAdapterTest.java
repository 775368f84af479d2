/*
 * Checks how BaseRecyclerViewAdapter places a header, an empty view and data rows. It uses a
 * RecyclerView laid out by hand. While the shared data list is empty, the header comes first and
 * the empty view second. Once the list is filled and the adapter notified, the header is followed
 * by one row per item. Item clicks report the index in the data list, with the header subtracted.
 */
package com.teltaria.framework.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
// The framework's views need no app: a plain Application keeps these tests apart from its start-up.
@Config(application = Application.class)
public class BaseRecyclerViewAdapterTest {

    /**
     * Minimal subclass: each data row is a TextView showing its string, so a row's text tells
     * which item it holds.
     */
    private static class NameAdapter extends BaseRecyclerViewAdapter<String, BaseRecyclerViewHolder> {
        NameAdapter() {
            super(RuntimeEnvironment.getApplication());
        }

        @Override
        protected BaseRecyclerViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
            return new BaseRecyclerViewHolder(new TextView(parent.getContext()));
        }

        @Override
        protected void setData(BaseRecyclerViewHolder holder, int position, String data) {
            ((TextView) holder.itemView).setText(data);
        }
    }

    /**
     * Measures and lays out at exactly 300 x 600; with no window to do it, the RecyclerView
     * creates no children until this runs.
     */
    private static void layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 300, 600);
    }

    @Test
    public void rowsAndClicksUseDataPositionsBelowTheHeader() {
        NameAdapter adapter = new NameAdapter();
        List<String> names = new ArrayList<>();
        // The test later fills this same list in place and only calls notifyDataSetChanged, so the
        // row checks depend on the adapter reading the list it was given.
        adapter.setDataSource(names);
        View header = new View(RuntimeEnvironment.getApplication());
        View empty = new View(RuntimeEnvironment.getApplication());
        adapter.addHeaderView(header);
        adapter.setEmptyView(empty);
        // Asked for before any data exists, the empty view takes the slot right after the header.
        adapter.showEmptyView();
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        list.setLayoutManager(new LinearLayoutManager(RuntimeEnvironment.getApplication()));
        list.setAdapter(adapter);
        layout(list);
        assertSame(header, list.getChildAt(0));
        assertSame("the empty view shows while there is no data", empty, list.getChildAt(1));

        names.addAll(Arrays.asList("first", "second"));
        adapter.notifyDataSetChanged();
        layout(list);
        // Children are the header at 0, "first" at 1 and "second" at 2; the empty view is gone
        // once there is data.
        assertEquals("header and two rows, no empty row", 3, list.getChildCount());
        assertEquals("second", ((TextView) list.getChildAt(2)).getText().toString());

        // A one-element array lets the lambda store the position, since captured locals must be
        // effectively final.
        final int[] clicked = {-1};
        adapter.setOnItemClickListener((a, view, position) -> clicked[0] = position);
        list.getChildAt(2).performClick();
        // Child 2 is adapter position 2; minus the one header it becomes data position 1, the
        // index of "second" in names.
        assertEquals("the screen looks the row up in its own list", 1, clicked[0]);
    }
}
