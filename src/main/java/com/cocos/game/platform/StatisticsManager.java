/*
 * Holds one host StatisticsListener and forwards play-time values to it through
 * sendHostStatistics. Registering replaces any earlier listener, unregistOnHostLoginListener
 * clears it, and sending with no listener only logs.
 */
package com.cocos.game.platform;

import android.util.Log;

/**
 * 统计功能
 */
public class StatisticsManager {

    private static StatisticsListener statisticsListener;

    public interface StatisticsListener {
        void playGameTime(long playGameTimeMills);
    }

    public static void registStatisticsListener(StatisticsListener hostStatisticsListener) {
        Log.i("HostLogin", "registOnHostLoginListener_start");
        statisticsListener = hostStatisticsListener;
        Log.i("HostLogin", "registOnHostLoginListener_end");
    }

    public static void unregistOnHostLoginListener() {
        statisticsListener = null;
    }

    /**
     * The listener is called on the caller's thread with the value unchanged.
     */
    public static void sendHostStatistics(long playGameTimeMills) {
        Log.i("HostStatistics", "startHostLogin_start");
        if (statisticsListener != null) {
            statisticsListener.playGameTime(playGameTimeMills);
        }
        Log.i("HostStatistics", "startHostLogin_end");
    }
}
