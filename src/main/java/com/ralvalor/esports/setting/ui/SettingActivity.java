/*
 * Settings screen that opens profile, legal pages, permissions and about pages, and lets the user
 * clear the cache, pick a theme and flip a debug switch. The cache size and theme labels are
 * filled in onCreate and refreshed after each change, and the debug switch is shown or hidden on
 * every resume. It registers on the default EventBus at creation and unregisters on destroy,
 * closing itself when a LogoutEvent arrives. Switching debug mode saves the choice, clears both
 * network and WebView cookies, and ends the whole process.
 */
package com.ralvalor.esports.setting.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatDelegate;

import com.teltaria.framework.GlobalConfig;
import com.teltaria.framework.activity.BaseRalvalorActivity;
import com.teltaria.framework.common.ScreenUtil;
import com.teltaria.framework.common.StatusBarUtil;
import com.teltaria.framework.dialog.BottomDialog;
import com.teltaria.framework.dialog.RalvalorAlertDialog;
import com.teltaria.framework.net.AppNetworkManager;
import com.teltaria.framework.preferences.AppPreferences;
import com.teltaria.framework.user.UserDataManager;
import com.teltaria.framework.widgets.ItemSwitch;
import com.ralvalor.esports.R;
import com.ralvalor.esports.common.SettingHelper;
import com.ralvalor.esports.common.URLFactory;
import com.ralvalor.esports.event.LogoutEvent;
import com.ralvalor.esports.login.util.PhoneNumberAutoLoginUtil;
import com.ralvalor.esports.setting.util.DataCleanManager;
import com.ralvalor.esports.setting.widget.ItemView;
import com.ralvalor.esports.webview.WebViewActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SettingActivity extends BaseRalvalorActivity {

    private ItemSwitch debugView;
    private ItemView themeView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Light status-bar icons are requested only when the app is not in dark mode, so the icons
        // stay readable on the matching background.
        StatusBarUtil.setStatusBarLightMode(this, !ScreenUtil.isDarkMode());
        setContentView(R.layout.activity_setting);
        // Paired with the unregister in onDestroy; between the two calls a LogoutEvent finishes
        // this screen.
        EventBus.getDefault().register(this);
        // debugView must be assigned before updateCache runs, because updateCache sets its checked
        // state.
        debugView = findViewById(R.id.setting_item_debug);
        themeView = findViewById(R.id.setting_item_theme);
        updateCache();
        updateTheme();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Visibility depends on isDebugMode, while the checked state set in updateCache depends on
        // isBetaMode.
        debugView.setVisibility(GlobalConfig.isDebugMode() ? View.VISIBLE : View.GONE);
    }

    public void onExit(View view) {
        finish();
    }

    public void onProfile(View view) {
        // isLogin starts the phone-number login flow for anonymous users, so the profile screen
        // opens only for a signed-in user.
        if (isLogin()) {
            Intent intent = new Intent();
            intent.setClass(this, UserInfoActivity.class);
            startActivity(intent);
        }
    }

    public void onClearMemory(View view) {
        new RalvalorAlertDialog.Builder(this)
                .setMessage("确定要清除缓存吗？")
                .setPositiveButton("清除缓存", (di, i) -> {
                    // Once the cache is cleared, updateCache reads the size again so the row shows
                    // the new total.
                    DataCleanManager.clearAllCache(this);
                    updateCache();
                    showToast(R.string.setting_cache_clear);
                    di.dismiss();
                })
                .setNegativeButton("取消", (di, i) -> di.dismiss())
                .create().show();
    }

    public void onProtocol(View view) {
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("title", getString(R.string.setting_item_protocol));
        intent.putExtra("url", URLFactory.USER_AGREEMENT_PROTOCOL);
        startActivity(intent);
    }

    public void onPermission(View view) {
        startActivity(new Intent(this, PermissionActivity.class));
    }

    public void onPrivacy(View view) {
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("title", getString(R.string.setting_item_privacy));
        intent.putExtra("url", URLFactory.USER_PRIVACY_POLICY);
        startActivity(intent);
    }

    public void onAbout(View view) {
        startActivity(new Intent(this, AboutActivity.class));
    }

    public void onThemeSelect(View v) {
        BottomDialog dialog = new BottomDialog(this);
        dialog.setContentView(R.layout.dialog_theme_mode);
        // Each of the three options follows the same steps: close the sheet, apply the night mode,
        // store it under "ThemeMode", then refresh the theme label.
        dialog.findViewById(R.id.tv_dark_mode).setOnClickListener(view -> {
            dialog.dismiss();
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
            AppPreferences.getDefault().put("ThemeMode", AppCompatDelegate.MODE_NIGHT_YES);
            updateTheme();
        });
        dialog.findViewById(R.id.tv_light_mode).setOnClickListener(view -> {
            dialog.dismiss();
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
            AppPreferences.getDefault().put("ThemeMode", AppCompatDelegate.MODE_NIGHT_NO);
            updateTheme();
        });
        dialog.findViewById(R.id.tv_follow_system).setOnClickListener(view -> {
            dialog.dismiss();
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
            AppPreferences.getDefault().put("ThemeMode", AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
            updateTheme();
        });
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    private void updateTheme() {
        int mode = AppCompatDelegate.getDefaultNightMode();
        switch (mode) {
            // UNSPECIFIED falls through to the follow-system label; any mode not listed here
            // leaves the label unchanged.
            case AppCompatDelegate.MODE_NIGHT_UNSPECIFIED:
            case AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM:
                themeView.setItemInfo("跟随系统");
                break;
            case AppCompatDelegate.MODE_NIGHT_NO:
                themeView.setItemInfo("浅色模式");
                break;
            case AppCompatDelegate.MODE_NIGHT_YES:
                themeView.setItemInfo("深色模式");
                break;
        }
    }

    private void updateCache() {
        ItemView cacheSize = findViewById(R.id.setting_item_clear);
        cacheSize.setItemInfo(DataCleanManager.getTotalCacheSize(this));

        // Keeps the switch matching the stored beta flag, so it shows the current state before the
        // user toggles it.
        debugView.setItemChecked(GlobalConfig.isBetaMode());
    }

    private boolean isLogin() {
        // Returns false after starting login, so callers skip their action until the user signs
        // in.
        if (UserDataManager.isAnonymous()) {
            PhoneNumberAutoLoginUtil.login(this);
            return false;
        }
        return true;
    }

    public void onDebugSwitch(View v) {
        // Maps the switch to 1 when checked and 0 when not.
        int mode = debugView.isItemChecked() ? 1 : 0;
        SettingHelper.getInstance().setDebugMode(mode);
        AppNetworkManager.clearCookie();
        WebViewActivity.clearCookies();
        // The mode is saved and both cookie stores are cleared first, so those steps finish before
        // the process is killed; System.exit follows as a second way to end it.
        android.os.Process.killProcess(android.os.Process.myPid()); // 杀死自身
        System.exit(0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LogoutEvent event) {
        finish();
    }
}
