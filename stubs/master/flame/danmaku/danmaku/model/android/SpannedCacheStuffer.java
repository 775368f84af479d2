// Stand-in for the danmaku library's SpannedCacheStuffer: measures plain or spanned danmaku text (spans such as images count in the size).
package master.flame.danmaku.danmaku.model.android;

import android.graphics.Paint;
import android.text.Layout;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;

import master.flame.danmaku.danmaku.model.BaseDanmaku;

/**
 * The stub only measures; the library class also draws the text and its stroke, which this stub
 * leaves out.
 */
public class SpannedCacheStuffer extends BaseCacheStuffer {

    @Override
    public void measure(BaseDanmaku danmaku, TextPaint paint, boolean fromWorkerThread) {
        CharSequence text = danmaku.text == null ? "" : danmaku.text;
        if (danmaku.textSize > 0) {
            paint.setTextSize(danmaku.textSize);
        }
        float width;
        float height;
        if (text instanceof Spanned) {
            int w = (int) Math.ceil(Layout.getDesiredWidth(text, paint));
            StaticLayout layout = StaticLayout.Builder.obtain(text, 0, text.length(), paint, Math.max(w, 1)).build();
            width = layout.getWidth();
            height = layout.getHeight();
        } else {
            width = paint.measureText(text.toString());
            Paint.FontMetrics fm = paint.getFontMetrics();
            height = fm.descent - fm.ascent;
        }
        danmaku.paintWidth = width + 2 * danmaku.padding;
        danmaku.paintHeight = height + 2 * danmaku.padding;
    }
}
