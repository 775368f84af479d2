package com.ralvalor.esports.setting.ui;

import android.os.Bundle;

import com.ralvalor.esports.databinding.ActivityAboutBinding;
import com.teltaria.framework.GlobalConfig;
import com.teltaria.framework.activity.SimpleViewBindingActivity;

import java.util.Calendar;
import java.util.Locale;

/**
 * 关于：版本号与版权。连续点击图标 5 次打开调试开关（设置页随后显示调试项）。
 */
public class AboutActivity extends SimpleViewBindingActivity<ActivityAboutBinding> {

    private static final int DEBUG_CLICK_COUNT = 5;
    private int logoClicks;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityAboutBinding binding = getViewBinding();
        binding.tvVersion.setText("V" + GlobalConfig.version());
        binding.tvCopyright.setText(String.format(Locale.getDefault(), "Copyright © %d All Rights Reserved",
                Calendar.getInstance().get(Calendar.YEAR)));
        binding.ivLogo.setOnClickListener(v -> {
            if (++logoClicks == DEBUG_CLICK_COUNT) {
                GlobalConfig.setDebugMode(true);
                showToast("已打开调试模式");
            }
        });
    }
}
