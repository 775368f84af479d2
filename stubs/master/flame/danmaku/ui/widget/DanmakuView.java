// Stand-in for the danmaku library's DanmakuView renderer: keeps the danmakus it is given and reports through its
// callback, but draws nothing.
package master.flame.danmaku.ui.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import master.flame.danmaku.controller.DrawHandler;
import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.DanmakuTimer;
import master.flame.danmaku.danmaku.model.IDisplayer;
import master.flame.danmaku.danmaku.model.android.BaseCacheStuffer;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;
import master.flame.danmaku.danmaku.model.android.Danmakus;
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;

public class DanmakuView extends View {
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Danmakus mDanmakus = new Danmakus();
    private final DanmakuTimer mTimer = new DanmakuTimer();
    private DrawHandler.Callback mCallback;
    private BaseDanmakuParser mParser;
    private DanmakuContext mConfig;
    private volatile boolean mPrepared;
    private boolean mStarted;
    private long mStartBase;
    private boolean mShowFps;
    private boolean mDrawingCacheEnabled;

    private final IDisplayer mDisplayer = new IDisplayer() {
        @Override
        public float getDensity() {
            return getResources().getDisplayMetrics().density;
        }
    };

    public DanmakuView(Context context) {
        super(context);
    }

    public DanmakuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DanmakuView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setCallback(DrawHandler.Callback callback) {
        mCallback = callback;
    }

    /**
     * Parses the parser's danmakus on the main looper after the current task, keeps them and then
     * reports prepared, so a callback set right after this call still hears it.
     */
    public void prepare(final BaseDanmakuParser parser, final DanmakuContext config) {
        mParser = parser;
        mConfig = config;
        mPrepared = false;
        // The library prepares on its own drawing thread, while this stub parses on the main
        // thread.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mParser != parser) {
                    return;
                }
                parser.setConfig(config).setDisplayer(mDisplayer).setTimer(mTimer);
                for (BaseDanmaku danmaku : parser.getDanmakus().getCollection()) {
                    mDanmakus.addItem(danmaku);
                }
                mPrepared = true;
                // Only prepared is ever called here; updateTimer, danmakuShown and drawingFinished
                // never fire.
                if (mCallback != null) {
                    mCallback.prepared();
                }
            }
        });
    }

    public boolean isPrepared() {
        return mPrepared;
    }

    /**
     * The flag is only stored; no frame rate is shown, unlike the library.
     */
    public void showFPS(boolean show) {
        mShowFps = show;
    }

    public void enableDanmakuDrawingCache(boolean enable) {
        mDrawingCacheEnabled = enable;
    }

    public void start() {
        if (!mStarted) {
            mStarted = true;
            mStartBase = SystemClock.uptimeMillis() - mTimer.currMillisecond;
        }
    }

    /** Milliseconds played since start, held while stopped. */
    public long getCurrentTime() {
        if (mStarted) {
            mTimer.update(SystemClock.uptimeMillis() - mStartBase);
        }
        return mTimer.currMillisecond;
    }

    public void addDanmaku(BaseDanmaku item) {
        if (item != null && mDanmakus.addItem(item)) {
            invalidate();
        }
    }

    /** The danmakus this view holds, in time order. */
    public Danmakus getCurrentVisibleDanmakus() {
        // Returns every held danmaku, not only those on screen at the current time as the library
        // does.
        return mDanmakus;
    }

    /** Stops playing and drops the parser and every danmaku; prepare must run again. */
    public void stop() {
        mStarted = false;
        mPrepared = false;
        BaseCacheStuffer stuffer = mConfig != null ? mConfig.getCacheStuffer() : null;
        for (BaseDanmaku danmaku : mDanmakus.getCollection()) {
            if (stuffer != null) {
                stuffer.releaseResource(danmaku);
            }
        }
        mDanmakus.clear();
        if (mParser != null) {
            mParser.release();
            mParser = null;
        }
        mTimer.update(0);
    }
}
