// Stand-in for the danmaku library's DanmakuFactory: makes danmakus of a given type with the defaults of their DanmakuContext.
package master.flame.danmaku.danmaku.parser;

import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;

public class DanmakuFactory {
    /** Time a danmaku stays on screen at scroll speed factor 1, in milliseconds. */
    public static final long COMMON_DANMAKU_DURATION = 3800;

    private final DanmakuContext mContext;

    public DanmakuFactory(DanmakuContext context) {
        mContext = context;
    }

    /** Returns null for a type no danmaku has. Scrolling ones last shorter as the speed factor grows. */
    public BaseDanmaku createDanmaku(int type) {
        long duration;
        switch (type) {
            case BaseDanmaku.TYPE_SCROLL_RL:
            case BaseDanmaku.TYPE_SCROLL_LR:
                float factor = mContext.getScrollSpeedFactor();
                duration = (long) (COMMON_DANMAKU_DURATION / (factor > 0 ? factor : 1f));
                break;
            case BaseDanmaku.TYPE_FIX_TOP:
            case BaseDanmaku.TYPE_FIX_BOTTOM:
            case BaseDanmaku.TYPE_SPECIAL:
                duration = COMMON_DANMAKU_DURATION;
                break;
            default:
                return null;
        }
        BaseDanmaku danmaku = new BaseDanmaku(type);
        danmaku.duration = duration;
        return danmaku;
    }
}
