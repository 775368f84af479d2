/*
 * Counts pages for one paged list; the caller asks nextPage before each request and reports the
 * returned size to checkHasMore.
 */
package com.teltaria.framework.manager;

/**
 * 分页计数：页码从 1 开始。请求前 nextPage() 取下一页，结果回来后用 checkHasMore(本页条数) 记下：
 * 不满一页说明没有更多。isEmpty()：还没有任何一页回来（此时请求失败，调用方显示错误页），或第一页就没有数据。
 */
public class PageLoadCounter {
    private final int pageSize;
    private int pageIndex = 0;
    private boolean hasMore = true;
    private boolean empty = true;

    public PageLoadCounter(int pageSize) {
        this.pageSize = pageSize;
    }

    /**
     * 回到第一页之前，下一次 nextPage() 返回 1。
     */
    public void reset() {
        pageIndex = 0;
        hasMore = true;
        empty = true;
    }

    public int nextPage() {
        return ++pageIndex;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void checkHasMore(int size) {
        hasMore = size >= pageSize;
        // Example: with a page size of 20, if page 1 returns 0 items, hasMore is false and empty
        // is true; if page 2 returns 5, hasMore is false and empty is false. A size above pageSize
        // still counts as having more.
        empty = pageIndex <= 1 && size == 0;
    }

    public boolean hasMore() {
        return hasMore;
    }

    public boolean isEmpty() {
        return empty;
    }
}
