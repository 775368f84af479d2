package com.unicom.xiaowo.inner.core.auth;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.text.TextUtils;

import com.unicom.xiaowo.inner.tools.version.VersionUtils;
import com.unicom.xiaowo.inner.tools.database.dataaccess.CommonDataConfig;
import com.unicom.xiaowo.inner.tools.newproxy.NewProxyStatusManager;
import com.unicom.xiaowo.inner.tools.qos.Base64Coder;
import com.unicom.xiaowo.inner.tools.qos.QosCacheDataManager;
import com.unicom.xiaowo.inner.tools.qos.QosData;
import com.unicom.xiaowo.inner.tools.sdkstatus.SdkStatusManager;
import com.unicom.xiaowo.inner.tools.vpn.dao.VpnConfigStore;
import com.unicom.xiaowo.inner.tools.log.Logger;
import com.unicom.xiaowo.inner.tools.log.LogSender;
import com.unicom.xiaowo.inner.tools.log.entry.LogEntry;
import com.unicom.xiaowo.inner.tools.net.ResponseCallback;
import com.unicom.xiaowo.inner.tools.network.NetworkInfoTools;
import com.unicom.xiaowo.inner.tools.phone.PhoneInfoTools;
import com.unicom.xiaowo.inner.tools.security.crypto.CryptoUtils;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESedeKeySpec;
import javax.crypto.spec.IvParameterSpec;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AuthUtils implements ResponseCallback {
	private AuthControl session;
	private Handler handler;

	AuthUtils(AuthControl session, Handler handler) {
		this.session = session;
		this.handler = handler;
	}

    public static String getCurrentTime() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("");
        return simpleDateFormat.format(new Date());
    }

    private static String buildInsertSql(int n2, int n3) {
        return " INSERT INTO CommonData VALUES ( " +
                String.format("", Integer.valueOf(n2)) +
                String.format("", new StringBuilder().append("'").append(AuthUtils.encryptDesedeFallback(String.valueOf(n3), 0, "2")).append("'").toString()) +
                String.format("", new StringBuilder().append("'").append("").append("'").toString()) +
                String.format("", new StringBuilder().append("'").append("").append("'").toString()) +
                String.format("", new StringBuilder().append("'").append("").append("'").toString()) +
                String.format("", new StringBuilder().append("'").append(AuthUtils.encryptDesedeFallback("0", 0, "0")).append("'").toString()) +
                String.format("", new StringBuilder().append("'").append(AuthUtils.encryptDesedeFallback("-1", 0, "-1")).append("'").toString()) +
                String.format("", new StringBuilder().append("'").append("").append("'").toString()) +
                String.format("", new StringBuilder().append("'").append("").append("'").toString()) +
                String.format("", new StringBuilder().append("'").append("").append("'").toString()) +
                String.format("", new StringBuilder().append("'").append("").append("'").toString()) +
                String.format("", new StringBuilder().append("'").append("").append("'").toString()) +
                String.format("", new StringBuilder().append("'").append(AuthUtils.encryptDesedeFallback("0", 0, "0")).append("'").toString()) +
                String.format("", new StringBuilder().append("'").append("").append("'").toString()) +
                String.format("", new StringBuilder().append("'").append(AuthUtils.encryptDesedeFallback("0", 0, "0")).append("'").toString()) +
                String.format("", new StringBuilder().append("'").append("").append("'").toString()) +
                String.format("", new StringBuilder().append("'").append(AuthUtils.encryptDesedeFallback("0", 0, "0")).append("'").toString()) +
                String.format("", new StringBuilder().append("'").append("").append("'").toString()) +
                String.format("", new StringBuilder().append("'").append("").append("'").toString()) +
                String.format("", new StringBuilder().append("'").append("").append("'").toString()) +
                String.format("", new StringBuilder().append("'").append("").append("'").toString()) +
                String.format("", new StringBuilder().append("'").append("").append("'").toString()) +
                String.format("", new StringBuilder().append("'").append("").append("'").toString()) +
                String.format("", new StringBuilder().append("'").append("").append("'").toString()) +
                String.format("", new StringBuilder().append("'").append("").append("'").toString()) +
                String.format("", new StringBuilder().append("'").append("").append("'").toString()) +
                String.format("", new StringBuilder().append("'").append("").append("'").toString()) +
                String.format("", new StringBuilder().append("'").append(AuthUtils.encryptDesedeFallback("0", 0, "0")).append("'").toString()) +
                String.format("", new StringBuilder().append("'").append(AuthUtils.encryptDesedeFallback("-1", 0, "-1")).append("'").toString()) +
                String.format("", new StringBuilder().append("'").append("").append("'").toString()) +
                " ) ";
    }

    public static String encryptPhoneNumber(int n2, String string2) {
        String string3 = "";
        if (TextUtils.isEmpty(string2)) {
            Logger.error("AuthControlUtils", "getEncryptPhoneNumber() phoneNumber = null");
            return "";
        }
        if (n2 == 3) {
            return CryptoUtils.encrypt(string2, CommonDataConfig.getInstance().getEntrcyKey(n2));
        }
        try {
            string3 = AuthUtils.encryptDesedeWithKey(string2, CommonDataConfig.getInstance().getEntrcyKey(n2));
            return string3;
        }
        catch (Exception exception) {
            exception.printStackTrace();
            return string3;
        }
    }

    public static String buildSign(int n2, String string2, String string3, String string4) {
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append(string3).append(string2).append(VersionUtils.getVersionName(n2)).append(string4);
        return PhoneInfoTools.md5(stringBuffer.toString());
    }

    public static String desedeMix(String string2, int n2) {
        String string3 = "";
        try {
            if (n2 == 0) {
                string3 = AuthUtils.encryptWithDefaultKey(string2);
                return string3;
            }
            if (TextUtils.isEmpty(string2)) return string3;
            string2 = string2.replaceAll("", "").trim();
            DESedeKeySpec keySpec = new DESedeKeySpec("".getBytes("utf-8"));
            SecretKey secretKey = SecretKeyFactory.getInstance("desede").generateSecret(keySpec);
            Cipher cipher = Cipher.getInstance("desede/CBC/PKCS5Padding");
            cipher.init(2, secretKey, new IvParameterSpec("01234567".getBytes("utf-8")));
            byte[] plainBytes = cipher.doFinal(AuthUtils.decodeBytes(string2));
            string2 = new String(plainBytes, "utf-8");
            return string2;
        }
        catch (Exception exception) {
            Logger.error("DesedeUtil", "mix error.");
            exception.printStackTrace();
            return string3;
        }
    }

    public static String encryptDesedeFallback(String string2, int n2, String string3) {
        try {
            string3 = AuthUtils.encryptWithDefaultKey(string2);
            return string3;
        }
        catch (Exception exception) {
            Logger.error("DesedeUtil", "mix error.");
            exception.printStackTrace();
            return string3;
        }
    }

    public static String encryptDesedeWithKey(String string2, String string3) throws UnsupportedEncodingException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        if (TextUtils.isEmpty(string2)) {
            return "";
        }
        DESedeKeySpec keySpec = new DESedeKeySpec(string3.getBytes("utf-8"));
        SecretKey secretKey = SecretKeyFactory.getInstance("desede").generateSecret(keySpec);
        Cipher cipher = Cipher.getInstance("desede/CBC/PKCS5Padding");
        cipher.init(1, secretKey, new IvParameterSpec("01234567".getBytes("utf-8")));
        return AuthUtils.encodeBytes(cipher.doFinal(string2.getBytes("utf-8"))).replaceAll("", "").trim();
    }

    public static String encodeBytes(byte[] arrby) {
        String string2 = "";
        if (arrby == null || arrby.length == 0) {
            return string2;
        }
        byte[] arrby2 = new byte[]{};
        if (arrby != null && arrby.length != 0) {
            arrby2 = new Base64Coder().encode(arrby);
        }
        return new String(arrby2);
    }

    public static void reportReauthLog(int n2, Context context, String string2, int n3, String string3) {
        if (n2 != 2 && n2 != 3) {
            return;
        }
        LogEntry proxyLogInfo = new LogEntry();
        proxyLogInfo.setEventId("woflow0024");
        proxyLogInfo.setOperation("WoFlowReauth");
        proxyLogInfo.setTag("REQ_AUTH");
        proxyLogInfo.setCode(string2);
        proxyLogInfo.setType("" + n3);
        proxyLogInfo.setDetail(string3);
        Logger.debug("ProxyLogUtils", "status=" + n3 + ", des=" + string3 + ", result=" + string2);
        LogSender.getInstance(context).sendLog(AuthUtils.getWoFlowLogUrl(n2), proxyLogInfo.build(context), "WoFlowReauth");
    }

    public static void reportWoFlowLog(int n2, Context context, String string2, String string3, int n3) {
        if (n2 != 2 && n2 != 3) {
            return;
        }
        LogEntry proxyLogInfo = new LogEntry();
        proxyLogInfo.setEventId(string2);
        proxyLogInfo.setCode("" + n3);
        proxyLogInfo.setOperation(string3);
        proxyLogInfo.setNetworkState("" + NetworkInfoTools.getNetworkType(context));
        LogSender.getInstance(context).sendLog(AuthUtils.getWoFlowLogUrl(n2), proxyLogInfo.build(context), string3);
    }

    public static void createCommonDataTable(SQLiteDatabase sQLiteDatabase) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(" CREATE TABLE IF NOT EXISTS CommonData ( ").append(String.format(" %s INTEGER PRIMARY KEY AUTOINCREMENT, ", "")).append(String.format(" %s TEXT NOT NULL, ", "sdkType")).append(String.format(" %s TEXT NOT NULL, ", "cpid")).append(String.format(" %s TEXT NOT NULL, ", "appid")).append(String.format(" %s TEXT NOT NULL, ", "entrcy_key")).append(String.format(" %s TEXT NOT NULL, ", "debug_mode")).append(String.format(" %s TEXT NOT NULL, ", "lastIndex")).append(String.format(" %s TEXT NOT NULL, ", "imsi1")).append(String.format(" %s TEXT NOT NULL, ", "id_key")).append(String.format(" %s TEXT NOT NULL, ", "phoneNumNotEncry")).append(String.format(" %s TEXT NOT NULL, ", "phoneNumEncry")).append(String.format(" %s TEXT NOT NULL, ", "flow_order")).append(String.format(" %s TEXT NOT NULL, ", "flow_oreder_save_time")).append(String.format(" %s TEXT NOT NULL, ", "can_order_info")).append(String.format(" %s TEXT NOT NULL, ", "can_order_info_save_time")).append(String.format(" %s TEXT NOT NULL, ", "token_info")).append(String.format(" %s TEXT NOT NULL, ", "lastGetTokenTime")).append(String.format(" %s TEXT NOT NULL, ", "auth_info")).append(String.format(" %s TEXT NOT NULL, ", "auth_des")).append(String.format(" %s TEXT NOT NULL, ", "cpu_type")).append(String.format(" %s TEXT NOT NULL, ", "imei")).append(String.format(" %s TEXT NOT NULL, ", "phoneModel")).append(String.format(" %s TEXT NOT NULL, ", "phoneSystemVersion")).append(String.format(" %s TEXT NOT NULL, ", "phoneSignalType")).append(String.format(" %s TEXT NOT NULL, ", "sigalStrength")).append(String.format(" %s TEXT NOT NULL, ", "simstate")).append(String.format(" %s TEXT NOT NULL, ", "h5_url_list")).append(String.format(" %s TEXT NOT NULL, ", "h5_url_list_save_time")).append(String.format(" %s TIME DEFAULT CURRENT_TIMESTAMP, ", "lastUpdateTime")).append(String.format(" %s TEXT NOT NULL  ", "client_entrcy_key")).append(" ) ");
        sQLiteDatabase.execSQL(stringBuilder.toString());
        sQLiteDatabase.execSQL(AuthUtils.buildInsertSql(1, 2).toString());
        sQLiteDatabase.execSQL(AuthUtils.buildInsertSql(2, 1).toString());
        sQLiteDatabase.execSQL(AuthUtils.buildInsertSql(3, 3).toString());
        sQLiteDatabase.execSQL(AuthUtils.buildInsertSql(4, 0).toString());
        sQLiteDatabase.execSQL(AuthUtils.buildInsertSql(5, 4).toString());
        sQLiteDatabase.execSQL(AuthUtils.buildInsertSql(6, 5).toString());
    }

    public static void createWhiteListTable(SQLiteDatabase sQLiteDatabase, String string2) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(" CREATE TABLE IF NOT EXISTS ").append(string2).append(" ( ").append(String.format(" %s INTEGER PRIMARY KEY AUTOINCREMENT, ", "")).append(String.format(" %s TEXT NOT NULL, ", "phoneNumber")).append(String.format(" %s TEXT NOT NULL, ", "whiteListFlag")).append(String.format(" %s TEXT NOT NULL, ", "isUploadWhiteFlag")).append(String.format(" %s TEXT NOT NULL, ", "whiteListFlagTime")).append(String.format(" %s TEXT NOT NULL, ", "connectStartTraffic")).append(String.format(" %s TEXT NOT NULL, ", "connectTempTraffic")).append(String.format(" %s TEXT NOT NULL, ", "connectCloseTraffic")).append(String.format(" %s TEXT NOT NULL, ", "trafficStatis")).append(String.format(" %s TEXT NOT NULL, ", "trafficStatisTemp")).append(String.format(" %s TEXT NOT NULL, ", "trafficStatisText")).append(String.format(" %s TEXT NOT NULL, ", "isCalculateTraffic")).append(String.format(" %s TEXT NOT NULL, ", "exchangeListFlag")).append(String.format(" %s TEXT NOT NULL, ", "syncedTime")).append(String.format(" %s TIME DEFAULT CURRENT_TIMESTAMP ", "lastUpdateTime")).append(" ) ");
        sQLiteDatabase.execSQL(stringBuilder.toString());
    }

    public static boolean hasCachedPhoneNumber(int n2) {
        String string2 = CommonDataConfig.getInstance().getPhoneNumNotEncry(n2);
        if (TextUtils.isEmpty(string2)) {
            Logger.error("AuthControlUtils", "checkIfSavedPhoneNumber: phone number not cached");
            return false;
        }
        Logger.debug("AuthControlUtils", "checkIfSavedPhoneNumber:phone number has been cached :=" + string2);
        return true;
    }

    public static boolean processAuthResponse(long l2, JSONObject object, AuthControl authControl) {
        VpnConfigStore.getInstance().setVpnCheckUserSucess(authControl.getSdkType(), "0");
        try {
            String string = object.getString("data");
            if (authControl.getSdkType() != 3) {
                string = AuthUtils.decryptDesede(string, CommonDataConfig.getInstance().getEntrcyKey(authControl.getSdkType()));
            }
            Logger.debug("AuthControlUtils", "--requestAuth data length = " + string.length());
            String message;
            if (!TextUtils.isEmpty(string)) {
                JSONObject data = new JSONObject(string);
                if (authControl.getSdkType() == 1) {
                    CommonDataConfig.getInstance().setFlowOrder(authControl.getSdkType(), data.getString("packageid"));
                    CommonDataConfig.getInstance().setFlowOrderSaveTime(authControl.getSdkType(), System.currentTimeMillis());
                    JSONArray jSONArray = data.getJSONArray("");
                    int n2 = jSONArray.length();
                    if (n2 <= 0) {
                        Logger.error("AuthControlUtils", "" + n2);
                        return false;
                    }
                    JSONObject jSONObject = jSONArray.getJSONObject(0);
                    String string2 = jSONObject.getString("");
                    String string3 = jSONObject.getString("");
                    VpnConfigStore.getInstance().setServicePwd(authControl.getSdkType(), string2);
                    String[] parts = string3.split(":");
                    if (parts.length == 2) {
                        VpnConfigStore.getInstance().setServiceIp(authControl.getSdkType(), parts[0]);
                        VpnConfigStore.getInstance().setServicePort(authControl.getSdkType(), parts[1]);
                    }
                    VpnConfigStore.getInstance().setVpnCheckUserSucess(authControl.getSdkType(), "1");
                    authControl.sendStatusChange(l2, 0, "\u514d\u6d41\u9274\u6743\u6210\u529f");
                    return true;
                }
                if (authControl.getSdkType() == 0) {
                    CommonDataConfig.getInstance().setFlowOrder(authControl.getSdkType(), data.getString("packageid"));
                    CommonDataConfig.getInstance().setFlowOrderSaveTime(authControl.getSdkType(), System.currentTimeMillis());
                    JSONArray jSONArray = data.getJSONArray("");
                    int n3 = jSONArray.length();
                    if (n3 <= 0) {
                        Logger.error("AuthControlUtils", "" + n3);
                        return false;
                    }
                    StringBuilder stringBuilder = new StringBuilder();
                    StringBuilder stringBuilder2 = new StringBuilder();
                    StringBuilder stringBuilder3 = new StringBuilder();
                    int n4 = 0;
                    while (n4 < n3) {
                        if (n4 != 0) {
                            stringBuilder.append(",");
                            stringBuilder2.append(",");
                            stringBuilder3.append(",");
                        }
                        JSONObject jSONObject = jSONArray.getJSONObject(n4);
                        stringBuilder.append(jSONObject.getString(""));
                        stringBuilder2.append(jSONObject.getString(""));
                        stringBuilder3.append(jSONObject.getString(""));
                        ++n4;
                    }
                    String vpnUrl = String.format("http://%s/wf-service/vpn/", jSONArray.getJSONObject(0).getString(""));
                    VpnConfigStore.getInstance().setVpnUrlInside(authControl.getSdkType(), vpnUrl);
                    VpnConfigStore.getInstance().setServicePwd(authControl.getSdkType(), stringBuilder.toString());
                    VpnConfigStore.getInstance().setProductId(authControl.getSdkType(), stringBuilder3.toString());
                    VpnConfigStore.getInstance().setServiceIp(authControl.getSdkType(), stringBuilder2.toString());
                    VpnConfigStore.getInstance().setVpnCheckUserSucess(authControl.getSdkType(), "1");
                    authControl.sendStatusChange(l2, 0, "\u514d\u6d41\u9274\u6743\u6210\u529f");
                    return true;
                }
                if (authControl.getSdkType() == 2) {
                    ArrayList<String> keys = new ArrayList<>();
                    ArrayList<String> values = new ArrayList<>();
                    keys.add("flow_order");
                    values.add(data.getString("packageid"));
                    keys.add("flow_oreder_save_time");
                    values.add(String.valueOf(System.currentTimeMillis()));
                    keys.add("token_info");
                    values.add(data.getString("token"));
                    keys.add("lastGetTokenTime");
                    values.add(String.valueOf(data.getLong("lastReqTime")));
                    CommonDataConfig.getInstance().updateCommonData(2, keys, values);
                    String[] tcpAddress = AuthUtils.parseProxyAddress(data.toString(), 1, 1);
                    String[] httpAddress = AuthUtils.parseProxyAddress(data.toString(), 2, 1);
                    ArrayList<String> statusKeys = new ArrayList<>();
                    ArrayList<String> statusValues = new ArrayList<>();
                    statusKeys.add("default_address");
                    statusValues.add(tcpAddress[0]);
                    statusKeys.add("tcp_port");
                    statusValues.add(tcpAddress[1]);
                    statusKeys.add("http_port");
                    statusValues.add(httpAddress[1]);
                    SdkStatusManager.getInstance().updateStatus(statusKeys, statusValues);
                    Logger.debug("AuthControlUtils", "--request Auth proxy  server url:=" + tcpAddress[0] + ",TcpPort=" + tcpAddress[1] + ",HttpPort=" + httpAddress[1]);
                    authControl.sendStatusChange(l2, 9990, "\u514d\u6d41\u9274\u6743\u6210\u529f");
                    return true;
                }
                if (authControl.getSdkType() == 3) {
                    CommonDataConfig.getInstance().setFlowOrder(authControl.getSdkType(), data.getString("packageid"));
                    CommonDataConfig.getInstance().setFlowOrderSaveTime(authControl.getSdkType(), System.currentTimeMillis());
                    CommonDataConfig.getInstance().setIdKey(authControl.getSdkType(), data.getString("idkey"));
                    authControl.sendStatusChange(l2, 0, "\u514d\u6d41\u9274\u6743\u6210\u529f");
                    return true;
                }
                if (authControl.getSdkType() == 5) {
                    ArrayList<String> keys = new ArrayList<>();
                    ArrayList<String> values = new ArrayList<>();
                    keys.add("flow_order");
                    values.add(data.getString("packageid"));
                    keys.add("flow_oreder_save_time");
                    values.add(String.valueOf(System.currentTimeMillis()));
                    keys.add("token_info");
                    values.add(data.getString("token"));
                    keys.add("lastGetTokenTime");
                    values.add(String.valueOf(data.getLong("lastReqTime")));
                    CommonDataConfig.getInstance().updateCommonData(5, keys, values);
                    Logger.debug("AuthControlUtils", "--request Auth proxy  server packageid:=" + data.getString("packageid") + ",lastReqTime=" + data.getLong("lastReqTime"));
                    ArrayList<String> statusKeys = new ArrayList<>();
                    ArrayList<String> statusValues = new ArrayList<>();
                    JSONArray jSONArray = data.getJSONArray("");
                    if (jSONArray.length() > 0) {
                        JSONObject jSONObject = jSONArray.getJSONObject(0);
                        String string3 = jSONObject.getString("");
                        String string4 = jSONObject.getString("port");
                        Logger.debug("AuthControlUtils", "--request Auth proxy  server proxyIp:=" + string3 + ",proxyPort=" + string4);
                        statusKeys.add("proxy_ip");
                        statusValues.add(string3);
                        statusKeys.add("proxy_port");
                        statusValues.add(string4);
                    }
                    statusKeys.add("encryption_key");
                    statusValues.add(data.getString("key"));
                    statusKeys.add("get_ip_address_time");
                    statusValues.add(data.getString("expiryTime"));
                    NewProxyStatusManager.getInstance().updateStatus(statusKeys, statusValues);
                    Logger.debug("AuthControlUtils", "--request Auth proxy  server key received");
                    authControl.sendStatusChange(l2, 9990, "\u514d\u6d41\u9274\u6743\u6210\u529f");
                    return true;
                }
                message = "" + authControl.getSdkType();
            } else {
                message = "";
            }
            Logger.error("AuthControlUtils", message);
        }
        catch (Exception exception) {
            Logger.error("AuthControlUtils", "--request Auth data json parsing error");
            exception.printStackTrace();
        }
        return false;
    }

    public static boolean checkH5UrlList(JSONArray jSONArray) {
        try {
            if (jSONArray != null && jSONArray.length() == 4) {
                String string2 = "";
                String string3 = "";
                String string4 = "";
                String string5 = "";
                int n2 = 0;
                while (n2 < 4) {
                    JSONObject object = new JSONObject(jSONArray.get(n2).toString());
                    if ("active".equals(object.getString("urlId"))) {
                        string2 = object.getString("url");
                    } else if ("flowquery".equals(object.getString("urlId"))) {
                        string3 = object.getString("url");
                    } else if ("order".equals(object.getString("urlId"))) {
                        string4 = object.getString("url");
                    } else if ("unorder".equals(object.getString("urlId"))) {
                        string5 = object.getString("url");
                    }
                    ++n2;
                }
                if (!TextUtils.isEmpty(string2) && !TextUtils.isEmpty(string3) && !TextUtils.isEmpty(string4) && !TextUtils.isEmpty(string5)) {
                    return true;
                }
            }
            return false;
        }
        catch (Exception exception) {
            Logger.error("AuthControlUtils", "--#----getH5UrlList response FAILED--");
            exception.printStackTrace();
            return false;
        }
    }

    private static String[] parseProxyAddress(String string2, int n2, int n3) {
        JSONObject jSONObject = AuthUtils.findProxyObject(string2, n2, 1);
        if (jSONObject != null) {
            try {
                return new String[]{jSONObject.getString(""), jSONObject.getString("port")};
            }
            catch (JSONException jSONException) {
                jSONException.printStackTrace();
                return null;
            }
        }
        return null;
    }

    public static String getWoFlowLogUrl(int n2) {
        if (CommonDataConfig.getInstance().getDebugMode(n2) == 1) {
            return "http://203.0.113.10:8060/logserver/woflow/";
        }
        return "https://logs.example/web/logserver/wo/woflow/";
    }

    public static String filterCanOrderInfo(String string2) {
        JSONArray jSONArray = new JSONArray();
        try {
            if (!TextUtils.isEmpty(string2)) {
                JSONArray source = new JSONArray(string2);
                for (int i2 = 0; i2 < source.length(); ++i2) {
                    JSONObject item = (JSONObject) source.get(i2);
                    if (item != null && item.has("pname")) {
                        item.remove("pname");
                    }
                    if (!item.getBoolean("canUse")) continue;
                    item.remove("canUse");
                    jSONArray.put(item);
                }
                Logger.debug("AuthControlUtils", "canOrderInfo:" + string2);
                Logger.debug("AuthControlUtils", "canOrderInfo newArray:" + jSONArray.toString());
                return jSONArray.toString();
            }
        }
        catch (JSONException jSONException) {
            jSONException.printStackTrace();
            return "";
        }
        return "";
    }

    public static String decryptDesede(String string2, String string3) throws UnsupportedEncodingException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        if (TextUtils.isEmpty(string2)) {
            return "";
        }
        string2 = string2.replaceAll("", "").trim();
        DESedeKeySpec keySpec = new DESedeKeySpec(string3.getBytes("utf-8"));
        SecretKey secretKey = SecretKeyFactory.getInstance("desede").generateSecret(keySpec);
        Cipher cipher = Cipher.getInstance("desede/CBC/PKCS5Padding");
        cipher.init(2, secretKey, new IvParameterSpec("01234567".getBytes("utf-8")));
        byte[] plainBytes = cipher.doFinal(AuthUtils.decodeBytes(string2));
        string2 = new String(plainBytes, "utf-8");
        return string2;
    }

    // Returns the entry matching proxy and protocol; if none matches, the last entry checked is returned.
    private static JSONObject findProxyObject(String string2, int n2, int n3) {
        JSONObject object = null;
        try {
            if (TextUtils.isEmpty(string2)) {
                return null;
            }
            JSONObject jSONObject = new JSONObject(string2);
            if (jSONObject.has("")) {
                JSONArray jSONArray = jSONObject.getJSONArray("");
                for (int n4 = 0; n4 < jSONArray.length(); ++n4) {
                    object = (JSONObject) jSONArray.get(n4);
                    if (object.getInt("proxy") == n3 && object.getInt("protocol") == n2) {
                        return object;
                    }
                }
            }
        }
        catch (JSONException jSONException) {
            jSONException.printStackTrace();
        }
        return object;
    }

    public static String getFlowVpnLogUrl(int n2) {
        if (CommonDataConfig.getInstance().getDebugMode(n2) == 1) {
            return "http://203.0.113.10:8060/logserver/flowvpn/";
        }
        return "http://collector.example:8061/logserver/flowvpn/";
    }

    public static String getFirstPid(String string) {
        String string2 = "";
        try {
            if (TextUtils.isEmpty(string)) {
                return "";
            }
            JSONArray jSONArray = new JSONArray(string);
            if (jSONArray.length() > 0) {
                JSONObject jSONObject = (JSONObject) jSONArray.get(0);
                if (jSONObject != null && jSONObject.has("pid")) {
                    string2 = jSONObject.getString("pid");
                }
            }
        }
        catch (JSONException jSONException) {
            jSONException.printStackTrace();
        }
        return string2;
    }

    // Builds "key=value&" pairs sorted by key (without "sign"), appends the secret and hashes with SHA-256.
    public static String signParams(String string2, String string3) {
        Map map = AuthUtils.jsonToMap(string2);
        Map sortedMap = new TreeMap();
        sortedMap.putAll(map);
        StringBuffer stringBuffer = new StringBuffer();
        Iterator iterator = sortedMap.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            String key = (String) entry.getKey();
            Object value = entry.getValue();
            if (key.equalsIgnoreCase("sign") || value == null) continue;
            stringBuffer.append(key);
            stringBuffer.append("=");
            stringBuffer.append(value);
            stringBuffer.append("&");
        }
        String params = stringBuffer.toString();
        StringBuffer signBuffer = new StringBuffer();
        signBuffer.append(params);
        signBuffer.append("secret=");
        signBuffer.append(string3);
        Logger.debug("" + params);
        return AuthUtils.sha256Hex(signBuffer.toString());
    }

    public static String getH5UrlListUrl(int n2) {
        if (CommonDataConfig.getInstance().getDebugMode(n2) == 1) {
            return "http://203.0.113.20:9093/wf-service/common/api/getH5UrlList.do";
        }
        return "https://api.example:9094/wf-service/common/api/getH5UrlList.do";
    }

    public static byte[] decodeBytes(String string2) {
        if (TextUtils.isEmpty(string2)) {
            return new byte[0];
        }
        return new Base64Coder().decode(string2.replaceAll("", "").trim());
    }

    public static String encryptWithDefaultKey(String string2) throws UnsupportedEncodingException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        if (TextUtils.isEmpty(string2)) {
            return "";
        }
        DESedeKeySpec keySpec = new DESedeKeySpec("".getBytes("utf-8"));
        SecretKey secretKey = SecretKeyFactory.getInstance("desede").generateSecret(keySpec);
        Cipher cipher = Cipher.getInstance("desede/CBC/PKCS5Padding");
        cipher.init(1, secretKey, new IvParameterSpec("01234567".getBytes("utf-8")));
        return AuthUtils.encodeBytes(cipher.doFinal(string2.getBytes("utf-8"))).replaceAll("", "").trim();
    }

    public static Map jsonToMap(String string) {
        try {
            JSONObject jSONObject = new JSONObject(string);
            Iterator<String> iterator = jSONObject.keys();
            Map map = new HashMap();
            while (iterator.hasNext()) {
                String string2 = iterator.next();
                map.put(string2, jSONObject.get(string2));
            }
            return map;
        }
        catch (JSONException jSONException) {
            jSONException.printStackTrace();
            return null;
        }
    }

    public static String sha256Hex(String string2) {
        if (TextUtils.isEmpty(string2)) {
            return "";
        }
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
            messageDigest.update(string2.getBytes("UTF-8"));
            byte[] arrby = messageDigest.digest();
            StringBuffer stringBuffer = new StringBuffer();
            int n2 = 0;
            while (n2 < arrby.length) {
                string2 = Integer.toHexString(arrby[n2] & 255);
                if (string2.length() == 1) {
                    stringBuffer.append("0");
                }
                stringBuffer.append(string2);
                ++n2;
            }
            string2 = stringBuffer.toString();
            return string2;
        }
        catch (NoSuchAlgorithmException noSuchAlgorithmException) {
            string2 = noSuchAlgorithmException.getMessage();
        }
        catch (UnsupportedEncodingException unsupportedEncodingException) {
            string2 = unsupportedEncodingException.getMessage();
        }
        Logger.debug(string2);
        return "";
    }

    @Override
    public final void onError(Exception exception) {
        AuthControl.sendResult(this.handler, "10001", "" + (exception != null ? exception.getMessage() : ""));
    }

    @Override
    public final void onSuccess(String string) {
        String code = "";
        String message;
        if (!TextUtils.isEmpty(string)) {
            try {
                JSONObject object = new JSONObject(string);
                code = object.optString("rescode");
                String string3;
                if ("0000".equals(code)) {
                    QosData qosData = QosCacheDataManager.getInstance().getQosData(this.session.imsi);
                    String decrypted = AuthUtils.decryptDesede(object.optString("data"), qosData.getEncryptKey());
                    object = new JSONObject(decrypted);
                    string3 = "corRelationId";
                } else {
                    string3 = "resmsg";
                }
                message = object.optString(string3);
            }
            catch (Exception exception) {
                exception.printStackTrace();
                message = "" + exception.getMessage();
                code = "";
            }
        } else {
            message = "";
        }
        AuthControl.sendResult(this.handler, code, message);
    }
}
