/*
 * Keeps a LinearLayout of TextView tabs, which notifyDataSetChanged rebuilds from the adapter, and
 * registers an inner PageListener on the pager. That listener stores the current position and
 * swipe fraction, scrolls the row and redraws, so onDraw can place the indicator between two tabs.
 * Page selection goes through updateSelection, which styles every tab. Each pager callback is then
 * passed on to the delegate listener.
 */
package com.teltaria.framework.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.teltaria.framework.R;
import com.teltaria.framework.databinding.PstsTabBinding;

/**
 * Tab titles of a ViewPager (its adapter's page titles) in a horizontally scrolling row, with an
 * indicator under the current tab that follows the pager while it is swiped. A click on a tab
 * shows its page. The selected tab is marked selected (for its text colour selector) and handed to
 * the {@link ItemSelectChangeListener} to style it.
 */
public class PagerSlidingTabStrip extends HorizontalScrollView {

    private final LinearLayout tabsContainer;
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final PageListener pageListener = new PageListener();

    private ViewPager pager;
    private ViewPager.OnPageChangeListener delegatePageListener;
    private ItemSelectChangeListener itemSelectChangeListener;

    private int indicatorColor;
    private int indicatorHeight;
    private int indicatorWidth;
    private boolean shouldExpand;
    private int tabPadding;

    /**
     * The left page of the two the pager shows while swiping, and how far (0 to 1) it has moved
     * towards the next; onDraw reads both.
     */
    private int currentPosition;
    private float currentPositionOffset;
    /**
     * -1 means no tab is marked yet, which makes the next updateSelection style all tabs.
     */
    private int selectedPosition = -1;

    public PagerSlidingTabStrip(Context context) {
        this(context, null);
    }

    public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Lets the container stretch to at least the strip's width, which the weighted tabs of
        // shouldExpand need in order to share it.
        setFillViewport(true);
        // A ViewGroup skips onDraw unless told otherwise, and the indicator is drawn there.
        setWillNotDraw(false);
        setHorizontalScrollBarEnabled(false);

        float density = getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PagerSlidingTabStrip);
        indicatorColor = a.getColor(R.styleable.PagerSlidingTabStrip_pstsIndicatorColor, Color.RED);
        indicatorHeight = a.getDimensionPixelSize(R.styleable.PagerSlidingTabStrip_pstsIndicatorHeight, (int) (2 * density));
        // Zero keeps the indicator as wide as its tab; a positive width narrows it in onDraw.
        indicatorWidth = a.getDimensionPixelSize(R.styleable.PagerSlidingTabStrip_pstsIndicatorWidth, 0);
        shouldExpand = a.getBoolean(R.styleable.PagerSlidingTabStrip_pstsShouldExpand, false);
        tabPadding = a.getDimensionPixelSize(R.styleable.PagerSlidingTabStrip_pstsTabPaddingLeftRight, (int) (12 * density));
        a.recycle();
        indicatorPaint.setColor(indicatorColor);

        tabsContainer = new LinearLayout(context);
        tabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        tabsContainer.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(tabsContainer);
    }

    /**
     * The pager must not be null, because its listener is added and its adapter read straight
     * away.
     */
    public void setViewPager(ViewPager pager) {
        // Screens that load their tabs again call this again: the strip listens only once.
        if (this.pager != null) {
            this.pager.removeOnPageChangeListener(pageListener);
        }
        this.pager = pager;
        pager.addOnPageChangeListener(pageListener);
        notifyDataSetChanged();
    }

    /**
     * Listens to the pager through the strip (the strip itself is the pager's listener).
     */
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        this.delegatePageListener = listener;
    }

    public void setItemSelectChangeListener(ItemSelectChangeListener listener) {
        this.itemSelectChangeListener = listener;
        // Clears selectedPosition so that updateSelection does not return early, letting the new
        // listener style the tabs already shown.
        if (selectedPosition >= 0) {
            int position = selectedPosition;
            selectedPosition = -1;
            updateSelection(position);
        }
    }

    /**
     * Builds the tabs again from the pager adapter's titles.
     */
    public void notifyDataSetChanged() {
        tabsContainer.removeAllViews();
        // With no pager or adapter the row stays empty, and onDraw draws nothing because there is
        // no current tab.
        PagerAdapter adapter = pager == null ? null : pager.getAdapter();
        if (adapter == null) {
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (int i = 0; i < adapter.getCount(); i++) {
            TextView tab = PstsTabBinding.inflate(inflater, tabsContainer, false).getRoot();
            tab.setText(adapter.getPageTitle(i));
            tab.setPadding(tabPadding, tab.getPaddingTop(), tabPadding, tab.getPaddingBottom());
            final int position = i;
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // This goes through the pager, whose onPageSelected callback then updates the
                    // tab selection.
                    pager.setCurrentItem(position);
                }
            });
            // When expanding, a zero width with weight 1 splits the row equally among the tabs;
            // otherwise each tab is as wide as its title plus padding.
            LinearLayout.LayoutParams params = shouldExpand
                    ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
                    : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            tabsContainer.addView(tab, params);
        }
        currentPosition = pager.getCurrentItem();
        currentPositionOffset = 0f;
        // The new views carry no selected state, so the selection is forced even when the position
        // is unchanged.
        selectedPosition = -1;
        updateSelection(currentPosition);
        invalidate();
    }

    private void updateSelection(int position) {
        // Repeated callbacks for the same page do nothing; otherwise every tab is set, selected or
        // not, and passed to the listener.
        if (position == selectedPosition) {
            return;
        }
        selectedPosition = position;
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            TextView tab = (TextView) tabsContainer.getChildAt(i);
            tab.setSelected(i == position);
            if (itemSelectChangeListener != null) {
                if (i == position) {
                    itemSelectChangeListener.onSelected(tab);
                } else {
                    itemSelectChangeListener.onUnselected(tab);
                }
            }
        }
    }

    private void scrollToChild(int position, int offset) {
        View tab = tabsContainer.getChildAt(position);
        if (tab == null) {
            return;
        }
        // Keeps the current tab in the middle of the strip as far as the row allows.
        int x = tab.getLeft() + offset - (getWidth() - tab.getWidth()) / 2;
        // For a strip 400 wide and a tab at 300 that is 100 wide, x is 300 - 150 = 150, so the tab
        // sits at 150..250 of the visible 0..400.
        scrollTo(x, 0);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        View current = tabsContainer.getChildAt(currentPosition);
        if (current == null) {
            return;
        }
        float left = current.getLeft();
        float right = current.getRight();
        // While swiping, the indicator moves and stretches towards the next tab.
        View next = tabsContainer.getChildAt(currentPosition + 1);
        if (currentPositionOffset > 0f && next != null) {
            // With the current tab at 0..100, the next at 100..250 and an offset of 0.5, the
            // indicator spans 50..175.
            left += (next.getLeft() - left) * currentPositionOffset;
            right += (next.getRight() - right) * currentPositionOffset;
        }
        // A fixed width only narrows the indicator around its centre; continuing the example, a
        // width of 40 gives 92.5..132.5. A width at or above the span is ignored.
        if (indicatorWidth > 0 && indicatorWidth < right - left) {
            float center = (left + right) / 2;
            left = center - indicatorWidth / 2f;
            right = center + indicatorWidth / 2f;
        }
        // Tab bounds are relative to the container, so its own left is added to place the
        // indicator in the strip.
        float offsetX = tabsContainer.getLeft();
        drawIndicator(canvas, left + offsetX, right + offsetX, getHeight());
    }

    /**
     * Draws the indicator of the current tab, which spans left..right of the strip.
     */
    protected void drawIndicator(Canvas canvas, float left, float right, int height) {
        // A bar indicatorHeight tall along the bottom edge.
        canvas.drawRect(left, height - indicatorHeight, right, height, indicatorPaint);
    }

    protected int getIndicatorColor() {
        return indicatorColor;
    }

    private class PageListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // position is the page at the left of the swipe and positionOffset the fraction
            // towards position + 1, as onDraw expects.
            currentPosition = position;
            currentPositionOffset = positionOffset;
            View tab = tabsContainer.getChildAt(position);
            if (tab != null) {
                // Scrolling by the same fraction of the tab's width keeps the row moving with the
                // swipe.
                scrollToChild(position, (int) (positionOffset * tab.getWidth()));
            }
            invalidate();
            if (delegatePageListener != null) {
                delegatePageListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }
        }

        @Override
        public void onPageSelected(int position) {
            updateSelection(position);
            if (delegatePageListener != null) {
                delegatePageListener.onPageSelected(position);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            // Once the swipe settles, the fraction is reset so that the indicator rests wholly on
            // the current item's tab and the row is centred on it.
            if (state == ViewPager.SCROLL_STATE_IDLE && pager != null) {
                currentPosition = pager.getCurrentItem();
                currentPositionOffset = 0f;
                scrollToChild(currentPosition, 0);
                invalidate();
            }
            if (delegatePageListener != null) {
                delegatePageListener.onPageScrollStateChanged(state);
            }
        }
    }

    /**
     * updateSelection calls this for each tab whenever the selected position changes: the selected
     * tab gets onSelected and all others get onUnselected.
     */
    public interface ItemSelectChangeListener {
        void onSelected(TextView view);

        void onUnselected(TextView view);
    }
}
