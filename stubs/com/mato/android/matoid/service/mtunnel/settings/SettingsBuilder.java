// Stand-in for the native mtunnel SDK's settings builder: collects the tunnel settings and
// serializes them as properties text for the stand-in HttpHandler.
package com.mato.android.matoid.service.mtunnel.settings;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

public class SettingsBuilder {
    private final Map<String, Object> values = new LinkedHashMap<String, Object>();
    private final List<String> customHeaders = new ArrayList<String>();
    private final List<Integer> ignoredTcpPorts = new ArrayList<Integer>();
    private final List<Integer> ignoredUdpPorts = new ArrayList<Integer>();

    private SettingsBuilder put(String key, Object value) {
        values.put(key, value);
        return this;
    }

    private Object get(String key) {
        return values.get(key);
    }

    public SettingsBuilder setWorkMode(WorkMode v) { return put("workMode", v); }
    public SettingsBuilder setAppName(String v) { return put("appName", v); }
    public SettingsBuilder setId(String v) { return put("id", v); }
    public SettingsBuilder setLocalIp(String v) { return put("localIp", v); }
    public SettingsBuilder setLocalPort(int v) { return put("localPort", v); }
    public SettingsBuilder setAppVersion(String v) { return put("appVersion", v); }
    public SettingsBuilder setProxyUrl(String v) { return put("proxyUrl", v); }
    public SettingsBuilder setSdkKey(String v) { return put("sdkKey", v); }
    public SettingsBuilder setCacheLevel(int v) { return put("cacheLevel", v); }
    public SettingsBuilder setFilteredUrlRegex(String v) { return put("filteredUrlRegex", v); }
    public SettingsBuilder setAllowedUrlRegex(String v) { return put("allowedUrlRegex", v); }
    public SettingsBuilder setAuthEnabled(boolean v) { return put("authEnabled", v); }
    public SettingsBuilder setAuthKey(String v) { return put("authKey", v); }
    public SettingsBuilder setSecretKey(String v) { return put("secretKey", v); }
    public SettingsBuilder setPeerHost(String v) { return put("peerHost", v); }
    public SettingsBuilder setUseTmHost(int v) { return put("useTmHost", v); }
    public SettingsBuilder setRetryCount(int v) { return put("retryCount", v); }
    public SettingsBuilder setCacheHost(String v) { return put("cacheHost", v); }
    public SettingsBuilder setUdpDataInterval(int v) { return put("udpDataInterval", v); }
    public SettingsBuilder setAccessLog(AccessLogLevel v) { return put("accessLog", v); }
    public SettingsBuilder setLogFile(String v) { return put("logFile", v); }
    public SettingsBuilder setCacheUdpHost(String v) { return put("cacheUdpHost", v); }
    public SettingsBuilder setDestHost(String v) { return put("destHost", v); }
    public SettingsBuilder setDestPort(int v) { return put("destPort", v); }
    public SettingsBuilder setCompressionType(CompressionType v) { return put("compressionType", v); }
    public SettingsBuilder setBypassRemoteProxy(boolean v) { return put("bypassRemoteProxy", v); }
    public SettingsBuilder setTcpEnabled(boolean v) { return put("tcpEnabled", v); }
    public SettingsBuilder setDebugEnabled(boolean v) { return put("debugEnabled", v); }
    public SettingsBuilder setMaxBufferSize(int v) { return put("maxBufferSize", v); }
    public SettingsBuilder setUseWsp(boolean v) { return put("useWsp", v); }
    public SettingsBuilder setWspVersion(WspVersion v) { return put("wspVersion", v); }
    public SettingsBuilder setWspTunnelNum(int v) { return put("wspTunnelNum", v); }
    public SettingsBuilder setUdpHost(String v) { return put("udpHost", v); }
    public SettingsBuilder setUdpPort(int v) { return put("udpPort", v); }
    public SettingsBuilder setUseWebp(boolean v) { return put("useWebp", v); }
    public SettingsBuilder setWebpSupport(WebpSupport v) { return put("webpSupport", v); }

    public SettingsBuilder addCustomHeader(String header) {
        customHeaders.add(header);
        return this;
    }

    public SettingsBuilder addIgnoredTcpPort(Integer port) {
        ignoredTcpPorts.add(port);
        return this;
    }

    public SettingsBuilder addIgnoredUdpPort(Integer port) {
        ignoredUdpPorts.add(port);
        return this;
    }

    public Object getWorkMode() { return get("workMode"); }
    public Object getAppName() { return get("appName"); }
    public Object getId() { return get("id"); }
    public Object getLocalIp() { return get("localIp"); }
    public Object getLocalPort() { return get("localPort"); }
    public Object getAccessLog() { return get("accessLog"); }
    public Object getHttpReadTimeout() { return get("httpReadTimeout"); }
    public Object getAccessLogEnable() { return get("accessLog") != null; }
    public Object getUseTmHost() { return get("useTmHost"); }
    public Object getFilteredUrlRegex() { return get("filteredUrlRegex"); }
    public Object getAllowedUrlRegex() { return get("allowedUrlRegex"); }
    public Object getSpecialConnectRegex() { return get("specialConnectRegex"); }
    public Object getCompressBody() { return get("compressBody"); }
    public Object getDestHost() { return get("destHost"); }
    public Object getDestPort() { return get("destPort"); }
    public Object getUdpHost() { return get("udpHost"); }
    public Object getUdpPort() { return get("udpPort"); }
    public Object getCompressionType() { return get("compressionType"); }
    public Object getBypassRemoteProxy() { return get("bypassRemoteProxy"); }
    public Object getForceGzip() { return get("forceGzip"); }
    public Object getUseUdp() { return get("useUdp"); }
    public Object getUdpDataInterval() { return get("udpDataInterval"); }
    public boolean getUseWsp() { return Boolean.TRUE.equals(get("useWsp")); }
    public Object getWspVersion() { return get("wspVersion"); }
    public Object getWspTunnelNum() { return get("wspTunnelNum"); }
    public Object getUseWebp() { return get("useWebp"); }
    public Object getSpdyInitWindow() { return get("spdyInitWindow"); }

    public int getCustomHeaderCount() {
        return customHeaders.size();
    }

    public String getCustomHeader(int index) {
        return customHeaders.get(index);
    }

    public Settings build() {
        Properties properties = new Properties();
        for (Map.Entry<String, Object> entry : values.entrySet()) {
            if (entry.getValue() != null) {
                properties.setProperty(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        properties.setProperty("customHeaders", String.join("\n", customHeaders));
        properties.setProperty("ignoredTcpPorts", ignoredTcpPorts.toString());
        properties.setProperty("ignoredUdpPorts", ignoredUdpPorts.toString());
        return new Settings(properties);
    }

    public static class Settings {
        private final Properties properties;

        Settings(Properties properties) {
            this.properties = properties;
        }

        public byte[] toByteArray() throws IOException {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            properties.store(out, null);
            return out.toByteArray();
        }
    }
}
