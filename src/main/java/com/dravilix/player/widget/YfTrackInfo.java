package com.dravilix.player.widget;

/**
 * One stream of the media: its type (1 video, 2 audio, 0 other) and its format.
 */
public interface YfTrackInfo {
    int getTrackType();

    YfMediaFormat getFormat();
}
