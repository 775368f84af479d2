package com.teltaria.framework.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.teltaria.framework.R;
import com.teltaria.framework.databinding.ItemSwitchBinding;

/**
 * A settings row with a name, an optional description and a switch; a click on the row toggles
 * the switch.
 */
public class ItemSwitch extends FrameLayout {

    private ItemSwitchBinding binding;

    public ItemSwitch(Context context) {
        this(context, null);
    }

    public ItemSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = ItemSwitchBinding.inflate(LayoutInflater.from(context), this, true);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ItemSwitch);
        CharSequence name = a.getText(R.styleable.ItemSwitch_itemSwitchName);
        CharSequence description = a.getText(R.styleable.ItemSwitch_itemSwitchDescription);
        boolean showDivider = a.getBoolean(R.styleable.ItemSwitch_itemSwitchShowDivider, true);
        a.recycle();

        binding.itemSwitchName.setText(name);
        binding.itemSwitchDescription.setText(description);
        binding.itemSwitchDescription.setVisibility(description == null ? GONE : VISIBLE);
        binding.itemSwitchDivider.setVisibility(showDivider ? VISIBLE : GONE);
        // Touches on the switch go to the row, so a click anywhere toggles it before the row's
        // own click listener (android:onClick of the layout) reads the new state.
        binding.itemSwitchSwitch.setClickable(false);
        setClickable(true);
    }

    @Override
    public boolean performClick() {
        binding.itemSwitchSwitch.toggle();
        return super.performClick();
    }

    public void setItemChecked(boolean checked) {
        binding.itemSwitchSwitch.setChecked(checked);
    }

    public boolean isItemChecked() {
        return binding.itemSwitchSwitch.isChecked();
    }
}
