// Stand-in for the danmaku library's BaseDanmaku: one comment of a danmaku layer (text, look, time and type).
package master.flame.danmaku.danmaku.model;

public class BaseDanmaku {
    /** Types, numbered as the mode field of a danmaku source numbers them. */
    public static final int TYPE_SCROLL_RL = 1;
    public static final int TYPE_FIX_BOTTOM = 4;
    public static final int TYPE_FIX_TOP = 5;
    public static final int TYPE_SCROLL_LR = 6;
    public static final int TYPE_SPECIAL = 7;

    private final int type;
    private long time;
    /** How long the danmaku stays on screen, in milliseconds. */
    public long duration;
    public int index;
    public CharSequence text;
    public float textSize;
    public int textColor;
    public int textShadowColor;
    public int padding;
    public int priority;
    public boolean isLive;
    public String userHash;
    /** The app's kind of danmaku (colourful, own, high level), read when its background is drawn. */
    public int danmuType;
    public float paintWidth;
    public float paintHeight;
    private float left;
    private float top;

    public BaseDanmaku(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    /** Places the danmaku on its surface, its top left corner at (left, top). */
    public void layout(float left, float top) {
        this.left = left;
        this.top = top;
    }

    public float getLeft() {
        return left;
    }

    public float getTop() {
        return top;
    }

    public float getRight() {
        return left + paintWidth;
    }

    public float getBottom() {
        return top + paintHeight;
    }
}
