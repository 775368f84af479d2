// Stand-in for the danmaku library's BaseDanmakuParser: turns a loaded data source into danmakus (subclasses do the parsing).
package master.flame.danmaku.danmaku.parser;

import master.flame.danmaku.danmaku.model.DanmakuTimer;
import master.flame.danmaku.danmaku.model.IDisplayer;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;
import master.flame.danmaku.danmaku.model.android.Danmakus;

public abstract class BaseDanmakuParser {
    protected IDataSource<?> mDataSource;
    protected DanmakuContext mContext;
    protected IDisplayer mDisp;
    protected DanmakuTimer mTimer;
    private Danmakus mDanmakus;

    public BaseDanmakuParser load(IDataSource<?> source) {
        mDataSource = source;
        return this;
    }

    public BaseDanmakuParser setConfig(DanmakuContext config) {
        mContext = config;
        return this;
    }

    public BaseDanmakuParser setDisplayer(IDisplayer disp) {
        mDisp = disp;
        return this;
    }

    public BaseDanmakuParser setTimer(DanmakuTimer timer) {
        mTimer = timer;
        return this;
    }

    /** Parses once: later calls return the same danmakus. The source is released after parsing. */
    public Danmakus getDanmakus() {
        if (mDanmakus != null) {
            return mDanmakus;
        }
        Danmakus parsed = parse();
        release();
        mDanmakus = parsed != null ? parsed : new Danmakus();
        return mDanmakus;
    }

    protected abstract Danmakus parse();

    public void release() {
        if (mDataSource != null) {
            mDataSource.release();
        }
        mDataSource = null;
    }
}
