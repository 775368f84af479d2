/*
 * Toolbar whose own touch handling can be switched on or off at runtime through setTouchable.
 */
package com.ralvalor.esports.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.Toolbar;

/**
 * 可配置的 ToolBar，支持设置能否接受触摸事件
 */

public class TouchableToolbar extends Toolbar {

    /**
     * Defaults to false, so touches are ignored until setTouchable(true) is called.
     */
    private boolean touchable;

    public TouchableToolbar(Context context) {
        super(context);
    }

    public TouchableToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TouchableToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (touchable) {
            return super.onTouchEvent(event);
        } else {
            // Reporting the event as unhandled lets it fall back to the parent views instead of
            // the toolbar.
            return false;
        }
    }

    /**
     * 设置 toolbar 是否能够接收触摸事件
     */
    public void setTouchable(boolean touchable) {
        this.touchable = touchable;
    }
}
