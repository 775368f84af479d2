/*
 * Launches activities inside the RePlugin plugin "com.cocos.sdk", packing user, device, channel
 * and display settings from CKGameSDK.getConfig() into each intent's extras. On first use the
 * plugin has to be copied out with RePlugin.preload; startPlugin and preloadPluginIfExisted both
 * do this on worker threads under one shared lock and record completion in the SPUtils flag
 * "first_sdk_already_init", so the copy happens once. startGame covers the screen with a loading
 * overlay held in static fields, and the callbacks from getEventCallbacks remove it when the
 * plugin's MainActivity is destroyed. getGameContentUrl builds the address that HttpUtil.httpGet
 * queries.
 */
package com.cocos.game.platform.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.cocos.game.platform.CKGameSDK;
import com.cocos.game.platform.R;
import com.qihoo360.replugin.RePlugin;
import com.qihoo360.replugin.RePluginEventCallbacks;

import java.util.concurrent.atomic.AtomicBoolean;

public class PluginUtil {

    /**
     * Only GAME_TYPE_BATTLE is tested in this class: startPlugin sends it to startHome and any
     * other type value to startGame.
     */
    public static final int GAME_TYPE_BATTLE = 1;
    public static final int GAME_TYPE_UN_BATTLE = 2;
    public static final int GAME_MODE_RUNTIME = 1;
    public static final int GAME_MODE_H5 = 2;
    public static final int GAME_MODE_URL = 3;

    public static final int GMAE_MODE_CLOUD_GAME = 4;

    public static final int LOADING_SINGLE = 2;

    /**
     * The loading overlay's state (animation, inflated view and image view) lives in these
     * statics, is built by showLoading and is cleared by dismissLoading, so only one overlay
     * exists at a time.
     */
    private static AnimationDrawable gameLoading;

    private static View view;

    private static ImageView ivLoading;

    /**
     * Serializes the one-time plugin copy between the first-install thread in startPlugin and
     * preloadPluginIfExisted, so whichever runs second sees the flag already set and skips
     * RePlugin.preload.
     */
    private static final Object lock = new Object();

    /**
     * Set by showLoading and cleared only by dismissLoading; while true, further showLoading calls
     * return without touching the overlay.
     */
    private static boolean isLoading = false;

    /**
     * True while a first-install thread from startPlugin is running; compareAndSet lets only one
     * such thread start, and the UI-thread step resets it just before launching.
     */
    private static final AtomicBoolean firstStartPending = new AtomicBoolean(false);

    /**
     * Starts anything only when RePlugin reports plugin info for "com.cocos.sdk"; with null info
     * it only logs, so the caller gets no launch and no error.
     */
    public static void installAndLoad(Activity activity, int type) {
        Log.i("cocos_platform_sdk----","installAndLoad_start");
        if (RePlugin.getPluginInfo("com.cocos.sdk") != null) {
            Log.i("cocos_platform_sdk----","installAndLoad_startPlugin_start");
            startPlugin(activity, type);
            Log.i("cocos_platform_sdk----","installAndLoad_startPlugin_end");
        }else {
            Log.i("cocos_platform_sdk----","startPlugin_info_null");
        }
    }

    /**
     * type GAME_TYPE_BATTLE (1) opens the plugin home via startHome, and any other value, e.g. 2,
     * goes through startGame with its loading overlay. Must be called with an Activity whose
     * runOnUiThread can still deliver the launch.
     */
    public static void startPlugin(final Activity activity, final int type) {
        Log.i("cocos_platform_sdk----","startPlugin_start");
        // The first-install copy runs on a worker thread under the same lock as
        // preloadPluginIfExisted, so the plugin is copied once and the caller never waits on it.
        //首次安装
        if (!RePlugin.isPluginDexExtracted("com.cocos.sdk")
                && !SPUtils.getInstance(activity).get("first_sdk_already_init", false)) {
            // A second call made while the first-install thread is still pending returns here and
            // launches nothing, so a double tap starts the plugin once.
            if (!firstStartPending.compareAndSet(false, true)) {
                return;
            }
            Log.i("cocos_platform_sdk----","isPluginDexExtracted_未加载");
            new Thread(new Runnable() {
                @Override
                public void run() {
                    synchronized (lock) {
                        // The flag is checked again inside the lock because preloadPluginIfExisted
                        // may have finished the copy between the outer check and this point.
                        if (!SPUtils.getInstance(activity).get("first_sdk_already_init", false)) {
                            Log.i("cocos_platform_sdk----","preload-com.cocos.sdk_start");
                            //初次拷贝
                            RePlugin.preload("com.cocos.sdk");
                            Log.i("cocos_platform_sdk----","preload-com.cocos.sdk_end");
                            SPUtils.getInstance(activity).put("first_sdk_already_init", true);
                            Log.i("cocos_platform_sdk----","preload-com.cocos.sdk_end");
                        }
                    }
                    // Runs whether or not this thread did the copy, so the launch always follows a
                    // finished preload; activity launches belong on the UI thread.
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Log.i("cocos_platform_sdk----","runOnUiThread_start");
                            firstStartPending.set(false);
                            if (type == GAME_TYPE_BATTLE) {
                                startHome(activity);
                            } else {
                                startGame(activity);
                            }
                            Log.i("cocos_platform_sdk----","runOnUiThread_end" + type);
                        }
                    });
                }
            }).start();
        } else {
            // Plugin already extracted or flag already set: launch straight away on the calling
            // thread with no copy.
            if (type == GAME_TYPE_BATTLE) {
                startHome(activity);
            } else {
                startGame(activity);
            }
        }
        // On the first-install path this log runs before the worker thread has launched anything.
        Log.i("cocos_platform_sdk----","isPluginDexExtracted_" + type);
    }

    /**
     * Builds extras for the plugin's MainActivity. Without both openId and token only channel and
     * device id are sent; with both, the user profile and channel are sent but not the device id.
     * Density is stored in preferences first through saveDensity.
     */
    private static void startHome(Activity activity) {
        Log.i("cocos_platform_sdk----","startHome_start");
        saveDensity(activity);
        Intent intent = RePlugin.createIntent("com.cocos.sdk", "com.cocos.sdk.module.MainActivity");
        Bundle bundle = new Bundle();
        float density = activity.getResources().getDisplayMetrics().density;
        if (TextUtils.isEmpty(CKGameSDK.getConfig().getOpenId()) || TextUtils.isEmpty(CKGameSDK.getConfig().getToken())) {
            bundle.putString("cocosgame_channel_id", CKGameSDK.getConfig().getChannelId());
            bundle.putString("cocosgame_device_id", CKGameSDK.getConfig().getDeviceId());
        } else {
            bundle.putString("openId", CKGameSDK.getConfig().getOpenId());
            bundle.putString("token", CKGameSDK.getConfig().getToken());
            bundle.putString("cocosgame_channel_id", CKGameSDK.getConfig().getChannelId());
            bundle.putString("headPortraitUrl", CKGameSDK.getConfig().getHeadPortraitUrl());
            bundle.putString("userName", CKGameSDK.getConfig().getUserName());
            bundle.putString("userSex", CKGameSDK.getConfig().getUserSex());
            bundle.putString("userAge", CKGameSDK.getConfig().getUserAge());
            bundle.putString("userAddress", CKGameSDK.getConfig().getUserAddress());
        }
        bundle.putBoolean("open_test_ad", CKGameSDK.getConfig().getShowTestAd());
        bundle.putFloat("ad_density", density);
        bundle.putString("pay_source_type",CKGameSDK.getConfig().getPaySourceType());
        bundle.putString("is_login_state",CKGameSDK.getConfig().getIsLoginState());
        bundle.putString("bar_height",CKGameSDK.getConfig().getBarHeight());
        intent.putExtras(bundle);
        RePlugin.startActivity(activity, intent);
        Log.i("cocos_platform_sdk----","startHome_end");
    }

    /**
     * Opens the plugin's runtime GameActivity. Profile fields are added only when openId and token
     * are both non-empty, and the game id comes from the config. The RuntimeGameActivityField keys
     * are filled with fixed values: orientation 1, screen mode 0, FPS display, debugger and test
     * launch off, and null service URL and core object.
     */
    public static void startRuntimeGame(Context activity, String name, String gameId, String bindUrl) {
        Intent intent = RePlugin.createIntent("com.cocos.sdk", "com.cocos.vs.runtime.GameActivity");
        Bundle bundle = new Bundle();
        float density = activity.getResources().getDisplayMetrics().density;
        if (!TextUtils.isEmpty(CKGameSDK.getConfig().getOpenId()) && !TextUtils.isEmpty(CKGameSDK.getConfig().getToken())) {
            bundle.putString("openId", CKGameSDK.getConfig().getOpenId());
            bundle.putString("token", CKGameSDK.getConfig().getToken());
            bundle.putString("headPortraitUrl", CKGameSDK.getConfig().getHeadPortraitUrl());
            bundle.putString("userName", CKGameSDK.getConfig().getUserName());
            bundle.putString("userSex", CKGameSDK.getConfig().getUserSex());
            bundle.putString("userAge", CKGameSDK.getConfig().getUserAge());
            bundle.putString("userAddress", CKGameSDK.getConfig().getUserAddress());
        }
        bundle.putString("cocosgame_device_id", CKGameSDK.getConfig().getDeviceId());
        bundle.putString("cocosgame_channel_id", CKGameSDK.getConfig().getChannelId());
        bundle.putString("cocosgame_game_id", CKGameSDK.getConfig().getGameId());
        bundle.putString("pay_source_type",CKGameSDK.getConfig().getPaySourceType());
        bundle.putString("is_login_state",CKGameSDK.getConfig().getIsLoginState());
        bundle.putFloat("ad_density", density);
        bundle.putString("bar_height",CKGameSDK.getConfig().getBarHeight());
        bundle.putBoolean("open_test_ad", CKGameSDK.getConfig().getShowTestAd());
        bundle.putString(RuntimeGameActivityField.KEY_HASH, "");
        bundle.putInt(RuntimeGameActivityField.KEY_ORIENTATION, 1);
        bundle.putInt(RuntimeGameActivityField.KEY_SCREEN_MODE, 0);
        bundle.putBoolean(RuntimeGameActivityField.SP_KEY_SHOW_FPS, false);
        bundle.putInt(RuntimeGameActivityField.SP_KEY_SKIPPED_FRAME_WARNING_LIMIT, 0);
        bundle.putBoolean(RuntimeGameActivityField.SP_KEY_ENABLE_DEBUGGER, false);
        bundle.putString(RuntimeGameActivityField.KEY_SERVICE_URL, null);
        bundle.putSerializable(RuntimeGameActivityField.SP_CORE_SELECTED_OBJECT, null);
        bundle.putBoolean(RuntimeGameActivityField.SP_SDK_LAUNCH_TEST, false);
        bundle.putBoolean(RuntimeGameActivityField.SP_KEY_SHOW_LOADING_TIME_LOG, false);
        // FLAG_ACTIVITY_NEW_TASK lets this start from a plain Context, which Android requires when
        // the context is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtras(bundle);
        RePlugin.startActivity(activity, intent);
    }

    /**
     * Opens the plugin's single-game web activity. The int gameId argument goes under "gameId",
     * while the config's game id string also goes under "cocosgame_game_id", so both can be
     * present with different sources.
     */
    public static void startUrlGame(Context activity, int gameId) {
        Log.i("PluginUtil", "startUrlGamestart");
        Intent intent = RePlugin.createIntent("com.cocos.sdk", "com.cocos.vs.h5.module.singlegame.SingleGameWebActivity");
        Bundle bundle = new Bundle();
        bundle.putInt("gameId", gameId);
        float density = activity.getResources().getDisplayMetrics().density;
        if (!TextUtils.isEmpty(CKGameSDK.getConfig().getOpenId()) && !TextUtils.isEmpty(CKGameSDK.getConfig().getToken())) {
            bundle.putString("openId", CKGameSDK.getConfig().getOpenId());
            bundle.putString("token", CKGameSDK.getConfig().getToken());
            bundle.putString("headPortraitUrl", CKGameSDK.getConfig().getHeadPortraitUrl());
            bundle.putString("userName", CKGameSDK.getConfig().getUserName());
            bundle.putString("userSex", CKGameSDK.getConfig().getUserSex());
            bundle.putString("userAge", CKGameSDK.getConfig().getUserAge());
            bundle.putString("userAddress", CKGameSDK.getConfig().getUserAddress());
        }
        bundle.putString("cocosgame_channel_id", CKGameSDK.getConfig().getChannelId());
        bundle.putString("cocosgame_game_id", CKGameSDK.getConfig().getGameId());
        bundle.putString("cocosgame_device_id", CKGameSDK.getConfig().getDeviceId());
        bundle.putString("pay_source_type",CKGameSDK.getConfig().getPaySourceType());
        bundle.putBoolean("open_test_ad", CKGameSDK.getConfig().getShowTestAd());
        bundle.putFloat("ad_density", density);
        intent.putExtras(bundle);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        RePlugin.startActivity(activity, intent);
        Log.i("PluginUtil", "toSingleGameWebActivityend");
    }

    /**
     * Opens the plugin's game loading activity, passing bindUrl as "imgUrl" and name as
     * "gameName".
     */
    public static void startH5Game(Context activity, String name, String gameId, String bindUrl) {
        Log.i("PluginUtil", "startH5Gamestart");
        Bundle bundle = new Bundle();
        // Integer.valueOf throws NumberFormatException when the configured game id is empty or not
        // a decimal number, so this start fails before any intent is built.
        bundle.putInt("gameId", Integer.valueOf(CKGameSDK.getConfig().getGameId()));
        bundle.putInt("where", 2);
        bundle.putString("imgUrl", bindUrl);
        bundle.putString("gameName", name);
        bundle.putString("cocosgame_device_id", CKGameSDK.getConfig().getDeviceId());
        if (!TextUtils.isEmpty(CKGameSDK.getConfig().getOpenId()) && !TextUtils.isEmpty(CKGameSDK.getConfig().getToken())) {
            bundle.putString("openId", CKGameSDK.getConfig().getOpenId());
            bundle.putString("token", CKGameSDK.getConfig().getToken());
            bundle.putString("headPortraitUrl", CKGameSDK.getConfig().getHeadPortraitUrl());
            bundle.putString("userName", CKGameSDK.getConfig().getUserName());
            bundle.putString("userSex", CKGameSDK.getConfig().getUserSex());
            bundle.putString("userAge", CKGameSDK.getConfig().getUserAge());
            bundle.putString("userAddress", CKGameSDK.getConfig().getUserAddress());
        }
        bundle.putBoolean("open_test_ad", CKGameSDK.getConfig().getShowTestAd());
        Intent intent = RePlugin.createIntent("com.cocos.sdk", "com.cocos.vs.manager.module.gameloading.GameLoadingActivity");
        intent.putExtras(bundle);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        RePlugin.startActivity(activity, intent);
        Log.i("PluginUtil", "startH5Gameend");
    }

    /**
     * Shows the loading overlay before starting the plugin's MainActivity; the overlay stays until
     * that activity is destroyed and the event callbacks call dismissLoading. Unlike startHome it
     * always sends channel and game id, and sends the device id only when logged out.
     */
    private static void startGame(Activity activity) {
        Log.i("downruntime", "startGame   begin >>>>>>>>>>>>>>");
        showLoading(activity);
        saveDensity(activity);
        Intent intent = RePlugin.createIntent("com.cocos.sdk", "com.cocos.sdk.module.MainActivity");
        Bundle bundle = new Bundle();
        float density = activity.getResources().getDisplayMetrics().density;
        if (TextUtils.isEmpty(CKGameSDK.getConfig().getOpenId()) || TextUtils.isEmpty(CKGameSDK.getConfig().getToken())) {
            bundle.putString("cocosgame_device_id", CKGameSDK.getConfig().getDeviceId());
        } else {
            bundle.putString("openId", CKGameSDK.getConfig().getOpenId());
            bundle.putString("token", CKGameSDK.getConfig().getToken());
            bundle.putString("headPortraitUrl", CKGameSDK.getConfig().getHeadPortraitUrl());
            bundle.putString("userName", CKGameSDK.getConfig().getUserName());
            bundle.putString("userSex", CKGameSDK.getConfig().getUserSex());
            bundle.putString("userAge", CKGameSDK.getConfig().getUserAge());
            bundle.putString("userAddress", CKGameSDK.getConfig().getUserAddress());
        }
        bundle.putBoolean("open_test_ad", CKGameSDK.getConfig().getShowTestAd());
        bundle.putString("cocosgame_channel_id", CKGameSDK.getConfig().getChannelId());
        bundle.putString("cocosgame_game_id", CKGameSDK.getConfig().getGameId());
        bundle.putString("pay_source_type",CKGameSDK.getConfig().getPaySourceType());
        bundle.putString("is_login_state",CKGameSDK.getConfig().getIsLoginState());
        bundle.putFloat("ad_density", density);
        intent.putExtras(bundle);
        RePlugin.startActivity(activity, intent);
        Log.i("downruntime", "startGame   end  <<<<<<<<<<<<<");
    }

    /**
     * Stores the screen density as a float under "cocos_density", e.g. 2.75 on a screen with that
     * density, for code that reads it back from the same preferences file.
     */
    private static void saveDensity(Activity activity) {
        float density = activity.getResources().getDisplayMetrics().density;
        System.out.println("AD_DENSITY" + density);
        SPUtils.getInstance(activity).put("cocos_density", density);
    }

    /**
     * Copies the plugin ahead of time on a background thread if the flag is not yet set. Any
     * exception is caught and logged, and because the flag is written only after a successful
     * preload, a failed copy leaves it false so a later call or startPlugin tries again.
     */
    public static void preloadPluginIfExisted(final Context context) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                Log.i("cocos_platform_sdk----","preloadPluginIfExisted_start");
                try {
                    synchronized (lock) {
                        boolean csSdkInited = SPUtils.getInstance(context).get("first_sdk_already_init", false);
                        if (csSdkInited) {
                            Log.i("cocos_platform_sdk----","preloadPluginIfExisted-----first_sdk_already_init_return");
                            return;
                        }
                        Log.i("cocos_platform_sdk----","preloadPluginIfExisted-----preload_start");
                        RePlugin.preload("com.cocos.sdk");//由于将插件提被复制到内置存储中，比较耗时，使用线程
                        Log.i("cocos_platform_sdk----","preloadPluginIfExisted-----preload_end");
                        SPUtils.getInstance(context).put("first_sdk_already_init", true);
                        Log.i("cocos_platform_sdk----","preloadPluginIfExisted-----SPUtils_end");
                    }
                } catch (Exception e) {
                    Log.i("cocos_platform_sdk----","preloadPluginIfExisted-----Exception");
                    e.printStackTrace();
                }
            }
        }).start();

    }

    private static RePluginEventCallbacks eventCallbacks;

    /**
     * Each call builds a new callbacks object and overwrites the static field, so only the latest
     * one is kept here; it has to be the one handed to RePlugin for the overlay to be dismissed.
     */
    public static RePluginEventCallbacks getEventCallbacks(Context context) {
        eventCallbacks = new RePluginEventCallbacks(context) {
            @Override
            public void onActivityDestroyed(Activity activity) {
                super.onActivityDestroyed(activity);
                // The class name is compared as a string, so only destruction of the plugin's
                // MainActivity, the activity that startGame and startHome open, dismisses the
                // overlay.
                if (TextUtils.equals(activity.getClass().getName(), "com.cocos.sdk.module.MainActivity")) {
                    dismissLoading();
                }
            }
        };
        return eventCallbacks;
    }

    /**
     * The first call inflates the overlay and adds it to this activity's content view. Later
     * calls, while the view is still held, reuse it with a fresh animation drawable and make it
     * visible. Needs to run on the UI thread because it changes views.
     */
    public static void showLoading(Activity activity) {
        Log.i("cocos_platform_sdk----","showLoading_start");
        if(isLoading){
            Log.i("cocos_platform_sdk----","showLoading_return");
            return;
        }
        isLoading = true;
        if (view == null) {
            Log.i("cocos_platform_sdk----","showLoading_view_null");
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            gameLoading = (AnimationDrawable) activity.getResources().getDrawable(R.drawable.vs_start_game_loading);
            view = LayoutInflater.from(activity).inflate(R.layout.vs_game_loading_view, null);
            view.findViewById(R.id.pb_loading).setVisibility(View.GONE);
            ivLoading = view.findViewById(R.id.iv_loading);
            ivLoading.setVisibility(View.VISIBLE);
            ivLoading.setImageDrawable(gameLoading);
            activity.addContentView(view, lp);
            // The null check guards the cast result of getDrawable before starting the frame
            // animation.
            if (gameLoading != null && !gameLoading.isRunning()) {
                gameLoading.start();
            }
            Log.i("cocos_platform_sdk----","showLoading_view_show");
        } else {
            gameLoading = (AnimationDrawable) activity.getResources().getDrawable(R.drawable.vs_start_game_loading);
            ivLoading.setImageDrawable(gameLoading);
            if (gameLoading != null && !gameLoading.isRunning()) {
                gameLoading.start();
            }
            view.setVisibility(View.VISIBLE);
            Log.i("cocos_platform_sdk----","showLoading_view_VISIBLE");
        }
    }

    /**
     * Hides the overlay and drops the view reference, so the next showLoading inflates a new
     * overlay on whatever activity it is given.
     */
    private static void dismissLoading() {
        isLoading = false;
        if (view != null) {
            view.setVisibility(View.GONE);
            if (gameLoading != null && gameLoading.isRunning()) {
                gameLoading.stop();
                ivLoading = null;
                gameLoading = null;
            }
            view = null;
        }

    }

    /**
     * 游戏信息回调，参数依次为游戏名称、游戏类型、游戏模式和地址
     */
    public interface IGameInfoContent {
        /**
         * HttpUtil.httpGet passes four empty strings for a nonzero errorCode, a JSON error or an
         * I/O error, so an empty name means no game info was obtained.
         */
        void callBackGameInfo(String name,String gameType,String gameMode,String url);
    }

    /**
     * channelId and gameId are concatenated as-is into the c and g query parameters, e.g. channel
     * "7" and game "42" end the URL with "?c=7&g=42".
     */
    public static String getGameContentUrl(String channelId, String gameId) {
        return "https://api.gamebox.example/gameCenter/api/gameInfo?c="+channelId+"&g="+gameId;
    }


    /**
     * String keys used in the extras sent to the plugin's runtime GameActivity; startRuntimeGame
     * fills the orientation, screen mode, debug and logging entries.
     */
    public static class RuntimeGameActivityField {

        public static final String ACTION = "/module_runtime/GameActivity";

        public static final String KEY_HASH = "hash";
        //游戏id
        public static final String KEY_APP_ID = "app_id";
        public static final String KEY_VERSION = "version_code";
        //游戏名称
        public static final String KEY_NAME = "name";
        //游戏图标
        public static final String KEY_ICON = "icon";
        public static final String KEY_GAME_TYPE = "game_type";//对战类型
        public static final String KEY_ROOM_ID = "op_room_id";
        public static final String KEY_USER_TYPE = "op_user_type";
        public static final String KEY_ROOM_KEY = "op_room_key";
        public static final String KEY_OPEN_ID = "open_id";
        public static final String KEY_OP_USER_ID = "op_user_id";
        public static final String KEY_OP_NICK_NAME = "op_nick_name";
        public static final String KEY_OP_SEX = "op_sex";
        public static final String KEY_OP_HEAD_URL = "op_head_url";
        public static final String KEY_ME_NICK_NAME = "me_nick_name";
        public static final String KEY_ME_SEX = "me_sex";
        public static final String KEY_ME_HEAD_URL = "me_head_url";
        public static final String KEY_ME_ADDRESS = "me_address";

        public static final String KEY_SCREEN_MODE = "screen_mode";
        public static final String KEY_ORIENTATION = "orientation";
        public static final String KEY_URL = "url";
        public static final String KEY_SERVICE_URL = "dev-service-url";

        public static final String SP_KEY_USER_ID = "user-id";
        public static final String SP_KEY_SHOW_FPS = "show-fps";
        public static final String SP_KEY_SKIPPED_FRAME_WARNING_LIMIT = "skipped-frame-warning-limit";
        public static final String SP_KEY_ENABLE_DEBUGGER = "enable-debugger";
        public static final String SP_CORE_SELECTED_OBJECT = "core-selected-object";

        public static final String SP_SDK_LAUNCH_TEST = "sdk_launch_test";
        public static final String SP_KEY_SHOW_LOADING_TIME_LOG = "show-loading-time-log";
    }
}
