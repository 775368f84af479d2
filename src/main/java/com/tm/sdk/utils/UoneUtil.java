/*
 * Picks the proxy address for the current session mode and builds what is sent to that proxy: an
 * HTTP CONNECT request, an 8-byte SOCKS5-style UDP header, and URLs rewritten to pass through the
 * proxy host and port. getAddress is the shared entry point, called by both getProxifiedUrl and
 * getProxyPort. The static synchronized methods all share the class lock.
 */
package com.tm.sdk.utils;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.tm.sdk.proxy.Address;
import com.tm.sdk.proxy.ProxyDelegate;
import com.tm.sdk.utils.StateConstants.ProxyMode;

import java.net.InetAddress;
import java.net.URI;
import java.text.MessageFormat;

public class UoneUtil {

    public static final String TAG = "UoneUtil";
    // 未获取到代理设置时使用的默认代理
    private static Address DEFAULT_PROXY = new Address(DebugFlags.defaultProxyHost, 8123);

    private static int bytesToInt(byte[] bytes) {
        // Big-endian: {192, 168, 1, 2} gives 0xC0A80102. The masks drop sign extension, because
        // the byte 168 is stored as -88.
        int addr = bytes[3] & 0xFF;
        addr |= ((bytes[2] << 8) & 0xFF00);
        addr |= ((bytes[1] << 16) & 0xFF0000);
        addr |= ((bytes[0] << 24) & 0xFF000000);
        return addr;
    }

    private static synchronized Address getActiveProxy() {

        Address proxy = ProxyDelegate.getLocalAddress();
        // Falls back to the default proxy, so this never returns null.
        return proxy == null ? DEFAULT_PROXY : proxy;
    }

    private static void fillUdpHeader(byte[] udpHeader, String ip, char port) {
        //FRAG(1) = 0x00
        udpHeader[0] = 0x00;
        //ATYP(1) = 0x01
        udpHeader[1] = 0x01;

        // The address goes in bytes 2 to 5 and the port in bytes 6 and 7, most significant byte
        // first.
        byte[] destAddr = intToBytes(ipToInt(ip));
        for (int i = 0; i < destAddr.length; i++) {
            udpHeader[2 + i] = destAddr[i];
        }

        byte[] destPort = charToBytes(port);
        for (int i = 0; i < destPort.length; i++) {
            udpHeader[2 + 4 + i] = destPort[i];
        }
    }

    /**
     * Port 8123 is 0x1FBB and gives {0x1F, 0xBB}.
     */
    private static byte[] charToBytes(char s) {
        byte[] buf = new byte[2];
        for (int i = 1; i >= 0; i--) {
            buf[i] = (byte) (s & 0xff);
            s >>= 8;
        }
        return buf;
    }

    private static byte[] intToBytes(int s) {
        byte[] buf = new byte[4];
        for (int i = 3; i >= 0; i--) {
            buf[i] = (byte) (s & 0xff);
            s >>= 8;
        }
        return buf;
    }

    private static byte[] ipToBytes(String ip) {
        try {
            // Accepts host names as well as address literals, and a host name may cause a DNS
            // lookup.
            InetAddress inetAddress = InetAddress.getByName(ip);
            return inetAddress.getAddress();
        } catch (Exception e) {
            // Any lookup failure surfaces as an IllegalArgumentException that names the input.
            throw new IllegalArgumentException(ip + " is invalid IP");
        }
    }

    private static int ipToInt(String ip) {
        try {
            byte[] b = ipToBytes(ip);
            return bytesToInt(b);
        } catch (Exception e) {
            throw new IllegalArgumentException(ip + " is invalid IP");
        }
    }

    private static synchronized Address getRemoteProxy() {
        // Unlike getActiveProxy, no default is applied here, so this may return null.
        return ProxyDelegate.getLocalAddress();
    }

    public static String buildTCPHeader(final String ip, int port) {
        /*
         * HTTP/1.1代理请求格式
         * CONNECT%20IP_address:Port%20HTTP/1.1[CRLF]
         * [CRLF]
         */
        StringBuilder sb = new StringBuilder();
        sb.append("CONNECT ");
        sb.append(ip);
        sb.append(':');
        sb.append(String.valueOf(port));
        sb.append(" HTTP/1.1");
        sb.append("\r\n\r\n");
        return sb.toString();
    }

    public static byte[] buildUDPHeader(String ip, char port) {
        //转发UDP数据包最小8个字节
        byte[] udpHeader = new byte[8];
        // SOCKS5 UDP请求格式
        /*
         * +----+------+------+----------+----------+----------+
         * |RSV | FRAG | ATYP | DST.ADDR | DST.PORT |   DATA   |
         * +----+------+------+----------+----------+----------+
         * | 2  |  1   |  1   | Variable |    2     | Variable |
         * +----+------+------+----------+----------+----------+
         * The fields in the UDP request header are:
         *      o  RSV  Reserved X'0000'
         *      o  FRAG    Current fragment number
         *      o  ATYP    address type of following addresses:
         *         o  IP V4 address: X'01'
         *         o  DOMAINNAME: X'03'
         *         o  IP V6 address: X'04'
         *      o  DST.ADDR       desired destination address
         *      o  DST.PORT       desired destination port
         *      o  DATA     user data
         *
         * 此处省略RSV字段，头部为FRAG、ATYP、DST.ADDR(IPv4)、DST.PORT共8个字节
         */
        fillUdpHeader(udpHeader, ip, port);
        return udpHeader;
    }

    //返回代理地址，根据Idle和Active的状态返回不同的IP地址
    public static synchronized Address getAddress() {
        Address address = null;
        int state = ProxyDelegate.getSessionModel().getMode();
        // Only ACTIVE uses the address without a fallback, so it may be null; IDLE and any other
        // mode get the local address or the default.
        if (state != ProxyMode.IDLE) {
            if (state == ProxyMode.ACTIVE) {
                address = getRemoteProxy();
            } else {
                address = getActiveProxy();
            }
        } else {
            address = getActiveProxy();
        }
        return address;
    }

    //合成代理服务器的URL地址
    public static String getProxifiedUrl(String url) {
        //根据URI判断是否为资源文件，如果是，直接返回URL
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        Address proxy = getAddress();
        if (proxy == null) {
            return url;
        }

        // file, jar and content URLs, and scheme-less paths starting with "/", name local content
        // and are returned unchanged.
        Uri uri = Uri.parse(url);
        if (uri != null) {
            String scheme = uri.getScheme();
            if (scheme != null
                    && (scheme.equalsIgnoreCase("file") || scheme.equalsIgnoreCase("jar") || scheme.equalsIgnoreCase("content"))) {
                return url;
            }
            if (TextUtils.isEmpty(scheme) && url.indexOf("/") == 0) {
                return url;
            }
        }
        try {
            // Percent-encodes non-ASCII characters; if parsing fails, the error is logged and the
            // original string is used.
            url = URI.create(url).toASCIIString();
        } catch (Exception e) {
            Log.e(TAG, "Create uri exception : " + e.getMessage() + ".revert url :" + url);
        }

        int index = url.indexOf("://");
        String prefix = "";
        String suffix = "";

        if (index != -1) {
            prefix = url.substring(0, index + 3);
            suffix = url.substring(index + 3);
        } else {
            suffix = url;
        }
        // A URL that already contains the proxy host is left alone, so rewriting it twice does not
        // nest the proxy.
        index = url.indexOf(proxy.getHost());
        if (index != -1) {
            return url;
        }
        return MessageFormat.format("{0}{1}:{2}/{3}", prefix, proxy.getHost(), String.valueOf(proxy.getPort()), suffix);
    }

    public static int getProxyPort() {
        Address proxy = getAddress();
        // Null occurs only in ACTIVE mode; 8123 matches the default proxy's port.
        return proxy == null ? 8123 : proxy.getPort();
    }
}
