/*
 * Dispatches in-app URL schemes to registered handlers in registration order and stops at the
 * first one that returns true. Before each dispatch, ComponentBus.init ensures the app module's
 * handler has been registered.
 */
package com.teltaria.framework.componentize;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 应用内 URL scheme 跳转的入口。各模块的 {@link SchemeHandler} 在 {@link ComponentBus} 里登记，
 * 一个地址依次交给它们，第一个认领的处理。
 */
public class AppSchemes {
    private static final List<SchemeHandler> sHandlers = new ArrayList<>();

    /**
     * Guarded by the class lock, the same lock the dispatcher takes for its copy. A handler that
     * is already present, by equals, is not added again.
     */
    public static synchronized void registerSchemeHandler(SchemeHandler handler) {
        if (!sHandlers.contains(handler)) {
            sHandlers.add(handler);
        }
    }

    public static boolean handleUrlScheme(Context context, String urlScheme) {
        return handleUrlScheme(context, urlScheme, null);
    }

    /**
     * @return 有处理者认领了这个地址时为 true；空地址或没人认领时为 false，调用方按普通链接处理
     */
    public static boolean handleUrlScheme(Context context, String urlScheme, String title) {
        if (context == null || TextUtils.isEmpty(urlScheme)) {
            return false;
        }
        // The first call loads ComponentBus, whose static block registers the app module's handler
        // before the list is read.
        ComponentBus.init();
        List<SchemeHandler> handlers;
        synchronized (AppSchemes.class) {
            // Dispatches over a copy so handlers can register while dispatch is running without
            // disturbing the loop.
            handlers = new ArrayList<>(sHandlers);
        }
        for (SchemeHandler handler : handlers) {
            if (handler.onHandleUrlScheme(context, urlScheme, title)) {
                return true;
            }
        }
        return false;
    }

    public abstract static class SchemeHandler {
        /**
         * @return 是否处理了这个地址
         */
        public abstract boolean onHandleUrlScheme(Context context, String urlScheme, String title);
    }
}
