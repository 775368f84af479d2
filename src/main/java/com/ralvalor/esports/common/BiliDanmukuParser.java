/*
 * Pulls "d" elements from the data source's input stream one by one, and turns each element's p
 * attribute and text into a danmaku built by the context's factory. Items that cannot be parsed
 * are skipped, and the rest are numbered in document order.
 */
package com.ralvalor.esports.common;

import android.graphics.Color;
import android.util.Xml;

import java.io.InputStream;

import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.android.Danmakus;
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;

import org.xmlpull.v1.XmlPullParser;

/**
 * Reads a danmaku XML document: each &lt;d p="time,mode,size,color,..."&gt;text&lt;/d&gt; becomes a
 * danmaku, time in seconds, mode the danmaku type, color a decimal RGB value.
 */
public class BiliDanmukuParser extends BaseDanmakuParser {

    @Override
    protected Danmakus parse() {
        Danmakus danmakus = new Danmakus();
        // Without an input stream or a context, the result is an empty set and not null.
        if (mDataSource == null || !(mDataSource.data() instanceof InputStream) || mContext == null) {
            return danmakus;
        }
        // Sizes in the document are for a density-1 screen.
        float density = mDisp != null ? mDisp.getDensity() : 1f;
        int index = 0;
        try {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput((InputStream) mDataSource.data(), "UTF-8");
            int eventType = parser.getEventType();
            while (eventType != XmlPullParser.END_DOCUMENT) {
                if (eventType == XmlPullParser.START_TAG && "d".equals(parser.getName())) {
                    String p = parser.getAttributeValue(null, "p");
                    // nextText reads the element's text and stops on its end tag, so the next()
                    // below moves past it.
                    String text = parser.nextText();
                    BaseDanmaku item = createDanmaku(p, text, density);
                    if (item != null) {
                        // The index counts only the items that were kept, so dropped elements
                        // leave no gaps.
                        item.index = index++;
                        danmakus.addItem(item);
                    }
                }
                eventType = parser.next();
            }
        } catch (Exception e) {
            // A broken document keeps the danmakus read before the fault.
            e.printStackTrace();
        }
        return danmakus;
    }

    private BaseDanmaku createDanmaku(String p, String text, float density) {
        if (p == null) {
            return null;
        }
        String[] values = p.split(",");
        if (values.length < 4) {
            return null;
        }
        try {
            // Seconds become ms, so "12.5" gives 12500.
            long time = (long) (Float.parseFloat(values[0]) * 1000);
            int type = Integer.parseInt(values[1]);
            float textSize = Float.parseFloat(values[2]);
            // The alpha is forced to opaque, so "16777215" gives 0xFFFFFFFF, which is white.
            int color = (int) (0xFF000000L | Long.parseLong(values[3]));
            BaseDanmaku item = mContext.mDanmakuFactory.createDanmaku(type);
            if (item == null) {
                return null;
            }
            item.setTime(time);
            // Take a size of 25 at density 3: 25 * 2.4 gives 60.
            item.textSize = textSize * (density - 0.6f);
            item.textColor = color;
            // For values 0 to 16777215, only 0 (pure black) is at or below Color.BLACK as an int
            // and gets a white shadow. Every other color gets a black one.
            item.textShadowColor = color <= Color.BLACK ? Color.WHITE : Color.BLACK;
            item.text = text;
            if (values.length > 6) {
                item.userHash = values[6];
            }
            return item;
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
