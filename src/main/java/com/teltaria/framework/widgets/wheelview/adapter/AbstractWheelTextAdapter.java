/*
 * Makes each wheel item a one-line, centred, black TextView whose text comes from getItemText, and
 * fills a recycled TextView again when one is passed in.
 */
package com.teltaria.framework.widgets.wheelview.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Wheel adapter whose items are lines of text, given by {@link #getItemText(int)}.
 */
public abstract class AbstractWheelTextAdapter extends AbstractWheelAdapter {

    /**
     * Given in sp and dp, so the size follows the user's font scale and the screen density.
     */
    private static final int TEXT_SIZE_SP = 16;
    private static final int PADDING_DP = 8;

    protected Context context;

    protected AbstractWheelTextAdapter(Context context) {
        this.context = context;
    }

    protected abstract CharSequence getItemText(int index);

    @Override
    public View getItem(int index, View convertView, ViewGroup parent) {
        // Gives null outside the adapter's range; WheelView puts a blank view in its place.
        if (index < 0 || index >= getItemsCount()) {
            return null;
        }
        TextView textView = convertView instanceof TextView ? (TextView) convertView : createTextView();
        textView.setText(getItemText(index));
        return textView;
    }

    private TextView createTextView() {
        TextView textView = new TextView(context);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, PADDING_DP,
                context.getResources().getDisplayMetrics());
        textView.setPadding(0, padding, 0, padding);
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, TEXT_SIZE_SP);
        textView.setTextColor(Color.BLACK);
        // A single line keeps every item the same height, and WheelView takes the tallest item's
        // height for all.
        textView.setLines(1);
        return textView;
    }
}
