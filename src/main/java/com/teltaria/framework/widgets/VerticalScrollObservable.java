package com.teltaria.framework.widgets;

/**
 * A page whose vertical scroll others follow (for instance to fade a title bar in).
 */
public interface VerticalScrollObservable {

    void setOnScrollChangedListener(VerticalScrollChangedListener listener);

    /**
     * @return how far the page is scrolled down, in pixels
     */
    int getScrolledY();
}
