package com.dravilix.player.widget;

import android.view.Surface;
import android.view.SurfaceHolder;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.HashMap;

/**
 * The player: a data source is set, prepared asynchronously and played; events come back through
 * the listeners on the thread that created the player.
 */
public interface YfCloudPlayer {

    interface OnPreparedListener {
        void onPrepared(YfCloudPlayer mp);
    }

    interface OnCompletionListener {
        void onCompletion(YfCloudPlayer mp);
    }

    interface OnBufferingUpdateListener {
        void onBufferingUpdate(YfCloudPlayer mp, int percent);
    }

    interface OnSeekCompleteListener {
        void onSeekComplete(YfCloudPlayer mp);
    }

    interface OnVideoSizeChangedListener {
        void onVideoSizeChanged(YfCloudPlayer mp, int width, int height, int sarNum, int sarDen);
    }

    /** @return true if the error was handled */
    interface OnErrorListener {
        boolean onError(YfCloudPlayer mp, int what, int extra);
    }

    /** @return true if the info was handled */
    interface OnInfoListener {
        boolean onInfo(YfCloudPlayer mp, int what, int extra);
    }

    interface OnNetworkStateListener {
        void onNetworkState(YfCloudPlayer mp, boolean smooth, int avgSpeedKbps);
    }

    interface OnNativeVideoDataDecoded {
        void onVideoDataDecoded(YfCloudPlayer mp, byte[] data, int width, int height, long timestamp);
    }

    interface OnNativeAudioDataDecoded {
        void onAudioDataDecoded(YfCloudPlayer mp, byte[] data, int length, long timestamp);
    }

    interface OnCurrentFrameDecodedCallback {
        /** data is null and the sizes are -1 when no frame could be taken. */
        void onCurrentFrameDecoded(YfCloudPlayer mp, int[] data, int width, int height);
    }

    interface OnUdpInfoListener {
        void onUdpInfo(String info);
    }

    interface MyAVIOListener {
        /** Fills feeder with up to size bytes of media and returns the count. */
        int onVideoFrameWanted(ByteBuffer feeder, int size);
    }

    interface SurfaceViewController {
        void dettachSurfaceForcedly();
    }

    void setOnPreparedListener(OnPreparedListener listener);

    void setOnCompletionListener(OnCompletionListener listener);

    void setOnBufferingUpdateListener(OnBufferingUpdateListener listener);

    void setOnSeekCompleteListener(OnSeekCompleteListener listener);

    void setOnVideoSizeChangedListener(OnVideoSizeChangedListener listener);

    void setOnErrorListener(OnErrorListener listener);

    void setOnInfoListener(OnInfoListener listener);

    void setOnNetworkStateListener(OnNetworkStateListener listener);

    void setOnNativeVideoDecodedListener(OnNativeVideoDataDecoded listener);

    void setOnNativeAudioDecodedListener(OnNativeAudioDataDecoded listener);

    void setOnCurrentFrameDecodedCallback(OnCurrentFrameDecodedCallback callback);

    void setOnUdpInfoListener(OnUdpInfoListener listener);

    void resetListeners();

    void setDisplay(SurfaceHolder sh);

    void setSurface(Surface surface);

    void setDataSource(String path) throws IOException, IllegalArgumentException, SecurityException, IllegalStateException;

    String getDataSource();

    void prepareAsync() throws IllegalStateException;

    void prepareJustForBuffering() throws IllegalStateException;

    void start() throws IllegalStateException;

    void stop() throws IllegalStateException;

    void pause() throws IllegalStateException;

    void reset();

    void release();

    void seekTo(long msec) throws IllegalStateException;

    long getCurrentPosition();

    long getDuration();

    boolean isPlaying();

    boolean isPlayable();

    int getVideoWidth();

    int getVideoHeight();

    int getVideoSarNum();

    int getVideoSarDen();

    int getAudioSessionId();

    void setVolume(float leftVolume, float rightVolume);

    void setScreenOnWhilePlaying(boolean screenOn);

    MediaInfo getMediaInfo();

    void enableUDP(boolean enabled);

    void enableHttpDNS(boolean enabled);

    void enableAudio(boolean enable);

    void enableBufferState(boolean enabled);

    @Deprecated
    void enableVideoSmoothing(boolean enable);

    void setAudioTrackStreamType(int streamType);

    void setAudioGain(float gain);

    ByteBuffer getPcmData();

    void setPCMCallback();

    void setFrameCallback();

    void getScreenshot(OnCurrentFrameDecodedCallback callback);

    void initMyAVIO(ByteBuffer feeder, MyAVIOListener listener);

    void addHeader(HashMap<String, String> headers);

    boolean canContinueRender();

    void stopRender();

    void continueRender(SurfaceHolder holder);

    void setHardwareDecoder(boolean open);

    void setFrameRequestMode(int requestFrameOperation);

    int getFrameRequestMode();

    void setNextPlayer(YfCloudPlayer player, String dataSource, SurfaceViewController controller);

    void setSpeed(float speed);

    void setVideoSpeed(double startMs, double endMs, double speed);

    void resetVideoSpeed();

    void setVideoRepeat(double startMs, double endMs, int count);

    void selectAudio(int streamId);

    void setBufferSize(int size);

    void setBufferSizeByMs(int ms);

    void setBuffingOnPrepared();

    void setDelayTimeMs(int min, int max);

    void setHTTPTimeOutUs(int time);

    long getFrameTimestamp();

    long getAudioFrameTimestamp();

    float getVideoOutputFramesPerSecond();

    float getDropFrameRate();

    long getVideoCachedDuration();

    long getAudioCachedDuration();

    long getVideoCachedBytes();

    long getAudioCachedBytes();

    long getAudioBufferSize();
}
