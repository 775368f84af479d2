package com.dravilix.player.tools;

import android.media.MediaCodecInfo;
import android.text.TextUtils;

import com.dravilix.player.utils.Log;

import java.util.Locale;

/**
 * A MediaCodec decoder offered to the player, with a rank: hardware decoders rank above the
 * player's minimum of 600, software ones below it, so the player keeps its own decoder for those.
 */
public class YfMediaCodecInfo {
    private static final String TAG = "YfMediaCodecInfo";
    public static final int RANK_HARDWARE = 800;
    public static final int RANK_UNKNOWN = 600;
    public static final int RANK_SOFTWARE = 200;

    public MediaCodecInfo mCodecInfo;
    public int mRank = 0;

    /**
     * @return the candidate, or null for a codec without a name
     */
    public static YfMediaCodecInfo setupCandidate(MediaCodecInfo codecInfo, String mimeType) {
        if (codecInfo == null) {
            return null;
        }
        String name = codecInfo.getName();
        if (TextUtils.isEmpty(name)) {
            return null;
        }
        name = name.toLowerCase(Locale.US);
        int rank;
        if (name.startsWith("omx.google.") || name.startsWith("c2.android.") || name.contains(".sw.")
                || name.startsWith("omx.ffmpeg.") || name.startsWith("omx.pv")) {
            rank = RANK_SOFTWARE;
        } else if (name.startsWith("omx.") || name.startsWith("c2.")) {
            rank = RANK_HARDWARE;
        } else {
            rank = RANK_UNKNOWN;
        }
        YfMediaCodecInfo candidate = new YfMediaCodecInfo();
        candidate.mCodecInfo = codecInfo;
        candidate.mRank = rank;
        return candidate;
    }

    /** Writes the codec's profile/level pairs for the type to the debug log. */
    public void dumpProfileLevels(String mimeType) {
        try {
            MediaCodecInfo.CodecCapabilities caps = mCodecInfo.getCapabilitiesForType(mimeType);
            if (caps == null || caps.profileLevels == null) {
                return;
            }
            for (MediaCodecInfo.CodecProfileLevel pl : caps.profileLevels) {
                if (pl != null) {
                    Log.i(TAG, String.format(Locale.US, "  profile-level: %d-%d", pl.profile, pl.level));
                }
            }
        } catch (RuntimeException e) {
            Log.w(TAG, "profile levels of " + mCodecInfo.getName() + " unavailable: " + e);
        }
    }
}
