package com.dravilix.player.widget;

/**
 * What the player knows about the media it plays: decoders, container meta and tracks.
 */
public class MediaInfo {
    private String mMediaPlayerName;
    private String mVideoDecoder;
    private String mVideoDecoderImpl;
    private String mAudioDecoder;
    private String mAudioDecoderImpl;
    private YfMediaMeta mMeta;
    private YfTrackInfo[] mTrackInfo;

    public void setMediaPlayerName(String name) {
        mMediaPlayerName = name;
    }

    public void setVideoDecoder(String decoder) {
        mVideoDecoder = decoder;
    }

    public void setVideoDecoderImpl(String impl) {
        mVideoDecoderImpl = impl;
    }

    public void setAudioDecoder(String decoder) {
        mAudioDecoder = decoder;
    }

    public void setAudioDecoderImpl(String impl) {
        mAudioDecoderImpl = impl;
    }

    public void setMeta(YfMediaMeta meta) {
        mMeta = meta;
    }

    public YfMediaMeta getMeta() {
        return mMeta;
    }

    public void setTrackInfo(YfTrackInfo[] trackInfo) {
        mTrackInfo = trackInfo;
    }

    /**
     * @return the tracks, or null when the player could not read them
     */
    public YfTrackInfo[] getTrackInfo() {
        return mTrackInfo;
    }
}
