// Stand-in for the danmaku library's DanmakuTimer: the playback clock of a danmaku view, in milliseconds.
package master.flame.danmaku.danmaku.model;

public class DanmakuTimer {
    public long currMillisecond;

    public DanmakuTimer() {
    }

    public DanmakuTimer(long curr) {
        update(curr);
    }

    /** Sets the clock and returns how far it moved. */
    public long update(long curr) {
        long last = currMillisecond;
        currMillisecond = curr;
        return curr - last;
    }

    public long add(long mills) {
        return update(currMillisecond + mills);
    }
}
