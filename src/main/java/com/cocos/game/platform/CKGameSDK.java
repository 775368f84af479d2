/*
 * Static entry point through which a host app opens game screens that are loaded as a RePlugin
 * plugin. The host Application's hooks in App must run first: attachBaseContext stores the
 * Application in context and configures RePlugin, and onCreate registers the plugin certificate.
 * init then keeps the shared CocosConfig and preloads the plugin with that context. Each start
 * method shows a loading view, writes launch fields into the config and saves them with build,
 * records START_HOME or START_GAME in startType, and asks PluginUtil to install and load the
 * plugin.
 */
package com.cocos.game.platform;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Handler;
import android.util.Log;

import com.cocos.game.platform.config.CocosConfig;
import com.cocos.game.platform.util.PluginUtil;
import com.qihoo360.replugin.RePlugin;
import com.qihoo360.replugin.RePluginConfig;

public class CKGameSDK {

    /**
     * Set only by App.attachBaseContext; init passes it to PluginUtil, so calling init before that
     * hook hands over null.
     */
    public static Application context;
    /**
     * Null until init runs, and every start method calls getConfig() directly, so starting a
     * screen before init throws NullPointerException.
     */
    private static CocosConfig config;

    public final static String COCOS_GAME_TAG = "cocos_platform_sdk----";

    public static final int START_HOME = 1;

    public static final int START_GAME = 2;

    /**
     * Last launch kind, START_HOME or START_GAME, read back through getStartType; 0 until a start
     * method runs.
     */
    private static int startType;

    /**
     * 初始化数据
     *
     * @param config 参数
     */
    public static void init(CocosConfig config) {
        Log.i(COCOS_GAME_TAG, "init_start------");
        CKGameSDK.config = config;
        PluginUtil.preloadPluginIfExisted(context);
        Log.i(COCOS_GAME_TAG, "init_start------");
    }

    public static CocosConfig getConfig() {
        return config;
    }

    /**
     * 初始化游戏主页
     *
     * @param activity
     */
    public static void startHomeActivity(final Activity activity) {
        PluginUtil.showLoading(activity);
        Log.i(COCOS_GAME_TAG, "startHomeActivity_start");
        // Bar height is stored as a string. build skips empty values, so setPaySourceType("") is
        // not written and any pay source stored earlier stays in storage.
        getConfig().setBarHeight(String.valueOf(getBarHeight(activity))).setPaySourceType("").build();
        startType = START_HOME;
        PluginUtil.installAndLoad(activity, START_HOME);
        Log.i(COCOS_GAME_TAG, "startHomeActivity_end");
    }

    public static void startHomeActivity(final Activity activity, boolean isLogin) {
        PluginUtil.showLoading(activity);
        // This overload leaves bar height as last set. Login state "0" is written only when
        // isLogin is false; otherwise the value already in the config is saved.
        PluginUtil.installAndLoad(activity, START_HOME);
        getConfig().setPaySourceType("").build();
        if (!isLogin)
            getConfig().setIsLoginState("0").build();
        startType = START_HOME;
    }

    public static void startHomeActivity(final Activity activity, String paySourceType) {
        PluginUtil.showLoading(activity);
        Log.i(COCOS_GAME_TAG, "startHomeActivity_start");
        getConfig().setBarHeight(String.valueOf(getBarHeight(activity))).setPaySourceType(paySourceType).build();
        startType = START_HOME;
        PluginUtil.installAndLoad(activity, START_HOME);
        Log.i(COCOS_GAME_TAG, "startHomeActivity_end");
    }

    /**
     * 初始化游戏详情
     *
     * @param activity
     * @param gameId
     */
    public static void startGameActivity(final Activity activity, String gameId) {
        PluginUtil.showLoading(activity);
        getConfig().setGameId(gameId).setPaySourceType("").build();
        startType = START_GAME;
        // new Handler() binds to the calling thread's Looper, so this overload must be called on a
        // thread that has one, such as the main thread; the plugin load then runs 50 ms later.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                PluginUtil.installAndLoad(activity, START_GAME);
            }
        }, 50);
    }

    /**
     * Same as the overload above, but loads at once and saves a non-empty pay source.
     */
    public static void startGameActivity(final Activity activity, String gameId, String paySourceType) {
        PluginUtil.showLoading(activity);
        getConfig().setGameId(gameId).setPaySourceType(paySourceType).build();
        startType = START_GAME;
        PluginUtil.installAndLoad(activity, START_GAME);
    }

    public static int getStartType() {
        return startType;
    }

    /**
     * 获取状态栏高度
     */
    public static int getBarHeight(Context context) {
        Log.i("GameFragment_barHeight", "getStatusBarHeight_start2222");
        int barHeight = 0;
        try {
            // getIdentifier returns 0 when the platform has no such dimen, which leaves barHeight
            // at 0; any exception is caught and also yields 0.
            int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
            if (resourceId > 0) {
                barHeight = context.getResources().getDimensionPixelSize(resourceId);
            }
            Log.i("GameFragment_barHeight", "getStatusBarHeight_start2222:" + barHeight);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return barHeight;
    }

    /**
     * Forwarding hooks that the host Application must call from its matching lifecycle methods.
     */
    public static class App {

        public static void attachBaseContext(Application application) {
            Log.i(COCOS_GAME_TAG, "host_application_attachBaseContext_start");
            CKGameSDK.context = application;
            RePluginConfig rePluginConfig = new RePluginConfig();
            //开启插件签名校验
            rePluginConfig.setVerifySign(true);
            //插件安装事件的回调函数
            rePluginConfig.setEventCallbacks(PluginUtil.getEventCallbacks(application));
            //当插件中找不到预埋的坑位后是否继续使用宿主中同名的类
            rePluginConfig.setUseHostClassIfNotFound(true);
            // All RePluginConfig settings must be made before this call hands the config to
            // RePlugin.
            RePlugin.App.attachBaseContext(application, rePluginConfig);
            Log.i(COCOS_GAME_TAG, "host_application_attachBaseContext_end");
        }

        public static void onCreate() {
            Log.i(COCOS_GAME_TAG, "host_application_onCreate_start");
            RePlugin.App.onCreate();
            //添加插件证书签名
            RePlugin.addCertSignature("BD0E4A84DBE82C44C05FE111F915B7AA");
            Log.i(COCOS_GAME_TAG, "host_application_onCreate_end");
        }

        public static void onLowMemory() {
            Log.i(COCOS_GAME_TAG, "host_application_onLowMemory_start");
            RePlugin.App.onLowMemory();
            Log.i(COCOS_GAME_TAG, "host_application_onLowMemory_end");
        }

        public static void onTrimMemory(int level) {
            Log.i(COCOS_GAME_TAG, "host_application_onTrimMemory_start");
            // level is the Android trim level, passed through unchanged.
            RePlugin.App.onTrimMemory(level);
            Log.i(COCOS_GAME_TAG, "host_application_onTrimMemory_end");
        }

        public static void onConfigurationChanged(Configuration configuration) {
            Log.i(COCOS_GAME_TAG, "host_application_onConfigurationChanged_start");
            RePlugin.App.onConfigurationChanged(configuration);
            Log.i(COCOS_GAME_TAG, "host_application_onConfigurationChanged_end");
        }

    }
}
