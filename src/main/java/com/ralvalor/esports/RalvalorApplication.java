package com.ralvalor.esports;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Point;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatDelegate;

import com.cocos.game.platform.CKGameSDK;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.liulishuo.filedownloader.FileDownloader;
import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.PushManager;
import com.ralvalor.esports.common.Global;
import com.ralvalor.esports.common.URLFactory;
import com.ralvalor.esports.common.cdnDictionary;
import com.ralvalor.esports.event.MatchGuessSwitchChangeEvent;
import com.ralvalor.esports.net.RalvalorNetworkManager;
import com.ralvalor.esports.service.GeTuiPushService;
import com.teltaria.framework.GlobalConfig;
import com.teltaria.framework.common.ShareHelper;
import com.teltaria.framework.net.ApiSubscriber;
import com.teltaria.framework.preferences.AppPreferences;
import com.teltaria.framework.widgets.RalvalorWebView;

import io.reactivex.schedulers.Schedulers;

import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The application: sets up the framework, the SDKs and the network manager, and holds the
 * process-wide values (server switches, screen size, CDN line table) that the screens read.
 */
public class RalvalorApplication extends Application {

    /**
     * Server switches and texts. Defaults until getGlobalConfig answers, then replaced whole.
     */
    public static Global GLOBAL = new Global();
    public static Context mContext;
    public static int ScreenWidth;
    public static int ScreenHeight;
    /**
     * Set once the user agreed to play video over mobile data in this process.
     */
    public static boolean isFlowPlay = false;
    public static int RALVALOR_NET = 0;
    public static String AK2 = "";
    /**
     * CDN URL templates: [line group][protocol slot], as LiveRoomInfo decodes a line cell
     * ("172" is group 17, slot 2). Empty cells are null until getCdnLines fills them.
     */
    public static String[][] mDictObject = new String[100][10];
    private static boolean frameworkInitialized;
    private static final String JS_PROTOCOL_HANDLER = "com.ralvalor.esports.AppJSProtocolHandler";
    private static final String PUSH_INTENT_SERVICE = "com.ralvalor.esports.service.GetuiIntentService";

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        CKGameSDK.App.attachBaseContext(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mContext = this;
        cdnDictionary.loadsolib(this);
        // GlobalConfig.init installs the default EventBus, which may happen once per process; a
        // test runner creates the application again in the same process.
        if (!frameworkInitialized) {
            GlobalConfig.init(this);
            frameworkInitialized = true;
        }
        // The app's own hosts: the API's (as its client reads it), the pages' domain and the schedule pages'.
        GlobalConfig.setOwnHosts(Uri.parse(System.getProperty(RalvalorNetworkManager.KEY_BASE_URL, URLFactory.BASE_URL)).getHost(),
                URLFactory.COOKIE_HOST, Uri.parse(URLFactory.BASE_RALVALOR_URL_M).getHost());
        initScreenSize();
        // The theme chosen in the settings screen is stored under "ThemeMode".
        AppCompatDelegate.setDefaultNightMode(AppPreferences.getDefault()
                .getInt("ThemeMode", AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM));

        Fresco.initialize(this);
        FileDownloader.setup(this);
        ShareHelper.initQRSharePath(this);

        CKGameSDK.App.onCreate();
        PushManager.getInstance().initialize(this, GeTuiPushService.class);
        registerAppComponents();

        loadGlobalConfig();
        loadAk2();
        getCdnLines();
    }

    /**
     * The web view's JS protocol handler and the push message service lead to every screen; like
     * the framework's ComponentBus, they are loaded by name so that the application class does not
     * depend on the screens.
     */
    private void registerAppComponents() {
        try {
            RalvalorWebView.addJSProtocolHandler((RalvalorWebView.JSProtocolHandler)
                    Class.forName(JS_PROTOCOL_HANDLER).newInstance());
            PushManager.getInstance().registerPushIntentService(this,
                    Class.forName(PUSH_INTENT_SERVICE).asSubclass(GTIntentService.class));
        } catch (ReflectiveOperationException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        CKGameSDK.App.onLowMemory();
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        CKGameSDK.App.onTrimMemory(level);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        CKGameSDK.App.onConfigurationChanged(newConfig);
        initScreenSize();
    }

    public static Context getAppContext() {
        return mContext;
    }

    private void initScreenSize() {
        DisplayMetrics dm = getResources().getDisplayMetrics();
        ScreenWidth = Math.min(dm.widthPixels, dm.heightPixels);
        ScreenHeight = Math.max(dm.widthPixels, dm.heightPixels);
    }

    public static int dip2px(float dpValue) {
        final float scale = mContext.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    public static int px2dip(float pxValue) {
        final float scale = mContext.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }

    private static Point getRealScreenSize() {
        Point point = new Point();
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getRealSize(point);
        return point;
    }

    public static int getRealScreenWidth() {
        return getRealScreenSize().x;
    }

    public static int getRealScreenHeight() {
        return getRealScreenSize().y;
    }

    public static boolean isWifi() {
        return GlobalConfig.isWifi();
    }

    /**
     * True while one of this app's processes is in the foreground.
     */
    public static boolean isRunningForeground() {
        ActivityManager am = (ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        if (processes == null) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo info : processes) {
            if (info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                    && info.processName.startsWith(mContext.getPackageName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Invite link; the caller appends the invite code (or user id).
     */
    public static String getBaseShareUrl() {
        return URLFactory.BASE_URL_M + "share/invite?code=";
    }

    public static String getCreatFushiUrl() {
        return URLFactory.BASE_URL_M + "duoduo/fushi/create";
    }

    /**
     * Loads the CDN line table into mDictObject. The data maps each line group to its templates by
     * slot: {"17": ["", "rtmp://…/{0}", "http://…/{0}{_720p|_480p}.flv", ""]}.
     */
    public static void getCdnLines() {
        RalvalorNetworkManager.getClientApi().getCdnLines()
                .subscribeOn(Schedulers.io())
                .subscribe(new ApiSubscriber<JSONObject>() {
                    @Override
                    public void onNext(JSONObject data) {
                        Iterator<String> keys = data.keys();
                        while (keys.hasNext()) {
                            String key = keys.next();
                            JSONArray templates = data.optJSONArray(key);
                            int group;
                            try {
                                group = Integer.parseInt(key);
                            } catch (NumberFormatException e) {
                                continue;
                            }
                            if (templates == null || group < 0 || group >= mDictObject.length) {
                                continue;
                            }
                            for (int i = 0; i < templates.length() && i < mDictObject[group].length; i++) {
                                String template = templates.optString(i);
                                mDictObject[group][i] = template.isEmpty() ? null : template;
                            }
                        }
                    }
                });
    }

    private static void loadAk2() {
        RalvalorNetworkManager.getClientApi().getAk2()
                .subscribeOn(Schedulers.io())
                .subscribe(new ApiSubscriber<JSONObject>() {
                    @Override
                    public void onNext(JSONObject data) {
                        AK2 = data.optString("ak", AK2);
                    }
                });
    }

    private static void loadGlobalConfig() {
        RalvalorNetworkManager.getClientApi().getGlobalConfig()
                .subscribeOn(Schedulers.io())
                .subscribe(new ApiSubscriber<Global>() {
                    @Override
                    public void onNext(Global global) {
                        GLOBAL = global;
                        URLFactory.USER_AGREEMENT_PROTOCOL = global.getUserAgreementUrl();
                        URLFactory.USER_PRIVACY_POLICY = global.getPrivacyPolicyUrl();
                        URLFactory.MEMBER_INFO = global.getMemberInfoUrl();
                        EventBus.getDefault().post(new MatchGuessSwitchChangeEvent());
                    }
                });
    }
}
