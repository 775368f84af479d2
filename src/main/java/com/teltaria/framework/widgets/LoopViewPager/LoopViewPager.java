/*
 * Wraps the caller's adapter in LoopAdapter, which repeats its pages over ROUNDS rounds, and
 * translates positions between the pager's page index and the adapter's index with toRealPosition.
 * The pager starts in the middle round. Whenever scrolling comes to rest or the data changes,
 * recenter jumps back to the same page in the middle round if the pager has drifted into the first
 * or last round. Wrapped page listeners, setCurrentItem and the auto-scroll task work on super's
 * page index, while the public getters report adapter positions. Auto scroll is a posted Runnable
 * that reposts itself and pauses during touches.
 */
package com.teltaria.framework.widgets.LoopViewPager;

import android.content.Context;
import android.database.DataSetObserver;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.HashMap;
import java.util.Map;

/**
 * A ViewPager that goes round: after the last page comes the first again, both ways. The adapter
 * set on it is an ordinary one (pages 0..count-1); inside, the pager runs over many rounds of it,
 * while page change listeners, getCurrentItem and setCurrentItem use the adapter's own positions
 * (setCurrentItem takes any number, goes to that number modulo the count and takes the shorter way
 * round). With auto scroll it
 * moves to the next page every few seconds while nobody touches it; setScrollable(false) leaves
 * all touches to the views around it.
 */
public class LoopViewPager extends ViewPager {

    private static final int AUTO_SCROLL_INTERVAL = 3000;
    /**
     * How many rounds of the adapter the pager runs over; it goes back to the middle round when it
     * nears either end.
     */
    private static final int ROUNDS = 1000;

    private LoopAdapter loopAdapter;
    /**
     * Maps each caller's listener to the wrapper registered with super, so
     * removeOnPageChangeListener can find the wrapper.
     */
    private final Map<OnPageChangeListener, OnPageChangeListener> listeners = new HashMap<>();
    private OnPageChangeListener singleListener;

    private boolean autoScroll;
    private boolean scrollable = true;
    /**
     * Set in dispatchTouchEvent, which runs before interception, so it is tracked even while
     * scrolling is turned off.
     */
    private boolean touching;

    /**
     * Each run moves one pager page forward, which the modulo mapping turns into the next adapter
     * page. It always reposts itself through scheduleAutoScroll, and while touched or with at most
     * one page it only waits.
     */
    private final Runnable autoScrollTask = new Runnable() {
        @Override
        public void run() {
            if (autoScroll && !touching && getRealCount() > 1) {
                LoopViewPager.super.setCurrentItem(LoopViewPager.super.getCurrentItem() + 1, true);
            }
            scheduleAutoScroll();
        }
    };

    public LoopViewPager(Context context) {
        this(context, null);
    }

    public LoopViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Added through super, so it is neither wrapped nor kept in the listeners map; it runs
        // recenter only once scrolling has come to rest.
        super.addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
                if (state == SCROLL_STATE_IDLE) {
                    recenter();
                }
            }
        });
    }

    @Override
    public void setAdapter(@Nullable PagerAdapter adapter) {
        // The old wrapper stops observing its adapter, so that adapter's changes no longer reach
        // this pager.
        if (loopAdapter != null) {
            loopAdapter.release();
        }
        loopAdapter = adapter == null ? null : new LoopAdapter(adapter);
        super.setAdapter(loopAdapter);
        if (loopAdapter != null) {
            // Starting in the middle round leaves room to scroll both ways: with 5 pages the pager
            // starts at 2500, which is adapter page 0.
            super.setCurrentItem(middle(0), false);
        }
    }

    /**
     * @return the adapter's own page count
     */
    private int getRealCount() {
        return loopAdapter == null ? 0 : loopAdapter.adapter.getCount();
    }

    /**
     * Maps a page of the pager to the adapter's position.
     */
    int toRealPosition(int position) {
        int count = getRealCount();
        // With one page or none, LoopAdapter does not repeat, so the position is already the
        // adapter's.
        return count <= 1 ? position : position % count;
    }

    private int middle(int realPosition) {
        int count = getRealCount();
        if (count <= 1) {
            return realPosition;
        }
        // Example: 5 pages and adapter page 3 give 5 * 500 + 3 = 2503.
        return count * (ROUNDS / 2) + realPosition;
    }

    private void recenter() {
        int count = getRealCount();
        int current = super.getCurrentItem();
        // Only the first and last rounds trigger a jump: with 5 pages, positions below 5 or from
        // 4995 on. The jump keeps the same adapter page and is not animated.
        if (count > 1 && (current < count || current >= count * (ROUNDS - 1))) {
            super.setCurrentItem(middle(current % count), false);
        }
    }

    @Override
    public int getCurrentItem() {
        // Code in this class that needs the pager's own index calls super.getCurrentItem instead.
        return toRealPosition(super.getCurrentItem());
    }

    @Override
    public void setCurrentItem(int item) {
        setCurrentItem(item, true);
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        int count = getRealCount();
        if (count <= 1) {
            super.setCurrentItem(item, smoothScroll);
            return;
        }
        int current = super.getCurrentItem();
        // The shorter way round to the page: from the last page, page 0 is one step forward.
        int delta = ((item - current) % count + count) % count;
        // Worked example with 5 pages and the pager at 2504 (adapter page 4). Item 0 gives ((0 -
        // 2504) % 5 + 5) % 5 = 1, one step forward to 2505. Item 2 gives 3, which is over 5 / 2
        // and becomes -2, so the pager goes back to 2502.
        if (delta > count / 2) {
            delta -= count;
        }
        super.setCurrentItem(current + delta, smoothScroll);
    }

    /**
     * One slot for the single-listener setter. Each call removes the previous listener and routes
     * the new one through addOnPageChangeListener, so it also gets adapter positions.
     */
    @Override
    public void setOnPageChangeListener(OnPageChangeListener listener) {
        if (singleListener != null) {
            removeOnPageChangeListener(singleListener);
        }
        singleListener = listener;
        if (listener != null) {
            addOnPageChangeListener(listener);
        }
    }

    @Override
    public void addOnPageChangeListener(@NonNull final OnPageChangeListener listener) {
        // Positions are mapped but offsets are not: with 5 pages, pager page 2504 scrolled halfway
        // reports page 4 and 0.5, between adapter pages 4 and 0.
        OnPageChangeListener mapped = new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                listener.onPageScrolled(toRealPosition(position), positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                listener.onPageSelected(toRealPosition(position));
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                listener.onPageScrollStateChanged(state);
            }
        };
        listeners.put(listener, mapped);
        super.addOnPageChangeListener(mapped);
    }

    @Override
    public void removeOnPageChangeListener(@NonNull OnPageChangeListener listener) {
        OnPageChangeListener mapped = listeners.remove(listener);
        // A listener with no wrapper in the map is passed to super as it is.
        super.removeOnPageChangeListener(mapped != null ? mapped : listener);
    }

    public void setAutoScroll(boolean autoScroll) {
        this.autoScroll = autoScroll;
        if (autoScroll) {
            startAutoScroll();
        } else {
            removeCallbacks(autoScrollTask);
        }
    }

    /**
     * (Re)starts the wait for the next page; does nothing while auto scroll is off.
     */
    public void startAutoScroll() {
        if (autoScroll) {
            scheduleAutoScroll();
        }
    }

    private void scheduleAutoScroll() {
        removeCallbacks(autoScrollTask);
        if (autoScroll) {
            postDelayed(autoScrollTask, AUTO_SCROLL_INTERVAL);
        }
    }

    public void setScrollable(boolean scrollable) {
        this.scrollable = scrollable;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            touching = true;
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            // Lifting the finger restarts the full wait, so the next automatic step comes one
            // interval after release.
            touching = false;
            startAutoScroll();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When not scrollable, both touch methods return false, so the pager neither intercepts
        // nor consumes touches; they go on to its children or back to the views around it.
        return scrollable && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return scrollable && super.onTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startAutoScroll();
    }

    @Override
    protected void onDetachedFromWindow() {
        // The pending step is dropped when the view leaves the window, and onAttachedToWindow
        // posts a new one.
        removeCallbacks(autoScrollTask);
        super.onDetachedFromWindow();
    }

    /**
     * Runs the pager over ROUNDS rounds of the adapter (one round when it has a single page) and
     * hands every call on with the adapter's own position.
     */
    private class LoopAdapter extends PagerAdapter {
        private final PagerAdapter adapter;
        private final DataSetObserver observer = new DataSetObserver() {
            @Override
            public void onChanged() {
                // The pager re-reads the repeated count and items, then recenter keeps the current
                // page out of the edge rounds.
                notifyDataSetChanged();
                recenter();
            }
        };

        LoopAdapter(PagerAdapter adapter) {
            this.adapter = adapter;
            adapter.registerDataSetObserver(observer);
        }

        void release() {
            adapter.unregisterDataSetObserver(observer);
        }

        @Override
        public int getCount() {
            int count = adapter.getCount();
            // Example: 5 pages give 5000 pager pages; 0 or 1 page are not repeated.
            return count <= 1 ? count : count * ROUNDS;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Every copy of a page asks the caller's adapter for the same adapter position: with 5
            // pages, 2499 and 2504 both become 4.
            return adapter.instantiateItem(container, toRealPosition(position));
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            adapter.destroyItem(container, toRealPosition(position), object);
        }

        @Override
        public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            adapter.setPrimaryItem(container, toRealPosition(position), object);
        }

        @Override
        public void startUpdate(@NonNull ViewGroup container) {
            adapter.startUpdate(container);
        }

        @Override
        public void finishUpdate(@NonNull ViewGroup container) {
            adapter.finishUpdate(container);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return adapter.isViewFromObject(view, object);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            return adapter.getItemPosition(object);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return adapter.getPageTitle(toRealPosition(position));
        }

        @Override
        public float getPageWidth(int position) {
            return adapter.getPageWidth(toRealPosition(position));
        }

        @Override
        public Parcelable saveState() {
            return adapter.saveState();
        }

        @Override
        public void restoreState(@Nullable Parcelable state, @Nullable ClassLoader loader) {
            adapter.restoreState(state, loader);
        }
    }
}
