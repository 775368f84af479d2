package com.dravilix.player.misc;

import com.dravilix.player.widget.YfMediaFormat;
import com.dravilix.player.widget.YfMediaMeta;
import com.dravilix.player.widget.YfTrackInfo;

public class YfInternalTrackInfo implements YfTrackInfo {
    private int mTrackType = 0;
    private final YfMediaMeta.YfStreamMeta mStreamMeta;

    public YfInternalTrackInfo(YfMediaMeta.YfStreamMeta streamMeta) {
        mStreamMeta = streamMeta;
    }

    public void setTrackType(int trackType) {
        mTrackType = trackType;
    }

    @Override
    public int getTrackType() {
        return mTrackType;
    }

    @Override
    public YfMediaFormat getFormat() {
        return new YfMediaFormat(mStreamMeta);
    }
}
