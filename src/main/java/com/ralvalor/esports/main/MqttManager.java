/*
 * A lazily created singleton owns one Paho async client and the set of topics that screens want.
 * connect() creates the client on first use with an in-memory store and automatic reconnect, then
 * blocks until the connect finishes. The client's callback then subscribes every kept topic and
 * posts connection and message events to the listeners on the main thread. subscribeTopic and
 * unsubscribeTopic edit the topic set and talk to the broker only while connected. Client and
 * topics share the instance lock, while listeners use a lock of their own.
 */
package com.ralvalor.esports.main;

import android.os.Handler;
import android.os.Looper;

import com.teltaria.framework.GlobalConfig;

import io.reactivex.Observable;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.MqttAsyncClient;
import org.eclipse.paho.client.mqttv3.MqttCallbackExtended;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The app's one MQTT connection (live match, guess and ddc room updates). Screens subscribe the
 * topics they show and get every message as JSON ({"key": ..., "value": ...}) on the main thread,
 * filtering by topic themselves. Topics are kept and subscribed again after each (re)connect.
 */
public class MqttManager {
    /**
     * A run can point the connection at another broker (e.g. tcp://127.0.0.1:1883) with this
     * system property.
     */
    public static final String KEY_BROKER_URL = "ralvalor.mqtt_url";
    private static final String DEFAULT_BROKER_URL = "tcp://mqtt.sample-games.example:1883";
    /**
     * Used for every subscription, both single ones and the bulk resubscribe.
     */
    private static final int QOS = 1;

    private static MqttManager instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Insertion-ordered and free of duplicates, so adding a topic twice subscribes once, and the
     * resubscribe follows the order the topics were added.
     */
    private final Set<String> topics = new LinkedHashSet<>();
    private final List<ConnectListener> listeners = new ArrayList<>();
    private MqttAsyncClient client;

    public interface ConnectListener {
        void onConnected();

        default void onConnectionLost(Throwable cause) {
        }

        void onMessageReceive(String topic, JSONObject message);
    }

    public static synchronized MqttManager getInstance() {
        if (instance == null) {
            instance = new MqttManager();
        }
        return instance;
    }

    /**
     * Connects when subscribed and emits true once connected; a live connection is kept.
     */
    public Observable<Boolean> connect() {
        // Runs on whatever scheduler the caller subscribes on and blocks it during the connect, up
        // to the 10-second timeout. A failed connect throws MqttException from waitForCompletion,
        // which the Observable passes on as an error.
        return Observable.fromCallable(() -> {
            synchronized (this) {
                // A connected client is reused; an existing but disconnected client is reconnected
                // with fresh options instead of being replaced.
                if (client != null && client.isConnected()) {
                    return true;
                }
                if (client == null) {
                    String url = System.getProperty(KEY_BROKER_URL, DEFAULT_BROKER_URL);
                    client = new MqttAsyncClient(url, "android_" + GlobalConfig.getTraceId(), new MemoryPersistence());
                    client.setCallback(callback);
                }
                MqttConnectOptions options = new MqttConnectOptions();
                options.setAutomaticReconnect(true);
                // The broker keeps no subscriptions from one connection to the next.
                options.setCleanSession(true);
                options.setConnectionTimeout(10);
                client.connect(options).waitForCompletion();
                return true;
            }
        });
    }

    /**
     * @param reconnect false ends the session for good (topics are forgotten); true lets a later
     *                  connect() take the same topics up again.
     */
    public synchronized void disconnect(boolean reconnect) {
        // Topics are dropped before the client check, so disconnect(false) forgets them even when
        // no client exists.
        if (!reconnect) {
            topics.clear();
        }
        if (client == null) {
            return;
        }
        MqttAsyncClient old = client;
        // The field is cleared first, so a callback still running sees no client and skips the
        // resubscribe, and the next connect() builds a new client.
        client = null;
        try {
            old.setCallback(null);
            if (old.isConnected()) {
                old.disconnect();
            } else {
                // A client that is not connected is stopped without waiting and without sending a
                // disconnect packet; any failure here is printed and ignored.
                old.disconnectForcibly(0, 0, false);
            }
            old.close();
        } catch (MqttException e) {
            e.printStackTrace();
        }
    }

    public synchronized void subscribeTopic(String topic) {
        // A topic added while offline is only stored; connectComplete subscribes it after the next
        // connect.
        if (topics.add(topic) && client != null && client.isConnected()) {
            try {
                client.subscribe(topic, QOS);
            } catch (MqttException e) {
                e.printStackTrace();
            }
        }
    }

    public synchronized void unsubscribeTopic(String topic) {
        if (topics.remove(topic) && client != null && client.isConnected()) {
            try {
                client.unsubscribe(topic);
            } catch (MqttException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Guarded by the list's own lock, so adding or removing a listener does not wait on a blocking
     * connect that holds the instance lock.
     */
    public void addConnectListener(ConnectListener listener) {
        synchronized (listeners) {
            if (!listeners.contains(listener)) {
                listeners.add(listener);
            }
        }
    }

    public void removeConnectListener(ConnectListener listener) {
        synchronized (listeners) {
            listeners.remove(listener);
        }
    }

    /**
     * Dispatch iterates over this snapshot, so a listener can remove itself inside a callback
     * without breaking the loop.
     */
    private List<ConnectListener> copyListeners() {
        synchronized (listeners) {
            return new ArrayList<>(listeners);
        }
    }

    private final MqttCallbackExtended callback = new MqttCallbackExtended() {
        @Override
        public void connectComplete(boolean reconnect, String serverURI) {
            // A clean session has no subscriptions after a reconnect: take the topics up again.
            synchronized (MqttManager.this) {
                // Paho calls this after the first connect as well, with reconnect false, so topics
                // added before connecting are subscribed here too.
                if (client != null && !topics.isEmpty()) {
                    try {
                        String[] all = topics.toArray(new String[0]);
                        int[] qos = new int[all.length];
                        Arrays.fill(qos, QOS);
                        client.subscribe(all, qos);
                    } catch (MqttException e) {
                        e.printStackTrace();
                    }
                }
            }
            mainHandler.post(() -> {
                for (ConnectListener listener : copyListeners()) {
                    listener.onConnected();
                }
            });
        }

        @Override
        public void connectionLost(Throwable cause) {
            // With automatic reconnect the client keeps retrying after this, and listeners later
            // get onConnected again from connectComplete.
            mainHandler.post(() -> {
                for (ConnectListener listener : copyListeners()) {
                    listener.onConnectionLost(cause);
                }
            });
        }

        @Override
        public void messageArrived(String topic, MqttMessage message) {
            JSONObject json;
            try {
                json = new JSONObject(new String(message.getPayload(), StandardCharsets.UTF_8));
            } catch (JSONException e) {
                // Not a JSON message: nobody here reads it.
                return;
            }
            // Every listener gets every parsed message whatever its topic, in arrival order, since
            // each one is a separate post to the main looper.
            mainHandler.post(() -> {
                for (ConnectListener listener : copyListeners()) {
                    listener.onMessageReceive(topic, json);
                }
            });
        }

        @Override
        public void deliveryComplete(IMqttDeliveryToken token) {
        }
    };
}
