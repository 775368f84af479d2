package com.teltaria.framework.widgets;

/**
 * Told when a {@link VerticalScrollObservable} scrolls.
 */
public interface VerticalScrollChangedListener {

    /**
     * @param scrollY    the page's scroll position
     * @param oldScrollY the previous position, or the change, as the page reports it
     */
    void onScrollChanged(VerticalScrollObservable observable, int scrollY, int oldScrollY);
}
