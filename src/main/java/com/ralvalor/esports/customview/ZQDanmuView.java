/*
 * Extends the DanmakuFlameMaster view to show scrolling comments that are added one at a time
 * instead of loaded from a file. init sets up the shared DanmakuContext with a custom cache
 * stuffer and prepares the view with an empty parser. After that, each addDanmaku call creates a
 * right-to-left item. setDanmakuSize sets the text size that later plain-text comments use.
 * BackgroundCacheStuffer draws an extra background for two item types and uses
 * convertDrawableResToBitmap for the image one.
 */
package com.ralvalor.esports.customview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.util.AttributeSet;

import com.ralvalor.esports.R;
import com.ralvalor.esports.RalvalorApplication;
import com.ralvalor.esports.common.BiliDanmukuParser;

import java.io.InputStream;
import java.util.HashMap;

import master.flame.danmaku.danmaku.loader.ILoader;
import master.flame.danmaku.danmaku.loader.IllegalDataException;
import master.flame.danmaku.danmaku.loader.android.DanmakuLoaderFactory;
import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.IDisplayer;
import master.flame.danmaku.danmaku.model.android.BaseCacheStuffer;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;
import master.flame.danmaku.danmaku.model.android.Danmakus;
import master.flame.danmaku.danmaku.model.android.SpannedCacheStuffer;
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;
import master.flame.danmaku.danmaku.parser.IDataSource;
import master.flame.danmaku.ui.widget.DanmakuView;

public class ZQDanmuView extends DanmakuView {
    private DanmakuContext danmakuContext;
    private BaseDanmakuParser mParser;
    private Context mContext;
    /**
     * Text size in pixels, which the String overload of addDanmaku reads. It stays 0.0 until
     * setDanmakuSize is called with one of the three size codes.
     */
    private float DanmakuSize;
    public final int Danmaku_Size_Big = 2;
    public final int Danmaku_Size_Middle = 1;
    public final int Danmaku_Size_Small = 0;
    //彩色弹幕
    public static final int DANMU_TYPE_COLORFULL = 6;
    //高等级用户弹幕
    public static final int DANMU_TYPE_DEFEND_HIGH_LEVEL = 5;
    //用户发送的弹幕
    public static final int DANMU_TYPE_SELF = 7;


    /**
     * prepareDrawing does nothing. releaseResource empties spanned text when the library releases
     * an item, so the item no longer holds those span objects.
     */
    private BaseCacheStuffer.Proxy mCacheStufferAdapter = new BaseCacheStuffer.Proxy() {
        @Override
        public void prepareDrawing(final BaseDanmaku danmaku, boolean fromWorkerThread) {
        }

        @Override
        public void releaseResource(BaseDanmaku danmaku) {
            if (danmaku.text instanceof Spanned) {
                danmaku.text = "";
            }
        }
    };

    public ZQDanmuView(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public ZQDanmuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    public ZQDanmuView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init();
    }


    private void init() {
        danmakuContext = DanmakuContext.create();
        HashMap<Integer, Boolean> overlappingEnablePair = new HashMap<>();
        // Map entry for item-type key 1, which is passed to preventOverlapping so items of that
        // type keep apart.
        overlappingEnablePair.put(1, true);

        // Draws a 3-unit text stroke, turns off merging of duplicate items, and sets scrolling to
        // 1.2 times the normal speed. Background drawing goes to BackgroundCacheStuffer.
        danmakuContext.setDanmakuStyle(IDisplayer.DANMAKU_STYLE_STROKEN, 3)
                .setDuplicateMergingEnabled(false)
                .setScrollSpeedFactor(1.2f)
                .preventOverlapping(overlappingEnablePair)
                .setCacheStuffer(new BackgroundCacheStuffer(), mCacheStufferAdapter);

        // A null stream yields a parser that returns no items, so the view is prepared empty and
        // gains items only through addDanmaku.
        mParser = createParser(null);
        prepare(mParser, danmakuContext);
        showFPS(false);
        enableDanmakuDrawingCache(true);
    }

    private BaseDanmakuParser createParser(InputStream inputStream) {
        if (inputStream == null) {
            return new BaseDanmakuParser() {
                @Override
                protected Danmakus parse() {
                    return new Danmakus();
                }
            };
        }

        ILoader loader = DanmakuLoaderFactory.create(DanmakuLoaderFactory.TAG_BILI);
        try {
            loader.load(inputStream);
        } catch (IllegalDataException e) {
            e.printStackTrace();
        }
        BaseDanmakuParser parser = new BiliDanmukuParser();
        IDataSource<?> dataSource = loader.getDataSource();
        parser.load(dataSource);
        return parser;
    }


    /**
     * The result is (density − 0.6) multiplied by 20, 25 or 35. At density 3.0 this gives 48, 60
     * or 84 pixels. Any other code leaves the previous value and returns it.
     */
    public float setDanmakuSize(int size) {
        switch (size) {
            case Danmaku_Size_Small:
                DanmakuSize = (mContext.getResources().getDisplayMetrics().density - 0.6f) * 20;
                break;
            case Danmaku_Size_Middle:
                DanmakuSize = (mContext.getResources().getDisplayMetrics().density - 0.6f) * 25;
                break;
            case Danmaku_Size_Big:
                DanmakuSize = (mContext.getResources().getDisplayMetrics().density - 0.6f) * 35;
                break;
        }
        return DanmakuSize;
    }

    /**
     * 设置弹幕透明度
     */
    public void setDanmakutransparency(float danmakuTransparency) {
        danmakuContext.setDanmakuTransparency(danmakuTransparency);
    }

    public void addDanmaku(String danmua, int color, boolean isLive) {
        // Returns without adding anything if the view is hidden, not yet prepared, or the factory
        // returns no item.
        if (!isShown()) {
            return;
        }
        if (!isPrepared()) {
            return;
        }
        BaseDanmaku danmakuData = danmakuContext.mDanmakuFactory.createDanmaku(BaseDanmaku.TYPE_SCROLL_RL);
        if (danmakuData == null) {
            return;
        }
        danmakuData.text = danmua;
        danmakuData.padding = 5;
        danmakuData.priority = 1;
        danmakuData.isLive = true;
        // The item is timed 1200 ms past the view's current time, so it enters after a short
        // delay.
        danmakuData.setTime(getCurrentTime() + 1200);
        danmakuData.textSize = DanmakuSize;
        danmakuData.textColor = color;
        danmakuData.textShadowColor = Color.BLACK;
        // The isLive argument only marks the item as the user's own, which gets the outlined
        // background. The item's own isLive flag is always true.
        if (isLive) {
            danmakuData.danmuType = DANMU_TYPE_SELF;
        }
        addDanmaku(danmakuData);
    }

    /**
     * 添加本地化弹幕
     */
    public void addDanmaku(SpannableStringBuilder text, int color) {


        if (!isShown()) {
            return;
        }
        if (!isPrepared()) {
            return;
        }
        BaseDanmaku danmakuData = danmakuContext.mDanmakuFactory.createDanmaku(BaseDanmaku.TYPE_SCROLL_RL);
        if (danmakuData == null) {
            return;
        }
        danmakuData.text = text;
        // A color of 0 keeps the factory's default text color. This overload never sets textSize,
        // so it does not use setDanmakuSize.
        if (color != 0) {
            danmakuData.textColor = color;
        }
        danmakuData.padding = 5;
        danmakuData.priority = 1;
        danmakuData.isLive = true;
        danmakuData.setTime(getCurrentTime() + 1200);
        danmakuData.textShadowColor = Color.BLACK;
        addDanmaku(danmakuData);
    }

    /**
     * A BitmapDrawable yields its own bitmap. A GradientDrawable is drawn into a new ARGB_8888
     * bitmap at its intrinsic size. Any other drawable is decoded from the resource and copied as
     * a mutable ARGB_8888 bitmap.
     */
    private Bitmap convertDrawableResToBitmap(int resId, Integer defaultWidth, Integer defaultHeight) {
        Drawable drawable = getResources().getDrawable(resId);

        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        } else if (drawable instanceof GradientDrawable) {
            GradientDrawable gradientDrawable = (GradientDrawable) drawable;
            // Falls back to the given size when the gradient has no intrinsic size. For example, a
            // shape with no size set is drawn at the item's width and height.
            int width = (drawable.getIntrinsicWidth() > 0) ? drawable.getIntrinsicWidth() : defaultWidth;
            int height = (drawable.getIntrinsicHeight() > 0) ? drawable.getIntrinsicHeight() :
                    defaultHeight;
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            gradientDrawable.setBounds(0, 0, width, height);
            gradientDrawable.setFilterBitmap(true);
            gradientDrawable.draw(canvas);
            return bitmap;
        } else {
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), resId);
            return bitmap.copy(Bitmap.Config.ARGB_8888, true);
        }
    }

    /**
     * A single Paint is reused across draws, so the color and STROKE style set for the user's own
     * items carry over to later draws.
     */
    private class BackgroundCacheStuffer extends SpannedCacheStuffer {
        final Paint paint = new Paint();

        @Override
        public void measure(BaseDanmaku danmaku, TextPaint paint, boolean fromWorkerThread) {
            // Runs before the library measures the item, so its 8dp padding replaces the 5 set in
            // addDanmaku.
            danmaku.padding = RalvalorApplication.dip2px(8f);
            super.measure(danmaku, paint, fromWorkerThread);
        }


        @Override
        public void drawBackground(BaseDanmaku danmaku, Canvas canvas, float left, float top) {
            paint.setAntiAlias(true);

            int height = (int) (danmaku.getBottom() - danmaku.getTop());
            int width = (int) (danmaku.getRight() - danmaku.getLeft());

            // Only the colorful and the user's-own types get a background. Other types draw none.
            switch (danmaku.danmuType) {
                //彩色弹幕：垂直居中绘制背景图
                case DANMU_TYPE_COLORFULL:
                    // The bitmap is built again on every background draw of a colorful item.
                    Bitmap bg = convertDrawableResToBitmap(R.drawable.zq_colorful_danmu_bg, width, height);

                    // Centers the image vertically with integer halves. For example, with top 0,
                    // item height 40 and image height 30, y = 0 + 20 − 15 = 5.
                    int y = (int) (top + height / 2 - bg.getHeight() / 2);
                    canvas.drawBitmap(bg, new Rect(0, 0, bg.getWidth(), bg.getHeight()), new Rect((int) left, y, (int) left + bg.getWidth(), y + bg.getHeight()), paint);
                    break;
                //用户发送的弹幕：文字颜色的圆角描边
                case DANMU_TYPE_SELF:
                    paint.setColor(danmaku.textColor);
                    paint.setStrokeWidth(RalvalorApplication.dip2px(1));
                    paint.setStyle(Paint.Style.STROKE);
                    RectF rectf = new RectF();
                    // Every edge is moved inward by half the 1dp stroke width, so the whole stroke
                    // stays within the item's painted width and height.
                    rectf.left = left + RalvalorApplication.dip2px(1) / 2;
                    rectf.top = top + RalvalorApplication.dip2px(1) / 2;
                    rectf.right = left + danmaku.paintWidth - RalvalorApplication.dip2px(1) / 2;
                    rectf.bottom = top + danmaku.paintHeight - RalvalorApplication.dip2px(1) / 2;
                    canvas.drawRoundRect(rectf, RalvalorApplication.dip2px(20f), RalvalorApplication.dip2px(20f), paint);
                    break;

            }
        }
    }
}
