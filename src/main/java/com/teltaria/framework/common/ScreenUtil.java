/*
 * Converts between dp, sp and pixels and reads screen facts: the real display size, the status bar
 * height and whether dark mode is in effect. Every value is read from the ContextProvider context
 * on each call, so nothing is cached.
 */
package com.teltaria.framework.common;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatDelegate;

/**
 * 屏幕尺寸与单位换算，使用应用级 Context。
 */
public class ScreenUtil {

    public static int dip2px(float dp) {
        // Adding 0.5 before truncating rounds positive values to the nearest pixel. With a density
        // of 2.75, 10 dp gives 27.5 + 0.5 = 28 px.
        return (int) (dp * metrics().density + 0.5f);
    }

    public static int px2dip(float px) {
        return (int) (px / metrics().density + 0.5f);
    }

    public static int sp2px(float sp) {
        // scaledDensity includes the user's font-size setting, so the same sp can give more pixels
        // than the same dp.
        return (int) (sp * metrics().scaledDensity + 0.5f);
    }

    /**
     * 屏幕的物理宽度（像素），包括系统栏。
     */
    public static int getRealScreenWidth() {
        return realSize().x;
    }

    public static int getRealScreenHeight() {
        return realSize().y;
    }

    /**
     * 状态栏高度取系统的 status_bar_height 尺寸，没有时为 0。
     */
    public static int getStatusBarHeight() {
        Context context = ContextProvider.get();
        // Looks up the platform dimension by name. A lookup that finds nothing returns 0, which
        // leads to the 0 result.
        int resId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resId > 0 ? context.getResources().getDimensionPixelSize(resId) : 0;
    }

    /**
     * 应用里选了深色或浅色时以它为准，否则跟随系统。
     */
    public static boolean isDarkMode() {
        int mode = AppCompatDelegate.getDefaultNightMode();
        if (mode == AppCompatDelegate.MODE_NIGHT_YES) {
            return true;
        }
        if (mode == AppCompatDelegate.MODE_NIGHT_NO) {
            return false;
        }
        // Any other default mode, such as follow-system, falls through to the night bits of the
        // current configuration.
        int uiMode = ContextProvider.get().getResources().getConfiguration().uiMode;
        return (uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }

    private static DisplayMetrics metrics() {
        return ContextProvider.get().getResources().getDisplayMetrics();
    }

    private static Point realSize() {
        Point point = new Point();
        WindowManager wm = (WindowManager) ContextProvider.get().getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getRealSize(point);
        return point;
    }
}
