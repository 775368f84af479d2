package com.teltaria.framework.common;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;

/**
 * Api 21 state bar control
 */
public final class StatusBarUtil {

    public static final String TAG = "StatusBarUtil";

    private static final List<String> LIGHT_MODE_BLOCK_LIST = Arrays.asList("ZUI_2.3", "360OS_2.0");

    /**
     * set translucent status bar style
     *
     * @param activity the activity whose window is changed
     */
    public static void transparencyBar(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            final Window window = activity.getWindow();
            // On 21+ the translucent flag would override setStatusBarColor, so it is cleared. The
            // layout flags let content draw under the bar.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            // setStatusBarColor has no effect without this flag.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window window = activity.getWindow();
            // KitKat has no status bar color API, so only the translucent flag is available.
            window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    /**
     * Call after {@link #transparencyBar(Activity)}
     *
     * @param activity the activity whose window is changed
     * @param color status bar color
     */
    public static void setStatusBarColor(Activity activity, int color) {
        // Does nothing below API 21.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            final Window window = activity.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(color);
        }
    }

    /**
     * set status bar light mode.
     * - MIUI
     * - Flyme
     * - android 6.0+
     * @param lightMode true if light mode enabled.
     * @return true if set success otherwise false.
     */
    public static boolean setStatusBarLightMode(final Activity activity, boolean lightMode) {
        if (activity == null) return false;

        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return false;

        // Order matters: Flyme reflection first, then MIUI, then the standard API 23 flag. The
        // first one that succeeds wins.
        if (setStatusBarLightModeFlyme(activity.getWindow(), lightMode)) return true;

        if (setStatusBarLightModeMIUI(activity.getWindow(), lightMode)) return true;

        // support api >= 23
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return false;

        for (String block : LIGHT_MODE_BLOCK_LIST) {
            // Builds whose display ID contains a listed string report failure instead of setting
            // the flag.
            if (Build.DISPLAY.contains(block)) return false;
        }

        // Read-modify-write keeps the layout flags set by transparencyBar while toggling only the
        // light-status bit.
        int visibility = activity.getWindow().getDecorView().getSystemUiVisibility();
        if (lightMode) {
            visibility |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            activity.getWindow().getDecorView().setSystemUiVisibility(visibility);
        } else {
            visibility &= (~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            activity.getWindow().getDecorView().setSystemUiVisibility(visibility);
        }
        return true;
    }

    /**
     * set status bar light mode Flyme
     *
     * @param window The window to set.
     * @param lightMode True if status bar light mode.
     * @return true if set success otherwise false.
     */
    private static boolean setStatusBarLightModeFlyme(Window window, boolean lightMode) {
        boolean result = false;
        if (window == null) return result;

        try {
            WindowManager.LayoutParams lp = window.getAttributes();
            Field darkFlag = WindowManager.LayoutParams.class.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
            Field meizuFlags = WindowManager.LayoutParams.class.getDeclaredField("meizuFlags");
            darkFlag.setAccessible(true);
            meizuFlags.setAccessible(true);
            // The flag constant is static, hence null. On devices without these fields the lookup
            // throws and the method returns false.
            int bit = darkFlag.getInt(null);
            int value = meizuFlags.getInt(lp);
            if (lightMode) value |= bit;
            else value &= ~bit;
            meizuFlags.setInt(lp, value);
            window.setAttributes(lp);
            result = true;
        } catch (Exception ignore) {}

        return result;
    }

    /**
     * set status bar light mode MIUI
     *
     * @param window The window to set.
     * @param lightMode True if status bar light mode.
     * @return true if set success otherwise false.
     */
    private static boolean setStatusBarLightModeMIUI(Window window, boolean lightMode) {
        boolean result = false;
        if (window == null) return result;

        Class<? extends Window> clazz = window.getClass();
        try {

            // Codes that are empty, null or unparsable count as supported. So on API 23+,
            // non-Xiaomi devices also take this branch and return true here.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && isSupportOriginal(checkMIUI())) {
                int visibility = window.getDecorView().getSystemUiVisibility();
                if (lightMode) {
                    visibility |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                    window.getDecorView().setSystemUiVisibility(visibility);
                } else {
                    visibility &= (~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                    window.getDecorView().setSystemUiVisibility(visibility);
                }
            } else {
                // before 6.0 or MIUI without original support
                Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
                Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
                int darkModeFlag = field.getInt(layoutParams);
                Method method = clazz.getMethod("setExtraFlags", int.class, int.class);
                // setExtraFlags(value, mask): light mode sets the dark-icon bit, and a value of 0
                // under the same mask clears it.
                if (lightMode) method.invoke(window, darkModeFlag, darkModeFlag);
                else method.invoke(window, 0, darkModeFlag);
            }

            result = true;
        } catch (Exception ignore) {}

        return result;
    }

    /**
     * check if the device is miui.
     * @return miui version code time, "" if not a xiaomi device
     */
    private static String checkMIUI() {

        String versioncode = "";

        if ("xiaomi".equalsIgnoreCase(Build.MANUFACTURER)) {

            versioncode = getSystemProperty("ro.miui.version.code_time");
            Log.d(TAG, "versioncode :" + versioncode);
        }

        return versioncode;
    }

    /**
     * check if this miui version support original status bar style.
     * @param versionCode miui version code time
     * @return false only for a parsable version code not after the threshold
     */
    private static boolean isSupportOriginal(String versionCode) {

        boolean supt = true;

        try {
            // Only a parsable code at or below this threshold uses the MIUI extra-flags path.
            if (Long.valueOf(versionCode) <= 1499875200L) {

                supt = false;
            }
        } catch (NumberFormatException e) {
        }

        return supt;
    }

    /**
     * get system properties
     * @param key property name
     * @return property value, or null on io error
     */
    private static String getSystemProperty(String key) {
        BufferedReader reader = null;
        try {
            // Returns only the first output line of getprop. An IOException gives null.
            java.lang.Process process = Runtime.getRuntime().exec("getprop " + key);
            reader = new BufferedReader(new InputStreamReader(process.getInputStream()), 1024);
            String line = reader.readLine();
            reader.close();
            return line;
        } catch (IOException e) {
            return null;
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException ignore) {}
            }
        }
    }
}
