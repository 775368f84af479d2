/*
 * Opens sockets and socket channels to a destination, going through a proxy when
 * UoneUtil.getAddress() returns one and connecting directly otherwise. On the proxy path, the real
 * host and port are registered with HttpHandler under the socket's local port. The code then
 * connects to the proxy and immediately writes the ASCII bytes "MATO". getProxy exposes the same
 * address as a java.net.Proxy of type HTTP. init stores the context and enabled flag that
 * setWebViewProxy reads. getProxyAddress returns the address given to init, which is not the
 * source the connect methods consult.
 */
package com.tm.sdk.utils;

import android.content.Context;

import com.mato.android.matoid.service.mtunnel.HttpHandler;
import com.tm.sdk.proxy.Address;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.Socket;
import java.net.SocketAddress;
import java.nio.ByteBuffer;
import java.nio.channels.SocketChannel;

public class ProxyConnector {
    private static String TAG = "k";
    private static Address proxyAddress = null;
    private static Context context = null;
    private static boolean proxyEnabled = false;
    private static boolean webViewProxySet = false;

    public static Address getProxyAddress() {
        return proxyAddress;
    }

    /**
     * Building the InetSocketAddress resolves the host name first. If the connect fails, the
     * socket is closed before the original IOException is rethrown, so callers never receive a
     * half-open socket.
     */
    public static Socket createProxiedSocket(String remoteAddresstring, int port, int timeout) throws IOException {
        Socket socket = new Socket();
        final InetSocketAddress remoteAddress = new InetSocketAddress(remoteAddresstring, port);
        try {
            connectThroughProxy(socket, remoteAddress, timeout);
        } catch (IOException e) {
            try {
                socket.close();
            } catch (IOException ignored) {
            }
            throw e;
        }
        return socket;
    }

    public static void init(Context context, Address proxyAddress, boolean proxyEnabled) {
        ProxyConnector.proxyAddress = proxyAddress;
        ProxyConnector.context = context;
        ProxyConnector.proxyEnabled = proxyEnabled;
    }

    public static void sendMatoHeader(Socket socket) throws IOException {
        OutputStream os = socket.getOutputStream();
        os.write("MATO".getBytes());
        os.flush();
    }

    public static void connectThroughProxy(Socket socket, SocketAddress socketAddress, int timeout) throws IOException {
        final Address address = UoneUtil.getAddress();
        if (address == null) {
            socket.connect(socketAddress, timeout);
        }
        else {
            // A local port of -1 means the socket is not bound yet. Binding to null picks an
            // ephemeral port, so the registration below can be keyed by the port this connection
            // will actually use.
            int localPort = socket.getLocalPort();
            if (localPort == -1) {
                socket.bind(null);
                localPort = socket.getLocalPort();
            }
            // register the real destination under the local port before connecting to the proxy
            final InetSocketAddress remoteAddr = (InetSocketAddress) socketAddress;
            HttpHandler.addOriginalDestAddr(remoteAddr.getHostName(), remoteAddr.getPort(), localPort);
            socket.connect(address.toSocketAddress(), timeout);
            // The marker must be the first bytes on the proxy connection, ahead of any data the
            // caller writes.
            sendMatoHeader(socket);
        }
    }

    public static boolean connectChannelThroughProxy(SocketChannel channel, SocketAddress remoteAddress) throws IOException {
        Address pa = UoneUtil.getAddress();
        if (pa == null) {
            return channel.connect(remoteAddress);
        }
        int localPort = channel.socket().getLocalPort();
        Logger.debug(TAG, "Local port is: " + localPort);
        final InetSocketAddress remoteAddr = (InetSocketAddress) remoteAddress;
        HttpHandler.addOriginalDestAddr(remoteAddr.getHostName(), remoteAddr.getPort(), localPort);
        // If the connect is still pending (false, for example on a non-blocking channel), no
        // marker is written here and false is returned to the caller.
        if (channel.connect(pa.toSocketAddress())) {
            channel.write(ByteBuffer.wrap("MATO".getBytes()));
            return true;
        }
        else
            return false;
    }

    public static Proxy getProxy() {
        final Address address = UoneUtil.getAddress();
        if (address != null) {
            final int port = address.getPort();
            final String host = address.getHost();
            return new Proxy(Proxy.Type.HTTP, new InetSocketAddress(host, port));
        }
        // Null means there is no proxy address, so callers should connect directly.
        return null;
    }

    public static void setWebViewProxy() {
        // This proceeds only if init enabled the proxy or BusinessUtil.autoStart is set. It then
        // forces the enabled flag on, so later calls pass even if autoStart changes.
        if (!proxyEnabled && !BusinessUtil.autoStart)
            return;
        proxyEnabled = true;
        // webViewProxySet makes BusinessUtil.init run at most once per process. A null context
        // skips it without setting the flag, so a later call after init can still run it.
        if (!webViewProxySet && context != null) {
            webViewProxySet = true;
            Logger.debug(TAG, "set webview proxy");
            BusinessUtil.init(context);
        }
    }
}
