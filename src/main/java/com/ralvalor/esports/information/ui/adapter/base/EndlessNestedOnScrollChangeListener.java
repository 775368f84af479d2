/*
 * Calls loadMore once the bottom of the NestedScrollView's last child comes within thresholdPx of
 * the bottom of the viewport. After a trigger it stays quiet until complete or reset, and noMore
 * stops it until reset.
 */
package com.ralvalor.esports.information.ui.adapter.base;

import android.view.View;

import androidx.core.widget.NestedScrollView;

/**
 * 主要用于NestedScrollView上拉刷新判定逻辑实现，父类可实现loadMore进行更多逻辑处理
 */
public abstract class EndlessNestedOnScrollChangeListener implements NestedScrollView.OnScrollChangeListener {

    /**
     * 上拉加载更多的像素值，默认不提前
     */
    private int thresholdPx = 0;

    /**
     * 是否加载更多
     */
    private boolean mLoadable = true;

    /**
     * 是否正在加载
     */
    private boolean mLoading = false;

    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        if (mLoadable && !mLoading) {
            View view = v.getChildAt(v.getChildCount() - 1);

            // 计算剩余滚动高度
            int offset = view.getBottom() - (v.getHeight() + v.getScrollY());
            // Example: child bottom 2000, view height 800 and scrollY 1150 give an offset of 50,
            // which triggers at threshold 100 but not at the default 0.
            if (offset <= thresholdPx) {
                // Set before loadMore, so scroll events during the load cannot trigger it again.
                mLoading = true;
                loadMore();
            }
        }

    }

    /**
     * 设置允许提前加载的像素值
     *
     * @param px
     */
    public void setThreshold(int px) {
        this.thresholdPx = px;
    }

    /**
     * 重置
     */
    public void reset() {
        mLoadable = true;
        mLoading = false;
    }

    /**
     * 已无更多数据
     */
    public void noMore() {
        mLoadable = false;
        mLoading = false;
    }

    /**
     * 加载完成，可继续上拉加载更多
     */
    public void complete() {
        mLoading = false;
    }

    public boolean isNoMore() {
        return !mLoadable;
    }

    public abstract void loadMore();
}
