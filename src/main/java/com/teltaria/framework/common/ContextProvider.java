/*
 * Returns the process's Application by reflectively calling ActivityThread.currentApplication,
 * caching the Method after the first lookup. On any reflection failure it prints the stack trace
 * and returns null, so callers get null rather than an exception.
 */
package com.teltaria.framework.common;

import android.annotation.SuppressLint;
import android.content.Context;

import java.lang.reflect.Method;

/**
 * 提供应用级 Context，任何地方都可以直接取用。
 * 应用对象由 ActivityThread 在进程启动时创建，每次从它取得，所以总是当前进程的应用。
 */
public class ContextProvider {
    private static Method sCurrentApplication;

    @SuppressLint("PrivateApi")
    public static Context get() {
        try {
            if (sCurrentApplication == null) {
                sCurrentApplication = Class.forName("android.app.ActivityThread").getMethod("currentApplication");
            }
            return (Context) sCurrentApplication.invoke(null);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
