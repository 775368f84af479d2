/*
 * A dialog anchored to the bottom edge, full width and as tall as its content, with a transparent
 * window background and no title.
 */
package com.teltaria.framework.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

/**
 * 贴在屏幕底部、占满宽度的对话框。窗口背景透明，外观由内容布局决定。
 */
public class BottomDialog extends Dialog {

    public BottomDialog(Context context) {
        // Theme 0 makes Dialog use the context's default dialog theme.
        this(context, 0);
    }

    public BottomDialog(Context context, int themeResId) {
        super(context, themeResId);
        // Must come before any content is set, so it is done in the constructor.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Removes the theme's decor padding so the content reaches both screen edges.
            window.getDecorView().setPadding(0, 0, 0, 0);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
