/*
 * Opens SharedPreferences files in private mode and wraps each in a new PreferenceOperator: the
 * package's default file, a fixed settings file, or any file by name.
 */
package com.teltaria.framework.preferences;

import android.content.Context;

import com.teltaria.framework.common.ContextProvider;

/**
 * 应用的偏好存储：默认文件、设置文件，以及按名字区分的私有文件。
 */
public class AppPreferences {
    private static final String SETTINGS_NAME = "Setting";

    /**
     * 与 PreferenceManager.getDefaultSharedPreferences 是同一个文件。
     */
    public static PreferenceOperator getDefault() {
        return getPrivate(ContextProvider.get().getPackageName() + "_preferences");
    }

    public static PreferenceOperator getSettings() {
        return getPrivate(SETTINGS_NAME);
    }

    public static PreferenceOperator getPrivate(String name) {
        return new PreferenceOperator(ContextProvider.get().getSharedPreferences(name, Context.MODE_PRIVATE));
    }
}
