// Stand-in for the danmaku library's IDisplayer: the surface danmakus are drawn on (its screen density).
package master.flame.danmaku.danmaku.model;

public interface IDisplayer {
    int DANMAKU_STYLE_DEFAULT = -1;
    /** Text drawn with an outline. */
    int DANMAKU_STYLE_STROKEN = 2;

    float getDensity();
}
