// Stand-in for the native mtunnel SDK's HTTP tunnel thread. It takes the serialized settings,
// binds the local proxy port they name and closes what connects; no tunnelling is done.
package com.mato.android.matoid.service.mtunnel;

import com.mato.android.matoid.service.mtunnel.handler.TunnelHandler;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public class HttpHandler extends TunnelHandler {
    private static int logLevel;
    private static int logMode;
    private static volatile int localPort;
    private static final Map<Integer, String> originalDest = new HashMap<Integer, String>();

    private final Map<Integer, Properties> settings = new HashMap<Integer, Properties>();
    private volatile ServerSocket serverSocket;
    private volatile boolean bypassProxy;
    private volatile String proxyToken;
    private volatile int proxyMode;
    private volatile int hookEnabled;
    private volatile boolean hookDlopenEnabled;
    private volatile int hookLogState;
    private volatile String[] customHeaders = new String[0];

    public static void setLogLevel(int level) { logLevel = level; }
    public static int getLogLevel() { return logLevel; }
    public static void setLogMode(int mode) { logMode = mode; }
    public static int getLogMode() { return logMode; }

    public static boolean isAvailable() {
        return true;
    }

    public static int getLocalPort() {
        return localPort;
    }

    public static void addOriginalDestAddr(String host, int port, int localPort) {
        synchronized (originalDest) {
            originalDest.put(localPort, host + ":" + port);
        }
    }

    public void setSettings(byte[] bytes, int netType, boolean refresh) {
        Properties properties = new Properties();
        try {
            properties.load(new ByteArrayInputStream(bytes));
        } catch (IOException e) {
            return;
        }
        synchronized (settings) {
            settings.put(netType, properties);
        }
    }

    @Override
    public void run() {
        Properties properties;
        synchronized (settings) {
            properties = settings.isEmpty() ? new Properties() : settings.values().iterator().next();
        }
        try {
            ServerSocket server = new ServerSocket();
            server.bind(new InetSocketAddress(InetAddress.getByName(properties.getProperty("localIp", "127.0.0.1")),
                    Integer.parseInt(properties.getProperty("localPort", "0"))));
            serverSocket = server;
            localPort = server.getLocalPort();
            while (!server.isClosed()) {
                Socket socket = server.accept();
                socket.close();
            }
        } catch (IOException e) {
            // closed by terminate(), or the port could not be bound
        } finally {
            localPort = 0;
        }
    }

    public void terminate() {
        ServerSocket server = serverSocket;
        if (server != null) {
            try {
                server.close();
            } catch (IOException e) {
            }
        }
    }

    public void setHookLogState(int level) { hookLogState = level; }

    public String resolveHost(String host, String dns, int flags) {
        try {
            return InetAddress.getByName(host).getHostAddress();
        } catch (IOException e) {
            return "";
        }
    }

    public String resolveAddress(String rawHost) {
        return resolveHost(rawHost, "", 0);
    }

    public void setBypassProxy(boolean bypass) { bypassProxy = bypass; }

    public void setCustomHeaders(String[] headers, int count) {
        String[] copy = new String[count];
        System.arraycopy(headers, 0, copy, 0, count);
        customHeaders = copy;
    }

    public void onConfigChanged(boolean settingsChanged) {
    }

    public void setProxyMode(int mode) { proxyMode = mode; }

    public void setProxyToken(String token) { proxyToken = token; }

    public void dlopenNULLTest() {
    }

    public void setHookDlopenEnabled(boolean enabled) { hookDlopenEnabled = enabled; }

    public void setHookEnabled(int enabled) { hookEnabled = enabled; }
}
