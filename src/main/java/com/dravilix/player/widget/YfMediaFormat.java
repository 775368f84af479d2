package com.dravilix.player.widget;

import java.util.Locale;

/**
 * The format of one stream, read by key. The "-ui" keys give display text, or "N/A" when the
 * stream did not tell.
 */
public class YfMediaFormat {
    public static final String KEY_YF_RESOLUTION_UI = "Yf-resolution-ui";
    public static final String KEY_YF_BIT_RATE_UI = "Yf-bit-rate-ui";
    public static final String KEY_YF_SAMPLE_RATE_UI = "Yf-sample-rate-ui";
    private static final String NA = "N/A";

    private final YfMediaMeta.YfStreamMeta mStreamMeta;

    public YfMediaFormat(YfMediaMeta.YfStreamMeta streamMeta) {
        mStreamMeta = streamMeta;
    }

    /**
     * @return the value, or null for an unknown key
     */
    public String getString(String key) {
        if (mStreamMeta == null) {
            return null;
        }
        if (KEY_YF_RESOLUTION_UI.equals(key)) {
            if (mStreamMeta.mWidth <= 0 || mStreamMeta.mHeight <= 0) {
                return NA;
            }
            return String.format(Locale.US, "%d x %d", mStreamMeta.mWidth, mStreamMeta.mHeight);
        } else if (KEY_YF_BIT_RATE_UI.equals(key)) {
            if (mStreamMeta.mBitrate <= 0) {
                return NA;
            } else if (mStreamMeta.mBitrate < 1000) {
                return String.format(Locale.US, "%d bit/s", mStreamMeta.mBitrate);
            }
            return String.format(Locale.US, "%d kb/s", mStreamMeta.mBitrate / 1000);
        } else if (KEY_YF_SAMPLE_RATE_UI.equals(key)) {
            if (mStreamMeta.mSampleRate <= 0) {
                return NA;
            }
            return String.format(Locale.US, "%d Hz", mStreamMeta.mSampleRate);
        }
        return null;
    }
}
