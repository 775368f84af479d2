/*
 * Parses protobuf bytes into a message object by calling the class's static parseFrom(byte[])
 * through reflection, logging the class name, byte length and the result as JSON.
 */
package com.teltaria.framework.im;

import android.util.Log;

import com.google.protobuf.Message;
import com.googlecode.protobuf.format.JsonFormat;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * 使用(PB格式===> java对象)需要用到的工具类
 */

public final class ProtoDataManager {
    private static final String TAG = ProtoDataManager.class.getSimpleName();

    /**
     * Returns null when the class has no parseFrom or the call fails, parse errors included; a
     * null data array throws before that, because data.length is read first.
     */
    public static <T> T parseProto(final Class<T> clazzName, byte[] data) {
        T parsedData = null;
        try {
            Log.d(TAG, "clazzName == " + clazzName.getName());
            Log.d(TAG, "length == " + data.length);
            Method parseFromMethod = clazzName.getMethod("parseFrom", new Class[]{byte[].class});
            parsedData = (T) parseFromMethod.invoke(null, new Object[]{data});

            Log.d("ProtoDataManager", "parsedData = " + JsonFormat.printToString((Message) parsedData));

        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
        return parsedData;
    }

}
