package com.dravilix.player.utils;

import android.content.Context;
import android.os.Build;

/**
 * Playback statistics. Each event is written as one "key=value&..." report line. No statistics
 * server is named anywhere in this build, so the reports go to the player's debug log only.
 */
public class DataUploader {
    private static final String TAG = "DataUploader";
    private static String sCommon = "";

    /** Records the application and device fields that every report carries. */
    public static void initParams(Context context) {
        String pkg = context == null ? "" : context.getPackageName();
        sCommon = "pkg=" + pkg + "&model=" + Build.MODEL + "&os=" + Build.VERSION.SDK_INT;
    }

    public static void uploadPlay(String url, int type) {
        report("play", "type=" + type, url);
    }

    public static void uploadStop(long positionSec, String url) {
        report("stop", "pos=" + positionSec, url);
    }

    public static void uploadPause(long positionSec, String url) {
        report("pause", "pos=" + positionSec, url);
    }

    public static void uploadSeek(long positionSec, int seekCount, String url) {
        report("seek", "pos=" + positionSec + "&count=" + seekCount, url);
    }

    public static void uploadPlayFail(String ip, String url, int code, String msg, int playerType) {
        report("fail", "ip=" + ip + "&code=" + code + "&msg=" + msg + "&player=" + playerType, url);
    }

    public static void uploadPlayed(String url, long firstBufferMs, long bitrate, long durationSec, String sampleRate, int playerType) {
        report("played", "buffer=" + firstBufferMs + "&bitrate=" + bitrate + "&duration=" + durationSec
                + "&samplerate=" + sampleRate + "&player=" + playerType, url);
    }

    public static void uploadBufferStart(int count, long positionSec, long sinceLastSec, String url) {
        report("buffer_start", "count=" + count + "&pos=" + positionSec + "&interval=" + sinceLastSec, url);
    }

    public static void uploadBufferEnd(int count, long positionSec, int type, long durationSec, String url) {
        report("buffer_end", "count=" + count + "&pos=" + positionSec + "&type=" + type + "&duration=" + durationSec, url);
    }

    private static void report(String event, String fields, String url) {
        Log.d(TAG, "event=" + event + "&" + fields + "&url=" + url + (sCommon.isEmpty() ? "" : "&" + sCommon));
    }
}
