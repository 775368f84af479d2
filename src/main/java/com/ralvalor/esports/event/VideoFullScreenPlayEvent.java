/*
 * Carries one flag, isFullScreen, which stays false until it is set.
 */
package com.ralvalor.esports.event;

/**
 * 在全屏状态播放的视频
 *
 */
public class VideoFullScreenPlayEvent {

    public boolean isFullScreen;
}
