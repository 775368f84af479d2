package com.cocos.game.platform.wxapi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.qihoo360.replugin.RePlugin;

import java.lang.reflect.Method;

/**
 * Hands the platform entry intent to WXProxyHandler, loaded through the class loader of the
 * "com.cocos.sdk" plugin, since the host cannot reference that class directly.
 */
public class WXEntryActivity extends Activity {
    Class clazz;
    Object object;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //微信
        try {
            //宿主获取插件的ClassLoader
            ClassLoader cl = RePlugin.fetchClassLoader("com.cocos.sdk");
            clazz = cl.loadClass("com.cyledor.cksdk.login.social.weixin.WXProxyHandler");
            object = clazz.newInstance();
            Method me = clazz.getDeclaredMethod("init", new Class[]{Intent.class, Context.class});
            if (me.isAccessible() == false) {
                me.setAccessible(true);
            }
            me.invoke(object, new Object[]{this.getIntent(), this});
        } catch (Exception e) {
            e.printStackTrace();
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent() returning the latest intent rather than the one that started the
        // activity.
        this.setIntent(intent);
        try {
            // If onCreate failed, clazz is null; the resulting exception is caught and logged
            // below.
            Method me = clazz.getDeclaredMethod("onNewIntent", new Class[]{Intent.class});
            if (me.isAccessible() == false) {
                me.setAccessible(true);
            }
            me.invoke(object, intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs whether or not forwarding succeeded, so the activity never stays open.
        finish();
    }
}
