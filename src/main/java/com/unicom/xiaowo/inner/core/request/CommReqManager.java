/*
 * Builds and sends the SDK's HTTP requests: phone lookup by IMSI, user check, H5 address list,
 * licence binding and QoS acceleration. It also serves as the callback that caches a fetched H5
 * list. Several request methods fill one store with signed common parameters (reqTime, channel,
 * version, sign, appid) and a second store with device fields, then pass both to the shared
 * NetManager with a callback and a tag. requestUoneH5UrlList uses a new instance as its callback,
 * so onSuccess saves the list in CommonDataConfig and returns the expanded list from
 * buildH5UrlList to the SdkResult. applyQosSpeedUp chains to QosSpeedUpCallback, which finishes
 * and sends the second request. Two SQLite table builders are included as well.
 */
package com.unicom.xiaowo.inner.core.request;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.unicom.xiaowo.inner.core.auth.AuthUtils;
import com.unicom.xiaowo.inner.tools.version.VersionUtils;
import com.unicom.xiaowo.inner.tools.qos.QosData;
import com.unicom.xiaowo.inner.tools.qos.QosCacheDataManager;
import com.unicom.xiaowo.inner.tools.net.NetManager;
import com.unicom.xiaowo.inner.tools.net.ResponseCallback;
import com.unicom.xiaowo.inner.tools.log.Logger;
import com.unicom.xiaowo.inner.tools.database.dataaccess.CommonDataConfig;
import com.unicom.xiaowo.inner.tools.sdkstatus.ProxyStatusStore;
import com.unicom.xiaowo.inner.tools.phone.PhoneInfoTools;
import com.unicom.xiaowo.inner.tools.interf.SdkResult;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;
import java.util.IllegalFormatException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CommReqManager implements ResponseCallback {

    private static final String TAG = "CommReqManager";
    /**
     * Receives onResult with code 0 and the expanded list on success, or 1024 and an empty array
     * "[]" on any failure.
     */
    private final SdkResult listener;
    /**
     * requestUoneH5UrlList fills this with its licence argument, so it is the value substituted
     * into the H5 templates, not an IMSI.
     */
    private final String imsi;
    /**
     * Selects which per-type cache slot in CommonDataConfig the fetched list is stored under and
     * read from.
     */
    private final int sdkType;

    private CommReqManager(SdkResult listener, int sdkType, String imsi) {
        this.listener = listener;
        this.sdkType = sdkType;
        this.imsi = imsi;
    }

    /**
     * Walks every interface in enumeration order and returns the first non-loopback IPv4 address.
     * IPv6 addresses are skipped, so a device without IPv4 yields "", and a SocketException also
     * yields "".
     */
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
            Logger.debug("getLocalIpAddress, e.msg:" + ex.getMessage());
        }
        return "";
    }

    /**
     * 根据缓存的H5地址列表拼接授权地址
     */
    public static JSONArray buildH5UrlList(int sdkType, String licence) {

        // Stays empty, or partly filled, on any early return or caught exception, so callers
        // always get an array.
        JSONArray response = new JSONArray();
        try {
            String urlListString = CommonDataConfig.getInstance().getH5UrlList(sdkType);
            // An unset cache or a cached empty JSON array both mean the SDK has no list yet, and
            // an empty array is returned.
            if (TextUtils.isEmpty(urlListString) || "[]".equals(urlListString)) {
                Logger.warn(TAG, "查询缓存H5地址为空");
                return response;
            }

            JSONArray array = new JSONArray(urlListString);
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = (JSONObject) array.get(i);
                JSONObject object2;
                final String target = "%s";
                // The first and last index of "%s" differ only when the placeholder occurs at
                // least twice. For example, {"url":"a?l=%s"} gives equal indices, so only the
                // licence is substituted.
                final boolean lastTwo = object.toString().indexOf(target) != object.toString().lastIndexOf(target);
                if (lastTwo) {
                    // With two or more placeholders, the arguments fill them in order: licence,
                    // "Android", cpid, appid. More than four placeholders raise an
                    // IllegalFormatException subclass, which is caught below.
                    object2 = new JSONObject(String.format(object.toString(), licence, "Android",
                            CommonDataConfig.getInstance().getCpid(sdkType)
                            , CommonDataConfig.getInstance().getAppid(sdkType)));
                } else {
                    object2 = new JSONObject(String.format(object.toString(), licence));
                }
                // Keeps each filled entry at the same index as its template.
                response.put(i, object2);
            }
        } catch (JSONException e) {
            // Entries built before the bad one are kept, and the partial array is returned.
            e.printStackTrace();
        } catch (IllegalFormatException formatE) {
            // A stray "%" or too many placeholders in a cached template end the loop here, and the
            // entries built so far are returned.
            Logger.warn(TAG, "查询缓存H5地址出错，请初始化SDK");
        }

        return response;
    }

    /**
     * 手机号认证
     * 根据imsi获取手机号码
     */
    public static void requestPhoneNumByImsi(int sdkType
            , Context context
            , final ResponseCallback listener) {

        ProxyStatusStore header = new ProxyStatusStore();
        // The signed common fields go in the first store, and the IMSI and version fields go in
        // the second, matching the order in which send takes them.
        addCommonParams(sdkType, header);
        String imsi = PhoneInfoTools.getImsi(context);
        ProxyStatusStore body = new ProxyStatusStore();
        body.clear();
        body.put("imsi", imsi);
        body.put("osType", "Android");
        body.put("sysVersion", String.valueOf(VersionUtils.sdkInt));
        body.put("sdkVersion", "1.9_20190719");
        // The key is the fixed prefix followed by 26 random hex characters, 32 characters in all.
        // Math.round of a value in [0,15) picks an index from 0 to 15.
        String unikey = "010005";
        final char[] keyChars = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
        for (int i = 0; i < 26; i++) {
            double index = Math.random() * 15;
            unikey += keyChars[(int) Math.round(index)];
        }

        String url = "https://lookup.example:9094/wf-service/ipconvergence/getPhoneNumByImsiNet.do?unikey=" + unikey;

        final NetManager httpClient = NetManager.getInstance();
        // The request is asynchronous, and the response goes directly to the caller's listener.
        httpClient.send(url, "POST", header, body, listener, "getPhoneNumByImsiNet");
    }

    /**
     * 通讯：用户认证
     */
    public static void requestAuthentication(int sdkType, Context context, String imsi
            , final ResponseCallback listener) {
        ProxyStatusStore brief = new ProxyStatusStore();
        addCommonParams(sdkType, brief);

        final String imei = PhoneInfoTools.getImei(context);
        ProxyStatusStore headers = new ProxyStatusStore();
        headers.clear();
        // imei and imsi are added only when present, so a device without them sends neither field.
        if (imei != null) {
            headers.put("imei", imei);
        }
        if (imsi != null) {
            headers.put("imsi", imsi);
        }
        // Sends the encrypted phone number stored for this type, whatever its value, including
        // null.
        String phoneNumber = CommonDataConfig.getInstance().getPhoneNumEncry(sdkType);
        Logger.info(TAG, "-----reqAuthentication----EncryptPhoneNumber=" + phoneNumber
                + ",sdkType=" + sdkType);
        headers.put("phone", phoneNumber);
        String api = "proxy/";
        // Path segment by type: 0 and 1 use "vpn/", 3 uses "ipconvergence/", and every other type
        // keeps "proxy/".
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

        String urlBase = (CommonDataConfig.getInstance().getDebugMode(sdkType) == 1 ? "http://203.0.113.10:9093/wf-service/"
                : "https://gateway.example:9094/wf-service/")
                + api;
        String authPath = "";
        String sdkName = "";
        // Types 0 and 1 add the SDK name and core version. Every other type takes the else branch
        // and adds OS fields and an idkey.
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
            headers.put("sysVersion", String.valueOf(VersionUtils.sdkInt));
            headers.put("sdkVersion", "1.9_20190719");

            String idKey = CommonDataConfig.getInstance().getIdKey(sdkType);
            // For types other than 3, a missing idKey is created once from the MD5 of the plain
            // phone number plus the current time, and then saved so later calls reuse it. Type 3
            // sends whatever is stored, possibly empty.
            if (TextUtils.isEmpty(idKey) && sdkType != 3) {
                idKey = PhoneInfoTools.md5(CommonDataConfig.getInstance().getPhoneNumNotEncry(sdkType) + System.currentTimeMillis());
                CommonDataConfig.getInstance().setIdKey(sdkType, idKey);
            }
            headers.put("idkey", idKey);

            if (sdkType == 2) {
                long lastTime = CommonDataConfig.getInstance().getLastGetTokenTime(sdkType);
                // 15 days is 1,296,000,000 ms, which still fits in an int. A token time older than
                // that, or never set (0), is sent as "0".
                if (System.currentTimeMillis() - lastTime >= 15 * 24 * 60 * 60 * 1000) {
                    headers.put("lastReqTime", "0");
                } else {
                    headers.put("lastReqTime", String.valueOf(CommonDataConfig.getInstance().getLastGetTokenTime(sdkType)));
                }
            } else if (sdkType == 5) {
                // Type 5 always reports "0" and adds a fixed data center.
                headers.put("lastReqTime", "0");
                headers.put("dataCenter", "woonline");
            }
        }

        final NetManager httpClient = NetManager.getInstance();
        httpClient.send(urlBase + authPath + "chkUser.do"
                , "POST", brief, headers, listener, "Auth-chkUser");
    }

    private static void addCommonParams(int vpnType, ProxyStatusStore headers) {
        // The same reqTime value that goes into the sign is also sent, so the two always match.
        final String reqTime = PhoneInfoTools.getCurrentTime();
        final String channel = CommonDataConfig.getInstance().getCpid(vpnType);
        final String appId = CommonDataConfig.getInstance().getAppid(vpnType);
        final String sign = AuthUtils.buildSign(vpnType, channel, reqTime, appId);
        // Clearing first means the store holds only these five fields.
        headers.clear();
        headers.put("reqTime", reqTime);
        headers.put("channel", channel);
        headers.put("version", VersionUtils.getVersionName(vpnType));
        headers.put("sign", sign);
        headers.put("appid", appId);
    }

    /**
     * 通讯：获取h5地址列表
     */
    public static void requestH5UrlList(int sdkType
            , final ResponseCallback listener) {
        ProxyStatusStore brief = new ProxyStatusStore();
        addCommonParams(sdkType, brief);

        ProxyStatusStore headers = new ProxyStatusStore();
        headers.clear();
        headers.put("osType", "Android");
        headers.put("sysVersion", String.valueOf(VersionUtils.sdkInt));
        headers.put("sdkVersion", "1.9_20190719");

        final NetManager httpClient = NetManager.getInstance();
        // With a null listener nothing is sent. Only a warning is logged.
        if (null != listener) {
            httpClient.send(AuthUtils.getH5UrlListUrl(sdkType)
                    , "POST", brief, headers, listener, "getH5UrlList");
        } else {
            Logger.warn(TAG, "------getH5UrlList ResponseCallback listenser = null-----");
        }
    }

    /**
     * 通讯：获取h5地址列表，结果在本类的回调中处理
     */
    public static void requestUoneH5UrlList(Context context
            , int sdkType, String licence, String channel, String appId
            , final SdkResult listener) {

        ProxyStatusStore brief = new ProxyStatusStore();
        {
            // Same fields as addCommonParams, but channel and appId come from the arguments
            // instead of CommonDataConfig.
            final String reqTime = PhoneInfoTools.getCurrentTime();
            final String sign = AuthUtils.buildSign(sdkType, channel, reqTime, appId);
            brief.clear();
            brief.put("reqTime", reqTime);
            brief.put("channel", channel);
            brief.put("version", VersionUtils.getVersionName(sdkType));
            brief.put("sign", sign);
            brief.put("appid", appId);
        }

        ProxyStatusStore headers = new ProxyStatusStore();
        {
            headers.clear();
            // 类型3需要传递imei和imsi
            if (sdkType == 3) {
                final String imei = PhoneInfoTools.getImei(context);
                final String imsi = PhoneInfoTools.getImsi(context);
                if (imei != null) {
                    headers.put("imei", imei);
                }
                if (imsi != null) {
                    headers.put("imsi", imsi);
                }
            }
            headers.put("osType", "Android");
            headers.put("sysVersion", String.valueOf(VersionUtils.sdkInt));
            headers.put("sdkVersion", "1.9_20190719");
        }

        final NetManager httpClient = NetManager.getInstance();
        // The new instance keeps the SdkResult, type and licence, so the reply is handled by
        // onError/onSuccess below.
        httpClient.send(AuthUtils.getH5UrlListUrl(sdkType)
                , "POST", brief, headers
                , new CommReqManager(listener, sdkType, licence)
                , "UoneGetH5UrlList");
    }

    /**
     * 绑定licence
     */
    public static void bindLicence(Context context, String imsi, String licence, String orderId, String number
            , final ResponseCallback listener) {
        // The cache entry is keyed by IMSI. If there is none, the first getter inside the try
        // throws, and the listener's onError receives it.
        QosData cache = QosCacheDataManager.getInstance().getQosData(imsi);

        JSONObject object = new JSONObject();
        String reqTime = PhoneInfoTools.getCurrentTime();
        try {
            object.put("reqTime", reqTime);
            object.put("cpid", cache.getCpid());
            object.put("appid", cache.getAppid());
            object.put("osType", "Android");
            // 手机号
            object.put("phone", AuthUtils.encryptDesedeWithKey(number, cache.getEncryptKey()));
            // pn编码
            object.put("pncode", AuthUtils.encryptDesedeWithKey(cache.getPhonePseudoCode(), cache.getEncryptKey()));
            object.put("orderid", cache.getPhonePseudoCode());
            // The second put on the same key replaces the first, so orderId is the value sent.
            object.put("orderid", orderId);
            object.put("licence", licence);

            object.put("imei", PhoneInfoTools.getImei(context));
            object.put("imsi", imsi);

            AuthUtils.buildSign(4, cache.getCpid(), reqTime, cache.getAppid());
            object.put("signType", 0);
            // 根据json中的所有参数进行签名
            object.put("sign", AuthUtils.signParams(object.toString(), cache.getClientSecretKey()));

        } catch (Exception e) {
            e.printStackTrace();
            // Exceptions are reported only when a listener exists. Either way, nothing is sent.
            if (listener != null) {
                listener.onError(e);
            }
            return;
        }

        final NetManager httpClient = NetManager.getInstance();
        CommonDataConfig.getInstance().getDebugMode(4);

        String url = "http://203.0.113.20:18121/wf-appservice/qos/qosUserLicenceBinding";
        // The JSON string is sent as the request body.
        httpClient.send(url, "POST", object.toString(), listener, "bindLicence");
    }

    /**
     * 申请QoS加速：先查询公网IP，再提交请求
     */
    public static void applyQosSpeedUp(Context context, String imsi, String destinationIp, String orderId, String licence, String number, int qosStatus
            , final ResponseCallback listener) {
        // Same key lookup as in bindLicence. A missing entry fails inside the try and reaches
        // onError.
        QosData cache = QosCacheDataManager.getInstance().getQosData(imsi);

        JSONObject object = new JSONObject();
        String reqTime = PhoneInfoTools.getCurrentTime();
        try {
            object.put("reqTime", reqTime);
            object.put("cpid", cache.getCpid());
            object.put("appid", cache.getAppid());
            object.put("osType", "Android");
            // 手机号
            object.put("phone", AuthUtils.encryptDesedeWithKey(number, cache.getEncryptKey()));
            // pn编码
            object.put("pncode", AuthUtils.encryptDesedeWithKey(cache.getPhonePseudoCode(), cache.getEncryptKey()));
            object.put("orderid", cache.getPhonePseudoCode());
            object.put("orderid", orderId);
            object.put("licence", licence);

            object.put("orderType", qosStatus);

            object.put("imei", PhoneInfoTools.getImei(context));
            object.put("imsi", imsi);
            // 手机IP
            object.put("userPrivateIp", getLocalIpAddress());
            // 目标ip
            object.put("destinationIp", destinationIp);

            AuthUtils.buildSign(4, cache.getCpid(), reqTime, cache.getAppid());
            // No sign yet: QosSpeedUpCallback adds userPublicIp first and signs afterwards, so the
            // signature covers the public IP.
            object.put("signType", 0);

        } catch (Exception e) {
            e.printStackTrace();
            if (listener != null) {
                listener.onError(e);
            }
            return;
        }

        ProxyStatusStore reqHeader = new ProxyStatusStore();
        // Only this header goes to the IP lookup. The JSON object waits in the callback.
        reqHeader.put("user-agent", "Mozilla/5.0 (Windows NT 6.3; WOW64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/51.0.2704.7 Safari/537.36");

        final NetManager httpClient = NetManager.getInstance();
        CommonDataConfig.getInstance().getDebugMode(4);

        String getIpUrl = "http://ip.taobao.com/service/getIpInfo2.php?ip=myip";
        // Step one of two: a GET to an external IP lookup service. The callback keeps and mutates
        // this same object, then posts it.
        httpClient.send(getIpUrl, "GET", reqHeader
                , new QosSpeedUpCallback(object, cache, httpClient, listener)
                , "getUserPublicIpAddress");
    }

    /**
     * The eight values below map to the eight columns by position. _id is fixed at 1, the four
     * address fields are empty, and service_info, get_ip_address_time and lastUpdateTime receive
     * the encrypted "1", "0" and "-1".
     */
    public static void createNewProxyStatusTable(SQLiteDatabase db) {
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
                + String.format(" %s , ", "'" + AuthUtils.encryptDesedeFallback("1", 0, "1") + "'")
                + String.format(" %s , ", "'" + AuthUtils.encryptDesedeFallback("0", 0, "0") + "'")
                + String.format(" %s ", "'" + AuthUtils.encryptDesedeFallback("-1", 0, "-1") + "'")
                + " ) ";
        // The insert uses _id 1, so execSQL throws if the table already holds that row, even
        // though the create step skips existing tables.
        db.execSQL(insertSql);
    }

    public static void createWhiteListTable(SQLiteDatabase db, String sdkTableName) {
        // The table name is concatenated directly, so the caller must pass a valid SQL identifier.
        // Each data column is NOT NULL, so inserts must supply all seven.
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
        // Any transport error becomes the same failure result, code 1024 with "[]".
        Logger.warn(TAG, "-#--get url list response on error");
        e.printStackTrace();

        JSONArray response = new JSONArray();
        if (listener != null) {
            listener.onResult(1024, response.toString());
        }

    }

    @Override
    public void onSuccess(String body) {
        // Starts as an empty array so that every failure path returns "[]".
        JSONArray response = new JSONArray();
        if (TextUtils.isEmpty(body)) {
            Logger.warn(TAG, "-#-----getH5UrlList response FAILED--");
        } else {
            try {
                JSONObject json = new JSONObject(body);
                // A missing "rescode" throws JSONException and ends in the 1024 result.
                String resCode = json.getString("rescode");
                Logger.debug(TAG, "-#-----getH5UrlList ok-----resCode=" + resCode);
                if (resCode.equals("0000")) {
                    JSONArray result = json.getJSONArray("data");
                    // The list is checked before it is cached, so an invalid list leaves the
                    // previous cache untouched.
                    if (AuthUtils.checkH5UrlList(result)) {
                        CommonDataConfig.getInstance().setH5UrlList(sdkType, result.toString());
                        // The list and its save time are stored together, per type.
                        CommonDataConfig.getInstance().setH5UrlListSaveTime(sdkType, System.currentTimeMillis());

                        // Expands the list just saved, using the licence kept in the imsi field.
                        response = buildH5UrlList(sdkType, imsi);

                        if (listener != null) {
                            listener.onResult(0, response.toString());
                        }
                        // Returning here prevents the failure callback below from also firing.
                        return;
                    } else {
                        Logger.info(TAG, "-#-----getH5UrlList---error-result = " + json);
                    }
                } else {
                    Logger.info(TAG, "-#-----getH5UrlList--FAILED--resCode = " + resCode);
                }

            } catch (JSONException e) {
                e.printStackTrace();

                Logger.info(TAG, "--#----getH5UrlList response FAILED--");
            }
        }
        // Reached on an empty body, a non-"0000" code, a rejected list or bad JSON.
        if (listener != null) {
            listener.onResult(1024, response.toString());
        }
    }
}
