package com.ralvalor.esports.setting.ui;

import android.os.Bundle;

import com.ralvalor.esports.databinding.ActivityAboutBinding;
import com.teltaria.framework.GlobalConfig;
import com.teltaria.framework.activity.SimpleViewBindingActivity;

import java.util.Calendar;
import java.util.Locale;

/**
 * 关于：版本号与版权。
 */
public class AboutActivity extends SimpleViewBindingActivity<ActivityAboutBinding> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding exists only after super.onCreate has inflated it, so it must be read after
        // that call.
        ActivityAboutBinding binding = getViewBinding();
        binding.tvVersion.setText("V" + GlobalConfig.version());
        // The year comes from the device clock each time the screen is created.
        binding.tvCopyright.setText(String.format(Locale.getDefault(), "Copyright © %d All Rights Reserved",
                Calendar.getInstance().get(Calendar.YEAR)));
    }
}
