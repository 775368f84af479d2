// Stand-in for the danmaku library's DanmakuContext: the settings of a danmaku view and the factory of its danmakus.
package master.flame.danmaku.danmaku.model.android;

import java.util.HashMap;
import java.util.Map;

import master.flame.danmaku.danmaku.model.IDisplayer;
import master.flame.danmaku.danmaku.parser.DanmakuFactory;

public class DanmakuContext {
    public final DanmakuFactory mDanmakuFactory = new DanmakuFactory(this);

    /**
     * The style, duplicate merging, overlap and transparency values are only stored and never read
     * in this stub, so unlike the library they do not change how danmakus are drawn.
     */
    private int mDanmakuStyle = IDisplayer.DANMAKU_STYLE_DEFAULT;
    private float[] mDanmakuStyleValues = new float[0];
    private boolean mDuplicateMergingEnabled;
    private float mScrollSpeedFactor = 1f;
    private final Map<Integer, Boolean> mPreventOverlapping = new HashMap<>();
    private BaseCacheStuffer mCacheStuffer;
    private float mTransparency = 1f;

    public static DanmakuContext create() {
        return new DanmakuContext();
    }

    public DanmakuContext setDanmakuStyle(int style, float... values) {
        mDanmakuStyle = style;
        mDanmakuStyleValues = values;
        return this;
    }

    public DanmakuContext setDuplicateMergingEnabled(boolean enabled) {
        mDuplicateMergingEnabled = enabled;
        return this;
    }

    public DanmakuContext setScrollSpeedFactor(float factor) {
        mScrollSpeedFactor = factor;
        return this;
    }

    public float getScrollSpeedFactor() {
        return mScrollSpeedFactor;
    }

    /** Per danmaku type, whether danmakus of that type may not overlap. */
    public DanmakuContext preventOverlapping(Map<Integer, Boolean> pairs) {
        mPreventOverlapping.clear();
        if (pairs != null) {
            mPreventOverlapping.putAll(pairs);
        }
        return this;
    }

    public DanmakuContext setCacheStuffer(BaseCacheStuffer cacheStuffer, BaseCacheStuffer.Proxy proxy) {
        mCacheStuffer = cacheStuffer;
        if (cacheStuffer != null) {
            cacheStuffer.setProxy(proxy);
        }
        return this;
    }

    public BaseCacheStuffer getCacheStuffer() {
        return mCacheStuffer;
    }

    /** Alpha of the drawn danmakus, 0 (invisible) to 1 (opaque). */
    public DanmakuContext setDanmakuTransparency(float transparency) {
        mTransparency = transparency;
        return this;
    }
}
