/*
 * Registers the app module's scheme handler by instantiating it from its class name in a static
 * block. The first call to init from AppSchemes triggers that class loading.
 */
package com.teltaria.framework.componentize;

/**
 * 组件登记处。框架不依赖应用模块，应用提供的部件按类名在这里加载并登记；
 * 类加载时（GlobalConfig.init 里的 Class.forName）完成。
 */
public class ComponentBus {
    /** 应用模块的 scheme 处理者 */
    private static final String APP_SCHEME_HANDLER = "com.ralvalor.esports.AppSchemeHandler";

    static {
        try {
            // The class needs a public no-arg constructor. On any failure the error is only
            // printed, no handler is registered, and every scheme is then reported as unhandled.
            AppSchemes.registerSchemeHandler((AppSchemes.SchemeHandler) Class.forName(APP_SCHEME_HANDLER).newInstance());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 确保登记已完成（第一次调用时触发类加载），没有别的作用。
     */
    static void init() {
    }
}
