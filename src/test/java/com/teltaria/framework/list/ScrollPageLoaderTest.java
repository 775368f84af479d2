/*
 * Checks that a ScrollPageLoader scroll listener calls onPageLoadEnabled when the end of a
 * RecyclerView comes into view, and only while hasMoreData is true. The list is 300 x 500 with
 * rows of exactly 100 px. addPage grows it by 20 rows and lays it out again. The loader's callback
 * only counts, so the tests add pages themselves and compare the count after each scroll.
 */
package com.teltaria.framework.list;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
// The framework's views need no app: a plain Application keeps these tests apart from its start-up.
@Config(application = Application.class)
public class ScrollPageLoaderTest {

    /**
     * Fixed row height, so scroll offsets map directly to rows: at offset y the window shows rows
     * y/100 through (y+500)/100.
     */
    private static final int ROW_HEIGHT = 100;
    private static final int LIST_HEIGHT = 500;

    private RecyclerView list;
    /**
     * Item count the adapter reports; only addPage changes it.
     */
    private int rows;
    /**
     * Number of times the loader asked for another page.
     */
    private int pageRequests;
    /**
     * What hasMoreData answers; a test sets it false to act as the last page.
     */
    private boolean hasMore = true;

    @Before
    public void setUp() {
        list = new RecyclerView(RuntimeEnvironment.getApplication());
        list.setLayoutManager(new LinearLayoutManager(RuntimeEnvironment.getApplication()));
        // Rows are bare fixed-height views and binding does nothing, since only positions and
        // sizes matter here.
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View row = new View(parent.getContext());
                row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ROW_HEIGHT));
                return new RecyclerView.ViewHolder(row) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return rows;
            }
        });
        // The loader under test; its callbacks read hasMore and bump pageRequests.
        list.addOnScrollListener(new ScrollPageLoader() {
            @Override
            public boolean hasMoreData() {
                return hasMore;
            }

            @Override
            public void onPageLoadEnabled() {
                pageRequests++;
            }
        });
        addPage();
    }

    /**
     * Adds 20 rows and lays the list out again, because scrollBy can only move children that
     * layout has created.
     */
    private void addPage() {
        rows += 20;
        list.getAdapter().notifyDataSetChanged();
        list.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(LIST_HEIGHT, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 300, LIST_HEIGHT);
    }

    @Test
    public void asksForTheNextPageOnceWhenTheEndComesIntoView() {
        // At 800 the window covers 800 to 1300, rows 8 to 12, far from row 19.
        list.scrollBy(0, 800);
        assertEquals("not at the end yet", 0, pageRequests);

        // 20 rows of 100 in 500: the last row shows from 1450 on.
        list.scrollBy(0, 700);
        // 800 + 700 already reaches 1500, the furthest that 2000 px of rows can scroll in 500 px,
        // so this call finds the list at its end.
        list.scrollBy(0, 30);
        // Exactly one request after two scrolls that reach the end, so being at the end again must
        // not ask a second time.
        assertEquals(1, pageRequests);

        // The list is now 40 rows, 4000 px long; 2000 more from 1500 reaches its new end at 3500.
        addPage();
        list.scrollBy(0, 2000);
        assertEquals("the next page's end asks again", 2, pageRequests);
    }

    @Test
    public void asksForNothingOnTheLastPage() {
        // With hasMoreData false, scrolling to the end, back 300 px and down again must still ask
        // for nothing.
        hasMore = false;
        list.scrollBy(0, 2000);
        list.scrollBy(0, -300);
        list.scrollBy(0, 300);
        assertEquals(0, pageRequests);
    }
}
