package com.teltaria.framework.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.teltaria.framework.R;

/**
 * A RadioButton whose compound drawables are drawn at the size given by the cdDrawableWidth and
 * cdDrawableHeight attributes, as in {@link CustomDrawableTextView}.
 */
public class CustomDrawableRadioButton extends AppCompatRadioButton {

    public CustomDrawableRadioButton(Context context) {
        super(context);
    }

    public CustomDrawableRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CustomDrawableRadioButton);
        int width = a.getDimensionPixelSize(R.styleable.CustomDrawableRadioButton_cdDrawableWidth, 0);
        int height = a.getDimensionPixelSize(R.styleable.CustomDrawableRadioButton_cdDrawableHeight, 0);
        a.recycle();
        CustomDrawableTextView.resizeCompoundDrawables(this, width, height);
    }
}
