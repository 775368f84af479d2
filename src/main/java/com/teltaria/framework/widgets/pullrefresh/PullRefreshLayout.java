/*
 * Lays every child over the same padded area and moves only the content, which is the first child
 * that is not the refresh view, by setting its translationY; the refresh view stays in place
 * behind it. The touch code turns a downward drag past the touch slop into an offset clamped
 * between zero and the max drag distance. moveTo applies each change to the content and passes the
 * difference to the refresh view. On release at the max, the offset stays there and refreshing
 * starts; otherwise animateOffsetTo springs the content back. While refreshing, touches are
 * ignored until setRefreshing(false) animates it back to zero.
 */
package com.teltaria.framework.widgets.pullrefresh;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * Pull-to-refresh container of one content view. Pulling the content down while it is scrolled to
 * its top moves it down and reveals the {@link RefreshView} behind it; releasing it at the refresh
 * view's max drag distance starts a refresh and calls the {@link OnRefreshListener}. The caller
 * ends it with setRefreshing(false).
 */
public class PullRefreshLayout extends ViewGroup {

    /**
     * The content moves half as far as the finger.
     */
    private static final float DRAG_RATE = 0.5f;
    /**
     * Milliseconds for each animated move of the content, back to zero or to the max.
     */
    private static final int ANIM_DURATION = 300;

    private RefreshView refreshView;
    private View target;
    private OnRefreshListener onRefreshListener;
    private ValueAnimator animator;

    private final int touchSlop;
    private final int defaultMaxDrag;
    private float initialDownY;
    private float lastY;
    private boolean beingDragged;
    private boolean refreshing;
    /**
     * The content's current downward translation in pixels; the touch code keeps it within 0 and
     * the max drag distance.
     */
    private int currentOffset;

    public PullRefreshLayout(Context context) {
        this(context, null);
    }

    public PullRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // The max drag distance while no refresh view is set, 64 dp.
        defaultMaxDrag = (int) (64 * getResources().getDisplayMetrics().density);
    }

    public void setRefreshView(RefreshView refreshView) {
        if (this.refreshView != null) {
            removeView(this.refreshView);
        }
        this.refreshView = refreshView;
        // Index 0 draws it first, so the content covers it until it is pulled down.
        addView(refreshView, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.onRefreshListener = listener;
    }

    /**
     * Shows or ends the refreshing state without calling the listener.
     */
    public void setRefreshing(boolean refreshing) {
        if (this.refreshing == refreshing) {
            return;
        }
        this.refreshing = refreshing;
        if (refreshing) {
            if (refreshView != null) {
                refreshView.startRefreshAnim();
            }
            // Brings the content down to the max distance, so the refresh view shows during a
            // refresh started from code.
            animateOffsetTo(getMaxDragDistance());
        } else {
            if (refreshView != null) {
                refreshView.stopRefreshAnim();
            }
            animateOffsetTo(0);
        }
    }

    private int getMaxDragDistance() {
        return refreshView != null ? refreshView.getMaxDragDistance() : defaultMaxDrag;
    }

    private View getTarget() {
        // The cached content is looked up again once it has left this layout; a layout holding
        // only the refresh view has no target.
        if (target == null || target.getParent() != this) {
            target = null;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (child != refreshView) {
                    target = child;
                    break;
                }
            }
        }
        return target;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        int height = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        // Every child gets exactly the padded size, so the refresh view and the content overlap
        // fully.
        int childWidthSpec = MeasureSpec.makeMeasureSpec(Math.max(0, width), MeasureSpec.EXACTLY);
        int childHeightSpec = MeasureSpec.makeMeasureSpec(Math.max(0, height), MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(childWidthSpec, childHeightSpec);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
        }
    }

    private boolean canChildScrollUp() {
        View target = getTarget();
        return target != null && target.canScrollVertically(-1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // While the content can still scroll up, or a refresh runs, the drag stays with the
        // content.
        if (!isEnabled() || refreshing || canChildScrollUp() || getTarget() == null) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                initialDownY = ev.getY();
                beingDragged = false;
                stopAnimation();
                break;
            case MotionEvent.ACTION_MOVE:
                // Only a downward move past the slop counts; upward moves never start a pull.
                if (!beingDragged && ev.getY() - initialDownY > touchSlop) {
                    beingDragged = true;
                    lastY = ev.getY();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A gesture that ends without a pull still sends back to the top any content left
                // partway down, for example by a spring-back cancelled on touch down.
                if (currentOffset > 0) {
                    animateOffsetTo(0);
                }
                beingDragged = false;
                break;
        }
        // Returning true sends the rest of the gesture to onTouchEvent, which carries on from the
        // lastY set here.
        return beingDragged;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!isEnabled() || refreshing) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                initialDownY = ev.getY();
                lastY = initialDownY;
                stopAnimation();
                // Returning true on down keeps the later events of the gesture coming here.
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!beingDragged && ev.getY() - initialDownY > touchSlop) {
                    beingDragged = true;
                    lastY = ev.getY();
                }
                if (beingDragged) {
                    // Example: a finger move of 5 px gives a delta of (int) 2.5 = 2, and lastY
                    // then advances by only 4, so the leftover pixel counts in the next move
                    // instead of being lost.
                    int delta = (int) ((ev.getY() - lastY) * DRAG_RATE);
                    moveTo(Math.max(0, Math.min(currentOffset + delta, getMaxDragDistance())));
                    lastY += delta / DRAG_RATE;
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (beingDragged) {
                    beingDragged = false;
                    // The offset is clamped to the max, so reaching it means the pull went the
                    // whole way; the content is left there while refreshing.
                    if (currentOffset >= getMaxDragDistance()) {
                        refreshing = true;
                        if (refreshView != null) {
                            refreshView.startRefreshAnim();
                        }
                        if (onRefreshListener != null) {
                            onRefreshListener.onRefresh();
                        }
                    } else {
                        animateOffsetTo(0);
                    }
                } else if (currentOffset > 0) {
                    animateOffsetTo(0);
                }
                return false;
        }
        return false;
    }

    /**
     * A new touch takes the content where the spring-back left it.
     */
    private void stopAnimation() {
        if (animator != null) {
            animator.cancel();
        }
    }

    private void animateOffsetTo(int offset) {
        stopAnimation();
        // Starts from the current offset, so the motion continues from wherever a drag or a
        // cancelled animation left the content.
        animator = ValueAnimator.ofInt(currentOffset, offset);
        animator.setDuration(ANIM_DURATION);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                moveTo((Integer) animation.getAnimatedValue());
            }
        });
        animator.start();
    }

    private void moveTo(int offset) {
        int delta = offset - currentOffset;
        // An unchanged offset has nothing to pass on, so the refresh view is called only for real
        // changes.
        if (delta == 0) {
            return;
        }
        currentOffset = offset;
        View target = getTarget();
        if (target != null) {
            target.setTranslationY(offset);
        }
        if (refreshView != null) {
            // The refresh view receives the change, not the total offset, so it has to add up the
            // calls itself to know the pulled distance.
            refreshView.setDragOffset(delta);
        }
    }

    public interface OnRefreshListener {
        void onRefresh();
    }
}
