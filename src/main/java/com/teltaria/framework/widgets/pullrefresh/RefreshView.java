package com.teltaria.framework.widgets.pullrefresh;

import android.content.Context;
import android.util.TypedValue;
import android.widget.FrameLayout;

/**
 * The view that a {@link PullRefreshLayout} shows above its content while it is pulled down and
 * while it refreshes.
 */
public abstract class RefreshView extends FrameLayout {

    private int maxDragDistance;

    public RefreshView(Context context) {
        super(context);
        maxDragDistance = dp2px(64);
    }

    /**
     * How far the content can be pulled down; releasing it there starts a refresh.
     */
    public void setMaxDragDistance(int maxDragDistance) {
        this.maxDragDistance = maxDragDistance;
    }

    public int getMaxDragDistance() {
        return maxDragDistance;
    }

    protected int dp2px(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    /**
     * @param dragDistance the change of the pulled distance since the last call (negative when the
     *                     content moves back up)
     */
    public abstract void setDragOffset(int dragDistance);

    public abstract void startRefreshAnim();

    public abstract void stopRefreshAnim();

    public abstract boolean isRunningAnim();
}
