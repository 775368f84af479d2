package com.ralvalor.esports.main.guess.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.teltaria.framework.common.ScreenUtil;
import com.teltaria.framework.common.StatusBarUtil;

/**
 * Full-screen layouts under a transparent status bar, for screens with their own title bar. The
 * window work is the framework's StatusBarUtil.
 */
public class StatusBarUtils {

    /**
     * Lays the window out under a transparent status bar.
     */
    public static void immersive(Activity activity) {
        StatusBarUtil.transparencyBar(activity);
    }

    /**
     * Moves the view's content below the status bar: its top padding grows by the bar's height,
     * and a fixed height grows with it.
     */
    public static void setPaddingSmart(Context context, View view) {
        int statusBarHeight = ScreenUtil.getStatusBarHeight();
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp != null && lp.height > 0) {
            lp.height += statusBarHeight;
        }
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + statusBarHeight,
                view.getPaddingRight(), view.getPaddingBottom());
    }

    /**
     * Dark status bar icons for a light title bar, or light icons when dark is false.
     */
    public static void darkMode(Activity activity, boolean dark) {
        StatusBarUtil.setStatusBarLightMode(activity, dark);
    }
}
