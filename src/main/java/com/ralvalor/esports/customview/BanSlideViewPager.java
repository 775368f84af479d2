/*
 * A ViewPager that can turn page swiping off: while the flag is false it neither intercepts nor
 * handles touch events.
 */
package com.ralvalor.esports.customview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager whose swiping can be turned off; pages then change only through setCurrentItem.
 */
public class BanSlideViewPager extends ViewPager {

    /**
     * Off by default, so swiping works only after setScrollble(true).
     */
    private boolean scrollble = false;

    public BanSlideViewPager(Context context) {
        super(context);
    }

    public BanSlideViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollble(boolean scrollble) {
        this.scrollble = scrollble;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false leaves the touches to the child views, so controls inside the pages stay
        // usable while swiping is off.
        return scrollble && super.onInterceptTouchEvent(ev);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return scrollble && super.onTouchEvent(ev);
    }
}
