/*
 * Reads and writes single values in one SharedPreferences file; a missing key gives the default,
 * and each write is its own edit, applied at once.
 */
package com.teltaria.framework.preferences;

import android.content.SharedPreferences;

/**
 * 一个 SharedPreferences 文件的读写。写入立即生效（apply 异步落盘）。
 */
public class PreferenceOperator {
    private final SharedPreferences mPreferences;

    PreferenceOperator(SharedPreferences preferences) {
        mPreferences = preferences;
    }

    public String getString(String key) {
        return getString(key, "");
    }

    /**
     * 存的不是字符串（例如用 put(key, int) 写入的值）时返回它的文字形式。
     */
    public String getString(String key, String defValue) {
        try {
            return mPreferences.getString(key, defValue);
        } catch (ClassCastException e) {
            // A value stored under another type makes getString throw ClassCastException. getAll
            // then returns the stored object and String.valueOf gives its text, so an int 5 reads
            // as "5".
            return String.valueOf(mPreferences.getAll().get(key));
        }
    }

    public int getInt(String key) {
        return getInt(key, 0);
    }

    public int getInt(String key, int defValue) {
        // Unlike getString, this does not convert a stored value of another type, and the
        // ClassCastException reaches the caller.
        return mPreferences.getInt(key, defValue);
    }

    public long getLong(String key) {
        return getLong(key, 0);
    }

    public long getLong(String key, long defValue) {
        return mPreferences.getLong(key, defValue);
    }

    public boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return mPreferences.getBoolean(key, defValue);
    }

    public void put(String key, String value) {
        // Each put commits its own edit. apply updates memory at once and writes the file later,
        // so several puts are separate commits.
        mPreferences.edit().putString(key, value).apply();
    }

    public void put(String key, int value) {
        mPreferences.edit().putInt(key, value).apply();
    }

    public void put(String key, long value) {
        mPreferences.edit().putLong(key, value).apply();
    }

    public void put(String key, boolean value) {
        mPreferences.edit().putBoolean(key, value).apply();
    }

    public void remove(String key) {
        mPreferences.edit().remove(key).apply();
    }

    public void clear() {
        mPreferences.edit().clear().apply();
    }
}
