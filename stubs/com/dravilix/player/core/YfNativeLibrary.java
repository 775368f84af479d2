// Stand-in for the player's native libraries (libffmpeg, libyfsdl, libyfplayer), which are not part of this build.
package com.dravilix.player.core;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.Surface;

import com.dravilix.player.tools.YfLibLoader;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * How it comes in: the player's Java code is unchanged except that each native method it calls has
 * a one-line body that hands the call to the static method of the same name here (the methods it
 * never calls stay native). The "libraries" are loaded through {@link #LOADER}, which
 * YfPlayerKit passes to {@link YfNativePlayer#loadLibrariesOnce}; before that every call fails
 * with UnsatisfiedLinkError, as a native call would. Events go back the way native code sends
 * them: through the player's private static postEventFromNative (and onCurrentVideoDataDecoded),
 * and the native handle field mNativeMediaPlayer is set on setup and cleared on release.
 * <p>
 * What it does: there is no demuxer, decoder or renderer. A data source (a file path, file:// or
 * http(s) URL) is opened on a worker thread; success posts MEDIA_PREPARED, failure MEDIA_ERROR
 * (-110 for a network failure, 200 for a source it cannot use, with the HTTP status as extra).
 * Once started, the bytes are pulled as they arrive and counted (download speed): the first data
 * posts MEDIA_INFO 3 (rendering start), the end of the data MEDIA_PLAYBACK_COMPLETE, a read failure
 * MEDIA_ERROR -110. The position follows the wall clock while playing; the duration, video size and
 * streams are unknown (0, none). Options and properties are kept and read back.
 */
public final class YfNativeLibrary {
    private static final int MEDIA_PREPARED = 1;
    private static final int MEDIA_PLAYBACK_COMPLETE = 2;
    private static final int MEDIA_SEEK_COMPLETE = 4;
    private static final int MEDIA_ERROR = 100;
    private static final int MEDIA_INFO = 200;
    private static final int MEDIA_INFO_VIDEO_RENDERING_START = 3;
    private static final int ERROR_NETWORK = -110;
    private static final int ERROR_SOURCE = 200;

    private static final int IDLE = 0, INITIALIZED = 1, PREPARING = 2, PREPARED = 3, STARTED = 4,
            PAUSED = 5, COMPLETED = 6, STOPPED = 7, ERROR = 8;

    private static final String[] LIBRARIES = {"ffmpeg", "yfsdl", "yfplayer"};
    private static final java.util.Set<String> sLoaded = Collections.synchronizedSet(new java.util.HashSet<String>());
    private static final Map<YfNativePlayer, Stream> sStreams = Collections.synchronizedMap(new WeakHashMap<YfNativePlayer, Stream>());
    private static long sNextHandle = 1;

    /** Loads the stand-in in place of the named native libraries. */
    public static final YfLibLoader LOADER = new YfLibLoader() {
        @Override
        public void loadLibrary(String libName) throws UnsatisfiedLinkError, SecurityException {
            for (String lib : LIBRARIES) {
                if (lib.equals(libName)) {
                    sLoaded.add(libName);
                    return;
                }
            }
            throw new UnsatisfiedLinkError("no " + libName + " in the native stand-in");
        }
    };

    private YfNativeLibrary() {
    }

    /** Per player: what the native side would keep behind mNativeMediaPlayer. */
    private static final class Stream {
        final Object weakThiz;
        final Map<String, Object> options = new HashMap<>();
        final Map<Integer, Object> properties = new HashMap<>();
        int state = IDLE;
        String source;
        Surface surface;
        long positionMs;
        long startedAtMs = -1;
        long bytesRead;
        long readStartMs;
        boolean renderingStarted;
        InputStream in;
        HttpURLConnection connection;
        Thread worker;

        Stream(Object weakThiz) {
            this.weakThiz = weakThiz;
        }
    }

    private static void checkLoaded() {
        if (!sLoaded.contains("yfplayer")) {
            throw new UnsatisfiedLinkError("yfplayer is not loaded");
        }
    }

    private static Stream stream(YfNativePlayer p) {
        checkLoaded();
        Stream s = sStreams.get(p);
        if (s == null) {
            throw new IllegalStateException("player not set up or already released");
        }
        return s;
    }

    static void native_init() {
        checkLoaded();
    }

    static int native_setLogLevel(int level) {
        checkLoaded();
        // No log level is forced by configuration.
        return -1;
    }

    static void native_setup(YfNativePlayer p, Object weakThiz) {
        checkLoaded();
        sStreams.put(p, new Stream(weakThiz));
        long handle;
        synchronized (YfNativeLibrary.class) {
            handle = sNextHandle++;
        }
        setHandle(p, handle);
    }

    static void native_finalize(YfNativePlayer p) {
        Stream s = sStreams.remove(p);
        if (s != null) {
            close(s);
        }
    }

    static void release(YfNativePlayer p) {
        Stream s = sStreams.remove(p);
        if (s != null) {
            close(s);
        }
        setHandle(p, 0);
    }

    static void reset(YfNativePlayer p) {
        Stream s = stream(p);
        close(s);
        synchronized (s) {
            s.options.clear();
            s.properties.clear();
            s.source = null;
            s.positionMs = 0;
            s.startedAtMs = -1;
            s.state = IDLE;
        }
    }

    static String getVersion(YfNativePlayer p) {
        stream(p);
        return "java stand-in";
    }

    static void setOption(YfNativePlayer p, int category, String name, String value) {
        Stream s = stream(p);
        synchronized (s) {
            s.options.put(category + ":" + name, value);
        }
    }

    static void setOption(YfNativePlayer p, int category, String name, long value) {
        Stream s = stream(p);
        synchronized (s) {
            s.options.put(category + ":" + name, value);
        }
    }

    /**
     * The keys and values passed with the path are ignored; only a format option named "headers"
     * adds request headers, in open.
     */
    static void setDataSource(YfNativePlayer p, String path, String[] keys, String[] values) throws IOException {
        Stream s = stream(p);
        if (path == null || path.isEmpty()) {
            throw new IllegalArgumentException("empty data source");
        }
        synchronized (s) {
            if (s.state != IDLE) {
                throw new IllegalStateException("data source already set");
            }
            s.source = path;
            s.state = INITIALIZED;
        }
    }

    static void prepareAsync(final YfNativePlayer p) {
        final Stream s = stream(p);
        synchronized (s) {
            if (s.state != INITIALIZED && s.state != STOPPED) {
                throw new IllegalStateException("prepareAsync in state " + s.state);
            }
            s.state = PREPARING;
            s.worker = new Thread(new Runnable() {
                @Override
                public void run() {
                    play(s);
                }
            }, "yfplayer-standin");
        }
        s.worker.start();
    }

    static void start(YfNativePlayer p) {
        Stream s = stream(p);
        synchronized (s) {
            // Started before prepared, playback begins once preparation ends (as with
            // start-on-prepared).
            if (s.state == PREPARING) {
                s.options.put(YfNativePlayer.OPT_CATEGORY_PLAYER + ":start-on-prepared", 1L);
            } else if (s.state == PREPARED || s.state == PAUSED || s.state == COMPLETED) {
                if (s.state == COMPLETED) {
                    s.positionMs = 0;
                }
                s.state = STARTED;
                s.startedAtMs = SystemClock.elapsedRealtime();
                s.notifyAll();
            }
        }
    }

    static void pause(YfNativePlayer p) {
        Stream s = stream(p);
        synchronized (s) {
            if (s.state == STARTED) {
                s.positionMs = position(s);
                s.startedAtMs = -1;
                s.state = PAUSED;
            }
        }
    }

    static void stop(YfNativePlayer p) {
        Stream s = stream(p);
        synchronized (s) {
            s.positionMs = position(s);
            s.startedAtMs = -1;
        }
        close(s);
        synchronized (s) {
            s.state = s.source == null ? IDLE : STOPPED;
        }
    }

    /**
     * Only the clock moves: the data stream is not repositioned, so reading continues from
     * wherever it was, and MEDIA_SEEK_COMPLETE is posted at once.
     */
    static void seekTo(YfNativePlayer p, long msec) {
        Stream s = stream(p);
        synchronized (s) {
            s.positionMs = Math.max(0, msec);
            if (s.startedAtMs != -1) {
                s.startedAtMs = SystemClock.elapsedRealtime();
            }
        }
        post(s, MEDIA_SEEK_COMPLETE, 0, 0, null);
    }

    static long getCurrentPosition(YfNativePlayer p) {
        Stream s = stream(p);
        synchronized (s) {
            return position(s);
        }
    }

    static long getDuration(YfNativePlayer p) {
        stream(p);
        // Without a demuxer the duration is not known.
        return 0;
    }

    static boolean isPlaying(YfNativePlayer p) {
        Stream s = stream(p);
        synchronized (s) {
            return s.state == STARTED;
        }
    }

    /**
     * Always 0, since no audio is played and so there is no audio session.
     */
    static int getAudioSessionId(YfNativePlayer p) {
        stream(p);
        return 0;
    }

    /**
     * The volume is only stored as text such as "0.5,0.5" and is never applied to any output,
     * since no audio is played.
     */
    static void setVolume(YfNativePlayer p, float left, float right) {
        Stream s = stream(p);
        synchronized (s) {
            s.options.put("volume", left + "," + right);
        }
    }

    /**
     * The surface is only kept; no frame is ever drawn on it, since there is no renderer.
     */
    static void setVideoSurface(YfNativePlayer p, Surface surface) {
        Stream s = stream(p);
        synchronized (s) {
            s.surface = surface;
        }
    }

    /** No frame is ever decoded, so the screenshot is answered with no data. */
    static void getScreenshot(YfNativePlayer p) {
        Stream s = stream(p);
        call("onCurrentVideoDataDecoded", new Class<?>[]{Object.class, int[].class, int.class, int.class},
                s.weakThiz, null, -1, -1);
    }

    static void setPcmCallback(YfNativePlayer p) {
        setOption(p, 0, "pcm-callback", 1);
    }

    static void setFrameCallback(YfNativePlayer p) {
        setOption(p, 0, "frame-callback", 1);
    }

    /** No audio is decoded: nothing is ever read. */
    static int getPcmData(YfNativePlayer p) {
        stream(p);
        return 0;
    }

    static void initPcmByteBuffer(YfNativePlayer p, ByteBuffer buffer) {
        Stream s = stream(p);
        synchronized (s) {
            s.options.put("pcm-buffer", buffer);
        }
    }

    static void initAVIO(YfNativePlayer p, ByteBuffer feeder) {
        Stream s = stream(p);
        synchronized (s) {
            s.options.put("avio-feeder", feeder);
        }
    }

    /**
     * The bitrate is bytes read times 8000 over the milliseconds since reading began, not a value
     * from the media: 1,000,000 bytes in 2000 ms gives 4,000,000. The stream list is always empty.
     */
    static Bundle getMediaMeta(YfNativePlayer p) {
        Stream s = stream(p);
        Bundle b = new Bundle();
        synchronized (s) {
            if (s.source == null) {
                return null;
            }
            long ms = SystemClock.elapsedRealtime() - s.readStartMs;
            b.putLong("bitrate", s.bytesRead > 0 && ms > 0 ? s.bytesRead * 8000 / ms : 0);
        }
        b.putParcelableArrayList("streams", new ArrayList<Bundle>());
        return b;
    }

    /**
     * Always null, since no codec is ever opened; the same holds for getAudioCodecInfo.
     */
    static String getVideoCodecInfo(YfNativePlayer p) {
        stream(p);
        return null;
    }

    static String getAudioCodecInfo(YfNativePlayer p) {
        stream(p);
        return null;
    }

    static void setVideoSlow(YfNativePlayer p, double start, double end, double rate) {
        setOption(p, 0, "video-slow", start + "," + end + "," + rate);
    }

    static void setVideoRepeat(YfNativePlayer p, double start, double end, int count) {
        setOption(p, 0, "video-repeat", start + "," + end + "," + count);
    }

    static void selectAudio(YfNativePlayer p, int stream) {
        setPropertyLong(p, YfNativePlayer.FFP_PROP_INT64_SELECTED_AUDIO_STREAM, stream);
    }

    static void dropRtmpVideo(YfNativePlayer p, int requestFrameOperation) {
        setOption(p, 0, "drop-video", requestFrameOperation);
    }

    static void setPropertyFloat(YfNativePlayer p, int property, float value) {
        Stream s = stream(p);
        synchronized (s) {
            if (property == YfNativePlayer.FFP_PROP_FLOAT_PLAYBACK_RATE) {
                // The clock restarts from the current position at the new rate.
                s.positionMs = position(s);
                if (s.startedAtMs != -1) {
                    s.startedAtMs = SystemClock.elapsedRealtime();
                }
            }
            s.properties.put(property, value);
        }
    }

    static void setPropertyLong(YfNativePlayer p, int property, long value) {
        Stream s = stream(p);
        synchronized (s) {
            s.properties.put(property, value);
        }
    }

    static float getPropertyFloat(YfNativePlayer p, int property, float defaultValue) {
        Stream s = stream(p);
        synchronized (s) {
            if (property == YfNativePlayer.FFP_PROP_FLOAT_DOWNLOAD_KBPS) {
                long ms = SystemClock.elapsedRealtime() - s.readStartMs;
                return s.bytesRead > 0 && ms > 0 ? s.bytesRead * 8f / ms : 0f;
            }
            Object v = s.properties.get(property);
            return v instanceof Float ? (Float) v : defaultValue;
        }
    }

    static long getPropertyLong(YfNativePlayer p, int property, long defaultValue) {
        Stream s = stream(p);
        synchronized (s) {
            Object v = s.properties.get(property);
            return v instanceof Long ? (Long) v : defaultValue;
        }
    }

    // ---- worker ----

    private static long position(Stream s) {
        if (s.startedAtMs == -1) {
            return s.positionMs;
        }
        Object rate = s.properties.get(YfNativePlayer.FFP_PROP_FLOAT_PLAYBACK_RATE);
        float r = rate instanceof Float && (Float) rate > 0 ? (Float) rate : 1f;
        return s.positionMs + (long) ((SystemClock.elapsedRealtime() - s.startedAtMs) * r);
    }

    private static String protocol(String source) {
        int i = source.indexOf("://");
        return i > 0 ? source.substring(0, i).toLowerCase(Locale.US) : "file";
    }

    private static void play(Stream s) {
        InputStream in;
        try {
            in = open(s);
        } catch (SourceException e) {
            fail(s, ERROR_SOURCE, e.extra);
            return;
        } catch (IOException e) {
            fail(s, ERROR_NETWORK, 0);
            return;
        }
        boolean startNow;
        synchronized (s) {
            if (s.state != PREPARING || s.worker != Thread.currentThread()) {
                closeQuietly(in);
                return;
            }
            s.in = in;
            s.state = PREPARED;
            Object sop = s.options.get(YfNativePlayer.OPT_CATEGORY_PLAYER + ":start-on-prepared");
            startNow = sop instanceof Long && (Long) sop != 0;
        }
        post(s, MEDIA_PREPARED, 0, 0, null);
        if (startNow) {
            synchronized (s) {
                if (s.state == PREPARED) {
                    s.state = STARTED;
                    s.startedAtMs = SystemClock.elapsedRealtime();
                }
            }
        }
        byte[] buf = new byte[8192];
        try {
            while (true) {
                synchronized (s) {
                    while (s.state != STARTED && s.in == in) {
                        s.wait();
                    }
                    if (s.in != in) {
                        return;
                    }
                    if (s.bytesRead == 0) {
                        s.readStartMs = SystemClock.elapsedRealtime();
                    }
                }
                int n = in.read(buf);
                boolean first = false;
                synchronized (s) {
                    if (s.in != in) {
                        return;
                    }
                    if (n < 0) {
                        s.positionMs = position(s);
                        s.startedAtMs = -1;
                        s.state = COMPLETED;
                    } else {
                        s.bytesRead += n;
                        first = n > 0 && !s.renderingStarted;
                        s.renderingStarted |= first;
                    }
                }
                if (n < 0) {
                    post(s, MEDIA_PLAYBACK_COMPLETE, 0, 0, null);
                    // Started again after completion, the data source is played anew.
                    synchronized (s) {
                        while (s.state == COMPLETED && s.in == in) {
                            s.wait();
                        }
                        if (s.in != in) {
                            return;
                        }
                    }
                    closeQuietly(in);
                    try {
                        in = open(s);
                    } catch (IOException e) {
                        fail(s, ERROR_NETWORK, 0);
                        return;
                    }
                    synchronized (s) {
                        s.in = in;
                        s.renderingStarted = false;
                    }
                } else if (first) {
                    post(s, MEDIA_INFO, MEDIA_INFO_VIDEO_RENDERING_START, 0, null);
                }
            }
        } catch (IOException e) {
            boolean ours;
            synchronized (s) {
                ours = s.in == in;
            }
            if (ours) {
                fail(s, ERROR_NETWORK, 0);
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    private static final class SourceException extends IOException {
        final int extra;

        SourceException(String msg, int extra) {
            super(msg);
            this.extra = extra;
        }
    }

    private static InputStream open(Stream s) throws IOException {
        String source;
        Object headers;
        Object timeoutUs;
        synchronized (s) {
            source = s.source;
            headers = s.options.get(YfNativePlayer.OPT_CATEGORY_FORMAT + ":headers");
            timeoutUs = s.options.get(YfNativePlayer.OPT_CATEGORY_FORMAT + ":timeout");
        }
        String protocol = protocol(source);
        if ("file".equals(protocol)) {
            String path = source.startsWith("file://") ? source.substring("file://".length()) : source;
            File f = new File(path);
            if (!f.isFile() || !f.canRead()) {
                throw new SourceException("cannot read " + path, 0);
            }
            try {
                return new FileInputStream(f);
            } catch (FileNotFoundException e) {
                throw new SourceException(e.getMessage(), 0);
            }
        }
        if (!"http".equals(protocol) && !"https".equals(protocol)) {
            throw new SourceException("unsupported protocol " + protocol, 0);
        }
        HttpURLConnection conn = (HttpURLConnection) new URL(source).openConnection();
        int timeoutMs = timeoutUs instanceof Long && (Long) timeoutUs > 0 ? (int) ((Long) timeoutUs / 1000) : 15000;
        conn.setConnectTimeout(timeoutMs);
        conn.setReadTimeout(timeoutMs);
        if (headers instanceof String) {
            for (String line : ((String) headers).split("\r\n")) {
                int colon = line.indexOf(':');
                if (colon > 0) {
                    conn.setRequestProperty(line.substring(0, colon).trim(), line.substring(colon + 1).trim());
                }
            }
        }
        synchronized (s) {
            s.connection = conn;
        }
        int code = conn.getResponseCode();
        if (code >= 400) {
            conn.disconnect();
            throw new SourceException("http status " + code, code);
        }
        return conn.getInputStream();
    }

    private static void fail(Stream s, int what, int extra) {
        synchronized (s) {
            if (s.state == IDLE || s.state == STOPPED || s.worker != Thread.currentThread()) {
                // Closed by the player meanwhile: nothing to report.
                return;
            }
            s.state = ERROR;
            s.startedAtMs = -1;
        }
        post(s, MEDIA_ERROR, what, extra, null);
    }

    private static void close(Stream s) {
        InputStream in;
        HttpURLConnection conn;
        Thread worker;
        synchronized (s) {
            in = s.in;
            conn = s.connection;
            worker = s.worker;
            s.in = null;
            s.connection = null;
            s.worker = null;
            s.bytesRead = 0;
            s.renderingStarted = false;
            s.state = s.state == IDLE ? IDLE : STOPPED;
            s.notifyAll();
        }
        closeQuietly(in);
        if (conn != null) {
            conn.disconnect();
        }
        if (worker != null) {
            worker.interrupt();
        }
    }

    private static void closeQuietly(InputStream in) {
        if (in != null) {
            try {
                in.close();
            } catch (IOException ignored) {
            }
        }
    }

    private static void post(Stream s, int what, int arg1, int arg2, Object obj) {
        call("postEventFromNative", new Class<?>[]{Object.class, int.class, int.class, int.class, Object.class},
                s.weakThiz, what, arg1, arg2, obj);
    }

    /** Calls a private static callback of the player, as native code does through JNI. */
    private static void call(String name, Class<?>[] types, Object... args) {
        try {
            Method m = YfNativePlayer.class.getDeclaredMethod(name, types);
            m.setAccessible(true);
            m.invoke(null, args);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("callback " + name + " failed", e);
        }
    }

    private static void setHandle(YfNativePlayer p, long handle) {
        try {
            Field f = YfNativePlayer.class.getDeclaredField("mNativeMediaPlayer");
            f.setAccessible(true);
            f.setLong(p, handle);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot set native handle", e);
        }
    }
}
