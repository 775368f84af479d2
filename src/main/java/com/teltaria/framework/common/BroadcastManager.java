/*
 * Process-wide singleton that registers one receiver for connectivity and screen on/off broadcasts
 * and passes each event on to registered listeners. init must be called with a context before any
 * event arrives, and destroy with the same context to unregister. The receiver uses goAsync and
 * hands the work to ThreadManager, so listener callbacks run inside that Runnable rather than in
 * onReceive. The listener lists are copy-on-write, so adding or removing a listener during
 * dispatch is allowed and affects only later events.
 */
package com.teltaria.framework.common;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class BroadcastManager {
    private static BroadcastManager INSTANCE;
    private static final Object synchronizedLock = new Object();

    /**
     * In this double-checked lock the outer null check skips locking once the instance exists, and
     * the inner check stops two threads that both saw null from each creating one.
     */
    public static BroadcastManager getInstance() {
        if (INSTANCE == null) {
            synchronized (synchronizedLock) {
                if (INSTANCE == null) {
                    INSTANCE = new BroadcastManager();
                }
            }
        }

        return INSTANCE;
    }

    private BroadcastManager() {

    }

    /**
     * destroy must receive the same context, because unregisterReceiver throws
     * IllegalArgumentException for a receiver that context never registered.
     */
    public void init(final Context context) {
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        filter.addAction(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        context.registerReceiver(mReceiver, filter);
    }

    public void destroy(final Context context) {
        context.unregisterReceiver(mReceiver);
    }

    public interface OnNetChangeListener {
        void onWifi();

        void onMobile();

        void onNoNetwork();
    }

    public interface OnScreenChangeListener {
        void onScreenOn();

        void onScreenOff();
    }

    /**
     * Iteration works on a snapshot, so a worker thread can dispatch while other threads add or
     * remove listeners. Duplicates are kept, so a listener added twice is called twice per event.
     */
    private List<OnNetChangeListener> mOnNetChangeListeners = new CopyOnWriteArrayList<>();
    private List<OnScreenChangeListener> mOnScreenChangeListeners = new CopyOnWriteArrayList<>();

    public void addOnNetChangeListener(final OnNetChangeListener listener) {
        mOnNetChangeListeners.add(listener);
    }

    public void removeOnNetChangeListener(final OnNetChangeListener listener) {
        mOnNetChangeListeners.remove(listener);
    }

    public void addOnScreenChangeListener(final OnScreenChangeListener listener) {
        mOnScreenChangeListeners.add(listener);
    }

    public void removeOnScreenChangeListener(final OnScreenChangeListener listener) {
        mOnScreenChangeListeners.remove(listener);
    }

    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(final Context context, final Intent intent) {
            // Handle off the main thread; finish the pending result once listeners are notified
            final PendingResult result = goAsync();
            ThreadManager.executeOnSubThread(new Runnable() {
                @Override
                public void run() {
                    // The action is read inside the Runnable, and all listeners are invoked there
                    // before the pending result is finished.
                    handleBroadcast(context, intent.getAction());
                    result.finish();
                }
            });
        }
    };

    private void handleBroadcast(final Context context, final String action) {
        if (ConnectivityManager.CONNECTIVITY_ACTION.equals(action)) {
            if (mOnNetChangeListeners == null) return;
            ConnectivityManager mConnectivity = (ConnectivityManager) context.getSystemService(Context
                    .CONNECTIVITY_SERVICE);
            if (mConnectivity == null) {
                return;
            }

            // getActiveNetworkInfo returns null when there is no default network; a null or
            // unavailable network is reported to every listener as onNoNetwork.
            NetworkInfo info = mConnectivity.getActiveNetworkInfo();
            if (info == null || !info.isAvailable()) {
                for (OnNetChangeListener listener : mOnNetChangeListeners) {
                    listener.onNoNetwork();
                }
                return;
            }

            // Only the Wi-Fi and mobile types are dispatched; any other connected type, such as
            // Ethernet, notifies no listener.
            if (info.getType() == ConnectivityManager.TYPE_WIFI) {
                for (OnNetChangeListener listener : mOnNetChangeListeners) {
                    listener.onWifi();
                }
            } else if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
                for (OnNetChangeListener listener : mOnNetChangeListeners) {
                    listener.onMobile();
                }
            }
        } else if (Intent.ACTION_SCREEN_ON.equals(action)) {
            // Screen-on and screen-off map one-to-one to the listener callbacks; any other action
            // is ignored.
            if (mOnScreenChangeListeners != null) {
                for (OnScreenChangeListener listener : mOnScreenChangeListeners) {
                    listener.onScreenOn();
                }
            }
        } else if (Intent.ACTION_SCREEN_OFF.equals(action)) {
            if (mOnScreenChangeListeners != null) {
                for (OnScreenChangeListener listener : mOnScreenChangeListeners) {
                    listener.onScreenOff();
                }
            }
        }
    }
}
