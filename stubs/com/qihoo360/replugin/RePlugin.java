// Stand-in for the plugin host RePlugin: no plugin is installed here, so lookups find nothing and preloading and
// starting a plugin's activity fail.
package com.qihoo360.replugin;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;

import com.qihoo360.replugin.model.PluginInfo;

import java.util.HashSet;
import java.util.Set;

public class RePlugin {
    private static final Set<String> sCertSignatures = new HashSet<>();
    private static RePluginConfig sConfig;

    /** Null: the plugin is not installed. */
    public static PluginInfo getPluginInfo(String pluginName) {
        return null;
    }

    public static boolean isPluginDexExtracted(String pluginName) {
        return false;
    }

    /** False: there is no plugin to extract. */
    public static boolean preload(String pluginName) {
        return false;
    }

    /** An intent for the plugin's activity class, the plugin name standing as the package. */
    public static Intent createIntent(String pluginName, String className) {
        Intent intent = new Intent();
        intent.setComponent(new ComponentName(pluginName, className));
        return intent;
    }

    /** False: the plugin is not installed, so nothing is started. */
    public static boolean startActivity(Context context, Intent intent) {
        return false;
    }

    /** Null: there is no plugin to load classes from. */
    public static ClassLoader fetchClassLoader(String pluginName) {
        return null;
    }

    public static synchronized boolean addCertSignature(String signature) {
        return sCertSignatures.add(signature);
    }

    /** The hooks the host Application forwards its lifecycle to. */
    public static class App {
        public static void attachBaseContext(Application application, RePluginConfig config) {
            sConfig = config;
        }

        public static void onCreate() {
        }

        public static void onLowMemory() {
        }

        public static void onTrimMemory(int level) {
        }

        public static void onConfigurationChanged(Configuration config) {
        }
    }
}
