/*
 * Calls loadMore when the last visible row of a RecyclerView comes within thresholdCount rows of
 * the adapter's last row. A trigger sets the loading flag, so nothing more fires until complete or
 * reset; noMore turns loading off until reset.
 */
package com.ralvalor.esports.information.ui.adapter.base;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView上拉加载更多 控制器
 */
public abstract class EndlessRecyclerOnScrollListener extends RecyclerView.OnScrollListener {
    private LinearLayoutManager mLinearLayoutManager;

    /**
     * 上拉加载更多的阈值，默认0，等于getItemCount-1处触发loadMore
     * 扩展值均代表距离加载位置的上条Item的position
     */
    private int thresholdCount = 0;

    /**
     * 是否加载更多
     */
    private boolean mLoadable = true;
    /**
     * 是否正在加载
     */
    private boolean mLoading = false;

    /**
     * Visible positions are read from this manager, not from the RecyclerView, so it should be the
     * one the RecyclerView uses.
     */
    public EndlessRecyclerOnScrollListener(LinearLayoutManager linearLayoutManager) {
        mLinearLayoutManager = linearLayoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // onScrolled fires on every small scroll, so these flags are what keeps loadMore from
        // repeating.
        if (mLoadable && !mLoading) {
            int itemCount = recyclerView.getAdapter().getItemCount();
            // With 20 items and threshold 3, this triggers once position 16 or later
            // is the last visible. The count includes header, footer and empty rows.
            boolean isBottom = mLinearLayoutManager.findLastVisibleItemPosition() + thresholdCount >= itemCount - 1;
            if (isBottom) {
                // Set before loadMore, so scroll callbacks during the load are ignored.
                mLoading = true;
                loadMore();
            }
        }

    }

    /**
     * 设置阈值，提前加载更多
     *
     * @param count
     */
    public void setThreshold(int count) {
        this.thresholdCount = count;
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
