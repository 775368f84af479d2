package com.dravilix.player.widget;

import android.os.Bundle;

import java.util.ArrayList;

/**
 * The media description that the native player hands over as a Bundle: the bit rate, the
 * stream's own metadata (emlogo, currenttime) and one Bundle per stream under "streams".
 */
public class YfMediaMeta {
    public static final String YFM_KEY_BITRATE = "bitrate";
    public static final String YFM_KEY_EMLOGO = "emlogo";
    public static final String YFM_KEY_CURRENTTIME = "currenttime";
    public static final String YFM_KEY_STREAMS = "streams";
    public static final String YFM_KEY_TYPE = "type";
    public static final String YFM_KEY_WIDTH = "width";
    public static final String YFM_KEY_HEIGHT = "height";
    public static final String YFM_KEY_SAMPLE_RATE = "sample_rate";

    public long mBitrate;
    /** 1 when the stream asks for the player's logo to be hidden. */
    public long emlogo;
    /** The stream's wall-clock time in seconds at the start of playback, 0 if it sends none. */
    public long currenttime;
    public ArrayList<YfStreamMeta> mStreams = new ArrayList<>();

    /**
     * @return the parsed meta, or null for a null bundle
     */
    public static YfMediaMeta parse(Bundle bundle) {
        if (bundle == null) {
            return null;
        }
        YfMediaMeta meta = new YfMediaMeta();
        meta.mBitrate = bundle.getLong(YFM_KEY_BITRATE);
        meta.emlogo = bundle.getLong(YFM_KEY_EMLOGO);
        meta.currenttime = bundle.getLong(YFM_KEY_CURRENTTIME);
        ArrayList<Bundle> streams = bundle.getParcelableArrayList(YFM_KEY_STREAMS);
        if (streams != null) {
            for (int i = 0; i < streams.size(); i++) {
                Bundle s = streams.get(i);
                if (s == null) {
                    continue;
                }
                YfStreamMeta streamMeta = new YfStreamMeta();
                streamMeta.mType = s.getString(YFM_KEY_TYPE, "unknown");
                streamMeta.mBitrate = s.getLong(YFM_KEY_BITRATE);
                streamMeta.mWidth = s.getInt(YFM_KEY_WIDTH);
                streamMeta.mHeight = s.getInt(YFM_KEY_HEIGHT);
                streamMeta.mSampleRate = s.getInt(YFM_KEY_SAMPLE_RATE);
                meta.mStreams.add(streamMeta);
            }
        }
        return meta;
    }

    public static class YfStreamMeta {
        public String mType;
        public long mBitrate;
        public int mWidth;
        public int mHeight;
        public int mSampleRate;
    }
}
