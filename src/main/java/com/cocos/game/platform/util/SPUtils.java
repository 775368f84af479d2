/*
 * Wraps one SharedPreferences file, named by FILE_NAME, behind a lazily created singleton. The
 * constructor stores the preferences and one shared Editor in static fields, so every write goes
 * through that editor and is flushed with apply, which persists asynchronously. Typed get
 * overloads pick the SharedPreferences getter that matches the default value's type.
 */
package com.cocos.game.platform.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import com.cocos.game.platform.CKGameSDK;

import java.util.Map;

public class SPUtils {
    private static final String FILE_NAME = "com.cocos.gamecenter.sdk.config";
    private static SPUtils instance;
    private static SharedPreferences sharedPreferences;
    private static SharedPreferences.Editor editor;

    /**
     * The first Context passed creates the instance; later contexts are ignored, and any of them
     * opens the same private file.
     */
    public static SPUtils getInstance(Context context) {
        if (null == instance) {
            instance = new SPUtils(context);
        }
        return instance;
    }

    private SPUtils(Context context) {
        sharedPreferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();
    }

    /**
     * Values of unlisted types are stored through toString, so put(key, 2.5d) saves the String
     * "2.5", which can only be read back with the String overload.
     */
    public void put(String key, Object obj) {
        if (obj instanceof String) {
            editor.putString(key, (String) obj);
        } else if (obj instanceof Integer) {
            editor.putInt(key, (Integer) obj);
        } else if (obj instanceof Boolean) {
            editor.putBoolean(key, (Boolean) obj);
        } else if (obj instanceof Float) {
            editor.putFloat(key, (Float) obj);
        } else if (obj instanceof Long) {
            editor.putLong(key, (Long) obj);
        } else {
            editor.putString(key, obj.toString());
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            editor.apply();
        }

    }

    public synchronized String get(String key, String value) {
        return sharedPreferences.getString(key, value);
    }

    /**
     * Reading a key with an overload whose type differs from what was stored makes
     * SharedPreferences throw ClassCastException, e.g. reading the Float written by saveDensity
     * through the Integer overload.
     */
    public synchronized Integer get(String key, Integer value) {
        return sharedPreferences.getInt(key, value);
    }

    public synchronized Boolean get(String key, Boolean value) {
        return sharedPreferences.getBoolean(key, value);
    }

    public synchronized Float get(String key, Float value){
        return sharedPreferences.getFloat(key,value);
    }

    public synchronized Long get(String key, Long value){
        return sharedPreferences.getLong(key,value);
    }

    public void remove(String key) {
        editor.remove(key);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            editor.apply();
        }
    }

    public void clear() {
        editor.clear();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            editor.apply();
        }
    }

    public boolean contains(String key) {
        return sharedPreferences.contains(key);
    }

    public Map<String, ?> getAll() {
        return sharedPreferences.getAll();
    }

    /**
     * Uses the static CKGameSDK.context instead of a passed Context and always stores the value as
     * a String.
     */
    public  static void saveHostUserContent(String key,String value){
        SPUtils.getInstance(CKGameSDK.context).put(key,value);
    }

}
