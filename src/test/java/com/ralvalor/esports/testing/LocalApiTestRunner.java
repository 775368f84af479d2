package com.ralvalor.esports.testing;

import com.ralvalor.esports.duoduochess.RoomConnectManager;
import com.ralvalor.esports.main.MqttManager;
import com.ralvalor.esports.net.RalvalorNetworkManager;
import com.teltaria.framework.im.IMCore;

import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;

/**
 * Points the app's API (and the MQTT broker, the IM gateway and the duoduo room socket) at this machine before any application starts, so the requests that
 * RalvalorApplication makes at start (global config, keys, dictionaries) stay on 127.0.0.1; a test
 * then points it at its own LocalApi.
 */
public class LocalApiTestRunner extends RobolectricTestRunner {

    /** Nothing listens on the discard port: start-up requests fail at once. */
    static final String NOWHERE = "http://127.0.0.1:9/";

    public LocalApiTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
        System.setProperty(RalvalorNetworkManager.KEY_BASE_URL, NOWHERE);
        System.setProperty(MqttManager.KEY_BROKER_URL, "tcp://127.0.0.1:9");
        System.setProperty(RoomConnectManager.KEY_SERVER_URL, "tcp://127.0.0.1:9");
        System.setProperty(IMCore.KEY_SERVER_HOST, "127.0.0.1");
        System.setProperty(IMCore.KEY_SERVER_PORT, "9");
    }
}
