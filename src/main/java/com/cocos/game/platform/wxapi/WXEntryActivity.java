/*
 * Loads a handler class from the "com.cocos.sdk" plugin through RePlugin's class loader and
 * forwards this activity's intents to it by reflection. onCreate creates the handler and calls its
 * init with the launching intent and this activity, and onNewIntent passes later intents to the
 * same instance and then finishes.
 */
package com.cocos.game.platform.wxapi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.qihoo360.replugin.RePlugin;

import java.lang.reflect.Method;

public class WXEntryActivity extends Activity {
    /**
     * Set in onCreate and reused by onNewIntent; stays null if loading fails.
     */
    Class proxyHandlerClass;
    Object proxyHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //微信
        try {
            //宿主获取插件的ClassLoader
            ClassLoader cl = RePlugin.fetchClassLoader("com.cocos.sdk");
            proxyHandlerClass = cl.loadClass("com.cyledor.cksdk.login.social.weixin.WXProxyHandler");
            // Needs an accessible no-argument constructor; otherwise the exception is caught
            // below.
            proxyHandler = proxyHandlerClass.newInstance();
            Method initMethod = proxyHandlerClass.getDeclaredMethod("init", new Class[]{Intent.class, Context.class});
            if (initMethod.isAccessible() == false) {
                initMethod.setAccessible(true);
            }
            initMethod.invoke(proxyHandler, new Object[]{this.getIntent(), this});
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure to load or initialise closes the activity.
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Makes later getIntent calls return this newer intent.
        this.setIntent(intent);
        try {
            // If onCreate failed, proxyHandlerClass is null; the resulting exception is caught and
            // logged below.
            Method onNewIntentMethod = proxyHandlerClass.getDeclaredMethod("onNewIntent", new Class[]{Intent.class});
            if (onNewIntentMethod.isAccessible() == false) {
                onNewIntentMethod.setAccessible(true);
            }
            onNewIntentMethod.invoke(proxyHandler, intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs whether or not forwarding succeeded.
        finish();
    }
}
