/*
 * A settings row that inflates item_view into itself and shows an optional icon, name, info text,
 * mark, avatar, selection image, more-flag and divider. The constructor reads the styleable
 * attributes by numeric index and hides each image whose drawable is absent. After that, the
 * public setters change the text, images and visibility. The divider only switches between two
 * colours that are cached at construction.
 */
package com.ralvalor.esports.setting.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.teltaria.framework.widgets.FrescoImage;
import com.ralvalor.esports.R;

public class ItemView extends FrameLayout {

    /**
     * Holds 13 sp at first; the constructor converts it to pixels before using it as the default
     * size.
     */
    private int nameTextSize = 13;

    private FrescoImage iconView;
    private TextView nameView;
    private TextView infoView;
    private FrescoImage markView;
    private View moreFlagView;
    private View dividerView;
    private FrescoImage avatarView;
    private FrescoImage selectView;

    /**
     * Resolved once in the constructor so that setDividerVisible only needs to pick between them.
     */
    private int dividerColor, transparentColor;

    public ItemView(Context context) {
        this(context, null);
    }

    public ItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Because attachToRoot is true, the inflated views become children of this FrameLayout,
        // which is why the findViewById calls below can find them.
        LayoutInflater.from(context).inflate(R.layout.item_view, this, true);

        iconView = findViewById(R.id.home_item_icon);
        nameView = findViewById(R.id.home_item_name);
        infoView = findViewById(R.id.home_item_info);
        markView = findViewById(R.id.home_item_mark);
        moreFlagView = findViewById(R.id.home_item_moreflag);
        dividerView = findViewById(R.id.home_item_divider);
        this.avatarView = findViewById(R.id.home_item_avatar);
        this.selectView = findViewById(R.id.home_item_select);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ItemView);

        // Attributes are read by their position in R.styleable.ItemView. These numbers must match
        // the indices that the build assigns, so adding or renaming a styleable attribute can
        // shift them.
        CharSequence name = typedArray.getText(7);
        if (name != null) {
            nameView.setText(name);
        }

        CharSequence info = typedArray.getText(3);
        if (info != null) {
            infoView.setText(info);
        }

        Drawable icon = typedArray.getDrawable(11);
        if (icon != null) {
            iconView.setImageDrawable(icon);
        } else {
            iconView.setVisibility(GONE);
        }

        Drawable mark = typedArray.getDrawable(5);
        if (mark != null) {
            markView.setImageDrawable(mark);
        } else {
            markView.setVisibility(GONE);
        }

        Drawable avatar = typedArray.getDrawable(0);
        if (avatar != null) {
            avatarView.setImageDrawable(avatar);
        } else {
            avatarView.setVisibility(GONE);
        }

        Drawable select = typedArray.getDrawable(9);
        if (select != null) {
            selectView.setImageDrawable(select);
        } else {
            selectView.setVisibility(GONE);
        }

        // The more-flag stays visible unless the attribute explicitly sets it to false.
        moreFlagView.setVisibility(typedArray.getBoolean(6, true) ? VISIBLE : GONE);

        // Converts 13 sp to pixels for the current display; at a scaled density of 2 this gives 26
        // px. The XML dimension overrides it if present, and both the name and the info text use
        // the result in px.
        nameTextSize = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, nameTextSize, getResources().getDisplayMetrics());
        nameTextSize = typedArray.getDimensionPixelSize(8, nameTextSize);
        if (typedArray.hasValue(10)) {
            nameView.setTextColor(typedArray.getColorStateList(10));
        } else {
            nameView.setTextColor(getResources().getColor(R.color.base_black));
        }
        nameView.setTextSize(TypedValue.COMPLEX_UNIT_PX, nameTextSize);
        infoView.setTextSize(TypedValue.COMPLEX_UNIT_PX, nameTextSize);
        if (typedArray.hasValue(4)) {
            infoView.setTextColor(typedArray.getColorStateList(4));
        }

        this.dividerColor = typedArray.getColor(1, getResources().getColor(R.color.base_dividing_line));
        this.transparentColor = getContext().getResources().getColor(R.color.transparent);
        // The divider defaults to transparent. Its view keeps its space in the row either way.
        boolean dividerVisible = typedArray.getBoolean(2, false);
        setDividerVisible(dividerVisible);

        typedArray.recycle();
    }

    /**
     * Only the name and icon follow the enabled state, so their state-list colours or drawables
     * can show a disabled look.
     */
    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        nameView.setEnabled(enabled);
        iconView.setEnabled(enabled);
    }

    public FrescoImage getMarkView() {
        return markView;
    }

    public FrescoImage getAvatarView(){return avatarView;}

    public FrescoImage getItemIconView() {
        return iconView;
    }

    /**
     * A null drawable hides the icon; any other drawable shows it again.
     */
    public void setItemIcon(Drawable drawable) {
        if (drawable == null) {
            iconView.setVisibility(GONE);
        } else {
            iconView.setVisibility(VISIBLE);
            iconView.setImageDrawable(drawable);
        }
    }

    /**
     * Any resId of 0 or below is treated as having no icon.
     */
    public void setItemIconByResource(int resId) {
        if (resId <= 0) {
            iconView.setVisibility(GONE);
        } else {
            iconView.setVisibility(VISIBLE);
            iconView.SetImageResource(resId);
        }
    }

    public void setItemName(CharSequence name) {
        nameView.setText(name);
    }

    public void setItemInfo(CharSequence info) {
        infoView.setText(info);
    }

    public void setItemInfoByResource(int resId){
        infoView.setText(resId);
    }

    /**
     * This does not change visibility, so a mark hidden by the constructor stays hidden until
     * setItemShowMark(true) is called.
     */
    public void setItemMarkByResource(int resId) {
        markView.SetImageResource(resId);
    }

    public void setItemShowMark(boolean visible) {
        markView.setVisibility(visible ? VISIBLE : GONE);
    }
    /**
     * Sets only the selected state, which matters when the select image is a state-list drawable.
     */
    public void setItemMarkSelectedStatus(boolean status){
        selectView.setSelected(status);
    }

    /**
     * Replaces the image with a fixed radio drawable and does not touch the selected state set by
     * setItemMarkSelectedStatus.
     */
    public void setItemSelece(boolean enabled){
        if (enabled){
            selectView.setImageResource(R.drawable.ic_radio_checked);
        }else
            selectView.setImageResource(R.drawable.ic_radio_unchecked);
    }

    public void setItemShowMoreFlag(boolean visible){
        moreFlagView.setVisibility(visible ? VISIBLE : GONE);
    }


    /**
     * Only the colour changes, so the row's height stays the same whichever way this is set.
     */
    public void setDividerVisible(boolean visible) {
        dividerView.setBackgroundColor(visible ? dividerColor : transparentColor);
    }
}
