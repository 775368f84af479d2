/*
 * Carries a list item position and a ViewGroup reference for the focused item.
 */
package com.ralvalor.esports.event;

import android.view.ViewGroup;

/**
 * 播放视频事件
 *
 */
public class VideoPlayEvent {

    public int position;// recyclerView对应的item 位置
    public ViewGroup currentFocusView;
}
