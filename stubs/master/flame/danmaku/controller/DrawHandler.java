// Stand-in for the danmaku library's DrawHandler (DanmakuFlameMaster): only its Callback interface is used.
package master.flame.danmaku.controller;

import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.DanmakuTimer;

public class DrawHandler {

    /**
     * Events of a danmaku view: prepared once its parser's danmakus are loaded, then timer updates,
     * shown danmakus and finished frames.
     */
    public interface Callback {
        void prepared();

        void updateTimer(DanmakuTimer timer);

        void danmakuShown(BaseDanmaku danmaku);

        void drawingFinished();
    }
}
