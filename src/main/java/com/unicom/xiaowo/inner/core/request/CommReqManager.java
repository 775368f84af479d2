package com.unicom.xiaowo.inner.core.request;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.unicom.xiaowo.inner.core.auth.AuthHelper;
import com.unicom.xiaowo.inner.tools.sdk.SdkInfo;
import com.unicom.xiaowo.inner.tools.codec.ProvinceCache;
import com.unicom.xiaowo.inner.tools.codec.ProvinceCacheManager;
import com.unicom.xiaowo.inner.tools.net.HttpClient;
import com.unicom.xiaowo.inner.tools.net.NetRequestListener;
import com.unicom.xiaowo.inner.tools.log.Logger2;
import com.unicom.xiaowo.inner.tools.database.config.ConfigManager;
import com.unicom.xiaowo.inner.tools.database.params.RequestParams;
import com.unicom.xiaowo.inner.tools.util.DensityUtil;
import com.unicom.xiaowo.inner.tools.interf.SdkResult;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;
import java.util.MissingFormatArgumentException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CommReqManager implements NetRequestListener {

    private static final String TAG = "CommReqManager";
    private final SdkResult listener;
    private final String imsi;
    private final int sdkType;

    private CommReqManager(SdkResult listener, int sdkType, String imsi) {
        this.listener = listener;
        this.sdkType = sdkType;
        this.imsi = imsi;
    }

    private static String getLocalIpAddress() {
        try {
            for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces();
                 en.hasMoreElements(); ) {
                NetworkInterface intf = en.nextElement();
                for (Enumeration<InetAddress> enumIpAddr = intf.getInetAddresses(); enumIpAddr.hasMoreElements(); ) {
                    InetAddress inetAddress = enumIpAddr.nextElement();
                    if (!inetAddress.isLoopbackAddress() && inetAddress instanceof Inet4Address) {
                        return inetAddress.getHostAddress().toString();
                    }
                }
            }
        } catch (SocketException ex) {
            ex.printStackTrace();
            Logger2.debug("getLocalIpAddress, e.msg:" + ex.getMessage());
        }
        return "";
    }

    /**
     * 根据缓存的H5地址列表拼接授权地址
     */
    public static JSONArray buildH5UrlList(int sdkType, String licence) {

        JSONArray response = new JSONArray();
        try {
            String urlListString = ConfigManager.getInstance().getH5UrlCache(sdkType);
            if (TextUtils.isEmpty(urlListString) || "[]".equals(urlListString)) {
                Logger2.warn(TAG, "查询缓存H5地址为空");
                return response;
            }

            JSONArray array = new JSONArray(urlListString);
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = (JSONObject) array.get(i);
                JSONObject object2;
                final String target = "%s";
                final boolean lastTwo = object.toString().indexOf(target) != object.toString().lastIndexOf(target);
                if (lastTwo) {
                    object2 = new JSONObject(String.format(object.toString(), licence, "Android",
                            ConfigManager.getInstance().getChannel(sdkType)
                            , ConfigManager.getInstance().getAppId(sdkType)));
                } else {
                    object2 = new JSONObject(String.format(object.toString(), licence));
                }
                response.put(i, object2);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (MissingFormatArgumentException formatE) {
            Logger2.warn(TAG, "查询缓存H5地址出错，请初始化SDK");
        }

        return response;
    }

    /**
     * 手机号认证
     * 根据imsi获取手机号码
     */
    public static void requestPhoneNumByImsi(int sdkType
            , Context context
            , final NetRequestListener listener) {

        RequestParams header = new RequestParams();
        addCommonParams(sdkType, header);
        String imsi = DensityUtil.getImsi(context);
        RequestParams body = new RequestParams();
        body.init();
        body.put("imsi", imsi);
        body.put("osType", "Android");
        body.put("sysVersion", String.valueOf(SdkInfo.sysVersion));
        body.put("sdkVersion", "1.9_20190719");
        String unikey = "010005";
        final char[] keyChars = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
        for (int i = 0; i < 26; i++) {
            double index = Math.random() * 15;
            unikey += keyChars[(int) Math.round(index)];
        }

        String url = "http://lookup.example:9093/wf-service/ipconvergence/getPhoneNumByImsiNet.do?unikey=" + unikey;

        final HttpClient httpClient = HttpClient.getInstance();
        httpClient.send(url, "POST", header, body, listener, "getPhoneNumByImsiNet");
    }

    /**
     * 通讯：用户认证
     */
    public static void requestAuthentication(int sdkType, Context context, String imsi
            , final NetRequestListener listener) {
        RequestParams brief = new RequestParams();
        addCommonParams(sdkType, brief);

        final String imei = DensityUtil.getImei(context);
        RequestParams headers = new RequestParams();
        headers.init();
        if (imei != null) {
            headers.put("imei", imei);
        }
        if (imsi != null) {
            headers.put("imsi", imsi);
        }
        String phoneNumber = ConfigManager.getInstance().getEncryptedPhone(sdkType);
        Logger2.info(TAG, "-----reqAuthentication----EncryptPhoneNumber=" + phoneNumber
                + ",sdkType=" + sdkType);
        headers.put("phone", phoneNumber);
        String api = "proxy/";
        switch (sdkType) {
            case 0:
            case 1:
                api = "vpn/";
                break;
            case 3:
                api = "ipconvergence/";
                break;
            default:
                break;
        }

        String URLBase = (ConfigManager.getInstance().getEnvType(sdkType) == 1 ? "http://203.0.113.10:9093/wf-service/"
                : "https://gateway.example:9094/wf-service/")
                + api;
        String authPath = "";
        String sdkName = "";
        if (sdkType == 1) {
            // 认证接口
            authPath = "user/";
            sdkName = "shadowsocks-sdk";

            headers.put("sdkName", sdkName);
            headers.put("coreVersion", "1.9_20190719");

        } else if (sdkType == 0) {
            // 认证接口
            authPath = "user/";
            sdkName = "openvpn-sdk";
            headers.put("sdkName", sdkName);
            headers.put("coreVersion", "1.9_20190719");
        } else {
            headers.put("osType", "Android");
            headers.put("sysVersion", String.valueOf(SdkInfo.sysVersion));
            headers.put("sdkVersion", "1.9_20190719");

            String idKey = ConfigManager.getInstance().getIdKey(sdkType);
            if (TextUtils.isEmpty(idKey) && sdkType != 3) {
                idKey = DensityUtil.md5(ConfigManager.getInstance().getIdSeed(sdkType) + System.currentTimeMillis());
                ConfigManager.getInstance().setIdKey(sdkType, idKey);
            }
            headers.put("idkey", idKey);

            if (sdkType == 2) {
                long lastTime = ConfigManager.getInstance().getLastReqTime(sdkType);
                if (System.currentTimeMillis() - lastTime >= 15 * 24 * 60 * 60 * 1000) {
                    headers.put("lastReqTime", "0");
                } else {
                    headers.put("lastReqTime", String.valueOf(ConfigManager.getInstance().getLastReqTime(sdkType)));
                }
            } else if (sdkType == 5) {
                headers.put("lastReqTime", "0");
                headers.put("dataCenter", "woonline");
            }
        }

        final HttpClient httpClient = HttpClient.getInstance();
        httpClient.send(URLBase + authPath + "chkUser.do"
                , "POST", brief, headers, listener, "Auth-chkUser");
    }

    private static void addCommonParams(int vpnType, RequestParams headers) {
        final String reqTime = AuthHelper.getReqTime();
        final String channel = ConfigManager.getInstance().getChannel(vpnType);
        final String appId = ConfigManager.getInstance().getAppId(vpnType);
        final String sign = AuthHelper.getSign(vpnType, channel, reqTime, appId);
        headers.init();
        headers.put("reqTime", reqTime);
        headers.put("channel", channel);
        headers.put("version", SdkInfo.getVersion(vpnType));
        headers.put("sign", sign);
        headers.put("appid", appId);
    }

    /**
     * 通讯：获取h5地址列表
     */
    public static void requestH5UrlList(int sdkType
            , final NetRequestListener listener) {
        RequestParams brief = new RequestParams();
        addCommonParams(sdkType, brief);

        RequestParams headers = new RequestParams();
        headers.init();
        headers.put("osType", "Android");
        headers.put("sysVersion", String.valueOf(SdkInfo.sysVersion));
        headers.put("sdkVersion", "1.9_20190719");

        final HttpClient httpClient = HttpClient.getInstance();
        if (null != listener) {
            httpClient.send(AuthHelper.getH5UrlPath(sdkType)
                    , "POST", brief, headers, listener, "getH5UrlList");
        } else {
            Logger2.warn(TAG, "------getH5UrlList NetRequestListener listenser = null-----");
        }
    }

    /**
     * 通讯：获取h5地址列表，结果在本类的回调中处理
     */
    public static void requestUoneH5UrlList(Context context
            , int sdkType, String licence, String channel, String appId
            , final SdkResult listener) {

        RequestParams brief = new RequestParams();
        {
            final String reqTime = AuthHelper.getReqTime();
            final String sign = AuthHelper.getSign(sdkType, channel, reqTime, appId);
            brief.init();
            brief.put("reqTime", reqTime);
            brief.put("channel", channel);
            brief.put("version", SdkInfo.getVersion(sdkType));
            brief.put("sign", sign);
            brief.put("appid", appId);
        }

        RequestParams headers = new RequestParams();
        {
            headers.init();
            // 类型3需要传递imei和imsi
            if (sdkType == 3) {
                final String imei = DensityUtil.getImei(context);
                final String imsi = DensityUtil.getImsi(context);
                if (imei != null) {
                    headers.put("imei", imei);
                }
                if (imsi != null) {
                    headers.put("imsi", imsi);
                }
            }
            headers.put("osType", "Android");
            headers.put("sysVersion", String.valueOf(SdkInfo.sysVersion));
            headers.put("sdkVersion", "1.9_20190719");
        }

        final HttpClient httpClient = HttpClient.getInstance();
        httpClient.send(AuthHelper.getH5UrlPath(sdkType)
                , "POST", brief, headers
                , new CommReqManager(listener, sdkType, licence)
                , "UoneGetH5UrlList");
    }

    /**
     * 绑定licence
     */
    public static void bindLicence(Context context, String imsi, String licence, String orderId, String number
            , final NetRequestListener listener) {
        ProvinceCache cache = ProvinceCacheManager.getInstance().getCache(imsi);

        JSONObject object = new JSONObject();
        String reqTime = AuthHelper.getReqTime();
        try {
            object.put("reqTime", reqTime);
            object.put("cpid", cache.getCpid());
            object.put("appid", cache.getAppid());
            object.put("osType", "Android");
            // 手机号
            object.put("phone", AuthHelper.encrypt(number, cache.getKey()));
            // pn编码
            object.put("pncode", AuthHelper.encrypt(cache.getOrderId(), cache.getKey()));
            object.put("orderid", cache.getOrderId());
            object.put("orderid", orderId);
            object.put("licence", licence);

            object.put("imei", DensityUtil.getImei(context));
            object.put("imsi", imsi);

            AuthHelper.getSign(4, cache.getCpid(), reqTime, cache.getAppid());
            object.put("signType", 0);
            // 根据json中的所有参数进行签名
            object.put("sign", AuthHelper.signJson(object.toString(), cache.getSignKey()));

        } catch (Exception e) {
            e.printStackTrace();
        }

        final HttpClient httpClient = HttpClient.getInstance();
        ConfigManager.getInstance().getEnvType(4);

        String url = "http://203.0.113.20:18121/wf-appservice/qos/qosUserLicenceBinding";
        httpClient.send(url, "POST", object.toString(), listener, "bindLicence");
    }

    /**
     * 申请QoS加速：先查询公网IP，再提交请求
     */
    public static void applyQosSpeedUp(Context context, String imsi, String destinationIp, String orderId, String licence, String number, int qosStatus
            , final NetRequestListener listener) {
        ProvinceCache cache = ProvinceCacheManager.getInstance().getCache(imsi);

        JSONObject object = new JSONObject();
        String reqTime = AuthHelper.getReqTime();
        try {
            object.put("reqTime", reqTime);
            object.put("cpid", cache.getCpid());
            object.put("appid", cache.getAppid());
            object.put("osType", "Android");
            // 手机号
            object.put("phone", AuthHelper.encrypt(number, cache.getKey()));
            // pn编码
            object.put("pncode", AuthHelper.encrypt(cache.getOrderId(), cache.getKey()));
            object.put("orderid", cache.getOrderId());
            object.put("orderid", orderId);
            object.put("licence", licence);

            object.put("orderType", qosStatus);

            object.put("imei", DensityUtil.getImei(context));
            object.put("imsi", imsi);
            // 手机IP
            object.put("userPrivateIp", getLocalIpAddress());
            // 目标ip
            object.put("destinationIp", destinationIp);

            AuthHelper.getSign(4, cache.getCpid(), reqTime, cache.getAppid());
            object.put("signType", 0);

        } catch (Exception e) {
            e.printStackTrace();
        }

        RequestParams reqHeader = new RequestParams();
        reqHeader.put("user-agent", "Mozilla/5.0 (Windows NT 6.3; WOW64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/51.0.2704.7 Safari/537.36");

        final HttpClient httpClient = HttpClient.getInstance();
        ConfigManager.getInstance().getEnvType(4);

        String getIpUrl = "http://ip.taobao.com/service/getIpInfo2.php?ip=myip";
        httpClient.send(getIpUrl, "GET", reqHeader
                , new QosSpeedUpCallback(object, cache, httpClient, listener)
                , "getUserPublicIpAddress");
    }

    public static void createProxyStatusTable(SQLiteDatabase db) {
        // 创建表
        String creteTableSql = " CREATE TABLE IF NOT EXISTS NewProxyStatus ( "
                + String.format(" %s INTEGER PRIMARY KEY AUTOINCREMENT, ", "_id")
                + String.format(" %s TEXT NOT NULL, ", "srv_url_list")
                + String.format(" %s TEXT NOT NULL, ", "proxy_ip")
                + String.format(" %s TEXT NOT NULL, ", "proxy_port")
                + String.format(" %s TEXT NOT NULL, ", "encryption_key")
                + String.format(" %s TEXT NOT NULL, ", "service_info")
                + String.format(" %s TEXT NOT NULL, ", "get_ip_address_time")
                + String.format(" %s TIME DEFAULT CURRENT_TIMESTAMP ", "lastUpdateTime")
                + " ) ";
        db.execSQL(creteTableSql);

        // 初始化
        String insertSql = " INSERT INTO NewProxyStatus VALUES ( "
                + String.format(" %s , ", 1)
                + String.format(" %s , ", "''")
                + String.format(" %s , ", "''")
                + String.format(" %s , ", "''")
                + String.format(" %s , ", "''")
                + String.format(" %s , ", "'" + AuthHelper.encrypt("1", 0, "1") + "'")
                + String.format(" %s , ", "'" + AuthHelper.encrypt("0", 0, "0") + "'")
                + String.format(" %s ", "'" + AuthHelper.encrypt("-1", 0, "-1") + "'")
                + " ) ";
        db.execSQL(insertSql);
    }

    public static void createTable(SQLiteDatabase db, String sdkTableName) {
        String creteTableSql = " CREATE TABLE IF NOT EXISTS " + sdkTableName + " ( "
                + String.format(" %s INTEGER PRIMARY KEY AUTOINCREMENT, ", "_id")
                + String.format(" %s TEXT NOT NULL, ", "phoneNumberID")
                + String.format(" %s TEXT NOT NULL, ", "pkgname")
                + String.format(" %s TEXT NOT NULL, ", "cstatus")
                + String.format(" %s TEXT NOT NULL, ", "ctype")
                + String.format(" %s TEXT NOT NULL, ", "issys")
                + String.format(" %s TEXT NOT NULL, ", "ntype")
                + String.format(" %s TEXT NOT NULL, ", "appLabel")
                + String.format(" %s TIME DEFAULT CURRENT_TIMESTAMP ", "lastUpdateTime")
                + " ) ";
        db.execSQL(creteTableSql);
    }

    /***************************************implements begin************************************/

    @Override
    public void onError(Exception e) {
        Logger2.warn(TAG, "-#--get url list response on error");
        e.printStackTrace();

        JSONArray response = new JSONArray();
        if (listener != null) {
            listener.onResult(1024, response.toString());
        }

    }

    @Override
    public void onResponse(String jobj) {
        JSONArray response = new JSONArray();
        if (TextUtils.isEmpty(jobj)) {
            Logger2.warn(TAG, "-#-----getH5UrlList response FAILED--");
        } else {
            try {
                JSONObject o = new JSONObject(jobj);
                String resCode = o.getString("rescode");
                Logger2.debug(TAG, "-#-----getH5UrlList ok-----resCode=" + resCode);
                if (resCode.equals("0000")) {
                    JSONArray result = o.getJSONArray("data");
                    if (AuthHelper.isValidData(result)) {
                        ConfigManager.getInstance().saveH5UrlList(sdkType, result.toString());
                        ConfigManager.getInstance().setUpdateTime(sdkType, System.currentTimeMillis());

                        response = buildH5UrlList(sdkType, imsi);

                        if (listener != null) {
                            listener.onResult(0, response.toString());
                        }
                        return;
                    } else {
                        Logger2.info(TAG, "-#-----getH5UrlList---error-result = " + o);
                    }
                } else {
                    Logger2.info(TAG, "-#-----getH5UrlList--FAILED--resCode = " + resCode);
                }

            } catch (JSONException e) {
                e.printStackTrace();

                Logger2.info(TAG, "--#----getH5UrlList response FAILED--");
            }
        }
        if (listener != null) {
            listener.onResult(1024, response.toString());
        }
    }
}
