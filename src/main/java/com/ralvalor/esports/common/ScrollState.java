package com.ralvalor.esports.common;

/**
 * Whether the list that holds a player is being scrolled.
 */
public enum ScrollState {
    SCROLL_IDLE,
    SCROLLING;

    public boolean isScrolling() {
        return this != SCROLL_IDLE;
    }
}
