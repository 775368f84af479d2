// Stand-in for the plugin host's RePluginEventCallbacks (RePlugin): events of plugin activities, overridden by the
// host app; no plugin runs here, so none is ever fired.
package com.qihoo360.replugin;

import android.app.Activity;
import android.content.Context;

public class RePluginEventCallbacks {
    protected final Context mContext;

    public RePluginEventCallbacks(Context context) {
        mContext = context;
    }

    public void onActivityDestroyed(Activity activity) {
    }
}
